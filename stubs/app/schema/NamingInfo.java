// Stand-in for victools jsonschema-generator's generator config as R8 bundled it into the app under
// this name (served by no artifact in this form): only the schema version is read.
package app.schema;

public final class NamingInfo {
    public final SchemaVersion version;

    public NamingInfo(SchemaVersion version) {
        this.version = version;
    }
}
