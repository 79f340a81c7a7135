package Q;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.ui.Modifier;
import composebridge.Bridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: minified material3 menu file class. b(...) is DropdownMenuItem(text, onClick, modifier,
 * leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) with the composer
 * and the $changed/$default words passed on unchanged; the content lambdas go through Bridge.slot.
 */
public final class o_2 {
    private o_2() {}

    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
                         boolean enabled, Object colors, Object contentPadding, Object interactionSource,
                         U.p_2 composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) Bridge.slot(text), (Function0) onClick, (Modifier) modifier,
                (Function2) Bridge.slot(leadingIcon), (Function2) Bridge.slot(trailingIcon), enabled,
                (MenuItemColors) colors, (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource,
                composer.real, changed, defaults);
    }
}
