// Stand-in for Compose ui-text's TextRange helpers as R8 bundled them into the app under the minified
// name N0.I_2 (served by no artifact under it): a range packed in a long (start high, end low).
package N0;

public final class I_2 {
    /** TextRange.Zero */
    public static final long b = 0L;

    private I_2() {
    }
}
