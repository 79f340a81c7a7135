// Stand-in for Compose foundation's API-34 EditorBoundsInfo helper as R8 bundled it into the app under
// the minified name I.i_2 (served by no artifact under it): a new platform EditorBoundsInfo builder.
package I;

import android.view.inputmethod.EditorBoundsInfo;

public final class i_2 {
    private i_2() {
    }

    public static EditorBoundsInfo.Builder i() {
        return new EditorBoundsInfo.Builder();
    }
}
