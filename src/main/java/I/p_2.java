/*
 * Declares on an EditorInfo which handwriting gestures the editor handles. Seven gesture types can
 * be performed, and a subset of four can be previewed.
 */
package I;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class p_2 {
    public static final p_2 a = new p_2();

    public final void a(EditorInfo editorInfo) {
        editorInfo.setSupportedHandwritingGestures(r6.o_2.w0(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
        // Only select, delete and their range forms are previewable; join-or-split, insert and
        // remove-space are supported but get no preview.
        editorInfo.setSupportedHandwritingGesturePreviews(r6.m_2.a1(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
    }
}
