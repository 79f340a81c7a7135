// Stand-in for a victools jsonschema-generator definition writer as R8 bundled it into the app under
// this name (served by no artifact in this form). Only the type is used.
package app.schema;

public interface ValueSerializer {
}
