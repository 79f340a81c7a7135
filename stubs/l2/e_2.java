package l2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapter: a static holder under its minified name into which R8 merged a material-icons vector
 * and kotlin.ranges' coerceIn(Float): v() is the app lock switch's icon, l() clamps a float.
 */
public final class e_2 {
    private e_2() {}

    public static ImageVector v() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }

    public static float l(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(int, min, max) */
    public static int m(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }
}
