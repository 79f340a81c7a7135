// Stand-in for victools jsonschema-generator's definition registry as R8 bundled it into the app
// under this name (served by no artifact in this form): the keys to include as definitions and, per
// key, the nodes that reference it directly and otherwise.
package app.schema;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ErrorSource {
    public final Set includedKeys = new HashSet();
    public final Map referencesByKey = new HashMap();
    public final Map extraReferencesByKey = new HashMap();
}
