// Stand-in for Compose foundation's API-34 CursorAnchorInfo helper as R8 bundled it into the app under
// the minified name F0.q0_2 (served by no artifact under it): adds one visible line's bounds.
package F0;

import android.view.inputmethod.CursorAnchorInfo;

public final class q0_2 {
    private q0_2() {
    }

    public static CursorAnchorInfo.Builder n(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        return builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
