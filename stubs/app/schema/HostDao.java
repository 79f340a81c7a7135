// Stand-in for victools jsonschema-generator's generation context as R8 bundled it into the app. The
// first commit's app/serialization files name it app.alerts.HostDao, the name of the app's own
// Room DAO; their import points here instead. Served by no artifact in this form.
package app.schema;

public final class HostDao {
    public final ErrorSource errorSource;
    public final NamingInfo namingInfo;

    public HostDao(ErrorSource errorSource, NamingInfo namingInfo) {
        this.errorSource = errorSource;
        this.namingInfo = namingInfo;
    }
}
