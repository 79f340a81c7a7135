// Stand-in for victools jsonschema-generator's attribute merging as R8 bundled it into the app under
// this name (served by no artifact in this form): copies into target each field of source that
// target does not have yet.
package app.schema;

import com.fasterxml.jackson.databind.node.ObjectNode;

public final class NodeValueWriter {
    public static void mergeNodes(ObjectNode target, ObjectNode source) {
        source.fieldNames().forEachRemaining(name -> {
            if (!target.has(name)) {
                target.set(name, source.get(name));
            }
        });
    }
}
