/*
 * Adds entries for a run of indices to a CursorAnchorInfo builder and returns the same builder.
 * The run starts at textLayout.c of the rectangle's b and ends at textLayout.c of its d.
 */
package I;

import F0.q0_2;

import N0.G_2;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class l_2 {
    public static final CursorAnchorInfo.Builder a(CursorAnchorInfo.Builder builder, G_2 textLayoutInfo, m0.d_2 bounds) {
        // When bounds.f() is true, nothing is added and the builder is returned unchanged.
        if (!bounds.f()) {
            int index = textLayoutInfo.b.c(bounds.b);
            N0.n_2 textLayout = textLayoutInfo.b;
            int lastIndex = textLayout.c(bounds.d);
            // The run is inclusive: for index 2 and lastIndex 4, q0_2.n is called for 2, 3 and 4.
            // If the first index exceeds the last, nothing is added.
            if (index <= lastIndex) {
                while (true) {
                    q0_2.n(builder, textLayoutInfo.f(index), textLayout.d(index), textLayoutInfo.g(index), textLayout.b(index));
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return builder;
    }
}
