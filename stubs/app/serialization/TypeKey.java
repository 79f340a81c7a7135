// Stand-in for victools jsonschema-generator's SchemaKeyword as R8 bundled it into the app under this
// name (served by no artifact in this form): a schema keyword, its name per schema version and the
// JSON types it applies to (empty: all). Only the keyword the first commit uses.
package app.serialization;

import java.util.Collections;
import java.util.List;

import app.schema.SchemaVersion;

public enum TypeKey {
    REFERENCE("$ref");

    public final String keyword;
    public final List categories = Collections.emptyList();

    TypeKey(String keyword) {
        this.keyword = keyword;
    }

    public String keyFor(SchemaVersion version) {
        return this.keyword;
    }
}
