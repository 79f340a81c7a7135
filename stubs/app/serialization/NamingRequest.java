// Stand-in for victools jsonschema-generator's generation-context interface as R8 bundled it into the
// app under this name (served by no artifact in this form). Only the type is used.
package app.serialization;

public interface NamingRequest {
}
