package Q;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Adapter: minified material3 Slider(value, onValueChange, modifier, enabled, valueRange, steps,
 * onValueChangeFinished, colors, interactionSource). R8's form passes one flag word and no default
 * mask: the parameters it passes as null/false (modifier, enabled, onValueChangeFinished, colors,
 * interactionSource) take their defaults. The value may come as any number.
 */
public final class a3 {
    private a3() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object value, Object onValueChange, Object modifier, boolean enabled, Object valueRange, int steps,
                         Object onValueChangeFinished, Object colors, Object interactionSource, U.p_2 composer, int changed) {
        int defaults = (modifier == null ? 0x4 : 0) | 0x8 | (onValueChangeFinished == null ? 0x40 : 0)
                | (colors == null ? 0x80 : 0) | (interactionSource == null ? 0x100 : 0);
        SliderKt.Slider(((Number) value).floatValue(), (Function1) onValueChange, (Modifier) modifier, enabled,
                (ClosedFloatingPointRange) valueRange, steps, (Function0) onValueChangeFinished, (SliderColors) colors,
                (MutableInteractionSource) interactionSource, composer.real, changed, defaults);
    }
}
