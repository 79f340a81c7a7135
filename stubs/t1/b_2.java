// Adapter: foundation's Canvas(modifier, onDraw) under its R8 name, for the decompiled chart
// composables; their drawers are F6.k_2 over the DrawScope adapter p0.d_2.
package t1;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class b_2 {
    private b_2() {}

    /** Canvas(modifier, onDraw): the real DrawScope reaches the drawer as a p0.d_2. */
    public static void a(g0.q_2 modifier, F6.k_2 onDraw, U.p_2 composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, new Draw(onDraw), composer.real, changed);
    }

    /** The drawer as the DrawScope lambda Canvas takes; equal drawers make equal lambdas, so Canvas can skip. */
    private static final class Draw implements kotlin.jvm.functions.Function1<DrawScope, kotlin.Unit> {
        private final F6.k_2 drawer;

        Draw(F6.k_2 drawer) {
            this.drawer = drawer;
        }

        @Override
        public kotlin.Unit invoke(DrawScope scope) {
            drawer.invoke(new p0.d_2(scope));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Draw && ((Draw) other).drawer.equals(drawer);
        }

        @Override
        public int hashCode() {
            return drawer.hashCode();
        }
    }
}
