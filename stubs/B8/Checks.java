// Stand-in for Compose's throwIllegalArgumentException outline (bundled into the app by R8 under
// this name, served by no artifact).
package B8;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
