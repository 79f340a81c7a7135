// Stand-in for the Compose ui holder of the default pointer pass as R8 bundled it into the app under
// this name (served by no artifact in this form).
package pointer;

public final class PropertyWriter {
    public static final PointerPass DEFAULT_PASS = PointerPass.Main;

    private PropertyWriter() {
    }
}
