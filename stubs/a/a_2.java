package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Adapter: minified ui helpers: k = the Size(width, height) factory (SizeKt.Size), packed; r = clip(shape). */
public final class a_2 {
    private a_2() {}

    public static long k(float width, float height) { return m0.f_2.pack(width, height); }

    public static g0.q_2 r(Modifier modifier, Shape shape) {
        return g0.q_2.of(ClipKt.clip(modifier, shape));
    }
}
