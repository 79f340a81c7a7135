package Q;

import androidx.compose.ui.Modifier;

/**
 * Adapter: minified material3 progress indicator file class. a(...) is the indeterminate
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); the parameters the
 * $default mask marks take material3's defaults (ProgressIndicatorParts.kt).
 */
public final class o2_2 {
    private o2_2() {}

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, U.p_2 composer,
                         int changed, int defaults) {
        ProgressIndicatorPartsKt.circularProgress((defaults & 0x1) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier,
                color, strokeWidth, trackColor, strokeCap, defaults, composer.real, 0);
    }
}
