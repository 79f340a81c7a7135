// Adapter: animation-core's animateFloatAsState under its R8 name (the two defaulted parameters,
// visibility threshold and finished listener, dropped; the default mask passes through).
package t;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

public final class g_2 {
    private g_2() {}

    public static State<Float> b(float target, AnimationSpec<Float> spec, String label, U.p_2 composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer.real, changed, defaults);
    }
}
