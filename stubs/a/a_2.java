package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Adapter: minified ui draw modifiers (r = clip(shape)). */
public final class a_2 {
    private a_2() {}

    public static g0.q_2 r(Modifier modifier, Shape shape) {
        return g0.q_2.of(ClipKt.clip(modifier, shape));
    }
}
