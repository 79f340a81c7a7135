package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: material3's Button under an invented name: button(onClick, modifier, enabled, shape,
 * colors, elevation, border, contentPadding, interactionSource, content, composer, changed,
 * defaults), the real one's parameters, flags passed on.
 */
public final class Buttons {
    private Buttons() {}

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object contentPadding, Object interactionSource, Object content,
                              runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape,
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Function3) composebridge.Bridge.slot(content), composer.real, changed, defaults);
    }
}
