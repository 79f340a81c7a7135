/*
 * Unwraps the colour scheme, content slot and composer before calling MaterialTheme.
 */
package material;

import androidx.compose.material3.Shapes;

/** Adapter: MaterialTheme(colorScheme, shapes, typography, content) under an invented name. */
public final class ThemeWrapper {
    private ThemeWrapper() {}

    public static void theme(ColorScheme colorScheme, Shapes shapes, androidx.compose.material3.Typography typography, Object content,
                             runtime.Composer composer, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme.real, shapes, typography,
                (kotlin.jvm.functions.Function2) composebridge.Bridge.slot(content), composer.real, changed, 0);
    }
}
