// Stand-in for Compose foundation's stylus-handwriting bounds offsets as R8 bundled them into the app
// under this minified name (the served foundation keeps them private): horizontal and vertical dp.
package androidx.compose.foundation.text.handwriting;

public final class a_2 {
    /** HandwritingBoundsHorizontalOffset, in dp. */
    public static final float a = 10f;
    /** HandwritingBoundsVerticalOffset, in dp. */
    public static final float b = 40f;

    private a_2() {
    }
}
