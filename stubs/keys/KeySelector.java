// Stand-in for victools jsonschema-generator's SchemaGenerationContext as R8 bundled it into the app
// under this name (served by no artifact in this form): only its type formatter is read.
package keys;

import app.serialization.NamingRequest;

public final class KeySelector implements NamingRequest {
    public final TypeFormatter formatter;

    public KeySelector(TypeFormatter formatter) {
        this.formatter = formatter;
    }
}
