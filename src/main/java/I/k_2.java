/*
 * Sets the editor bounds on a CursorAnchorInfo builder, using the same rectangle, converted by
 * K_2.B, for both the editor and the handwriting bounds.
 */
package I;

import android.view.inputmethod.CursorAnchorInfo;

import n0.K_2;

public abstract class k_2 {
    public static final CursorAnchorInfo.Builder a(CursorAnchorInfo.Builder builder, m0.d_2 bounds) {
        return builder.setEditorBoundsInfo(i_2.i().setEditorBounds(K_2.B(bounds)).setHandwritingBounds(K_2.B(bounds)).build());
    }
}
