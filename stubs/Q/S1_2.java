package Q;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.ui.Modifier;
import composebridge.Bridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: minified material3 NavigationBar file class. b(...) is RowScope.NavigationBarItem(selected,
 * onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, interactionSource). The
 * decompiled call passes no $default word: the arguments it leaves at placeholders (modifier,
 * enabled, alwaysShowLabel, interactionSource) are the defaulted ones, so that mask is passed.
 */
public final class S1_2 {
    private S1_2() {}

    private static final int DEFAULTS = (1 << 3) | (1 << 4) | (1 << 6) | (1 << 8);

    public static void b(z.W_2 rowScope, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled,
                         Object label, boolean alwaysShowLabel, I1_2 colors, Object interactionSource,
                         U.p_2 composer, int changed) {
        RowScope scope = RowScopeInstance.INSTANCE;
        NavigationBarKt.NavigationBarItem(scope, selected, (Function0) onClick, (Function2) Bridge.slot(icon),
                (Modifier) modifier, enabled, (Function2) Bridge.slot(label), alwaysShowLabel,
                colors == null ? null : colors.real, (MutableInteractionSource) interactionSource,
                composer.real, changed, DEFAULTS);
    }
}
