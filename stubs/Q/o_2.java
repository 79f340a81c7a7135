package Q;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import composebridge.Bridge;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: minified material3 menu file class. b(...) is DropdownMenuItem(text, onClick, modifier,
 * leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) with the composer
 * and the $changed/$default words passed on unchanged; the content lambdas go through Bridge.slot.
 * a(...) is DropdownMenu (DropdownMenu-IlH_yew of material3 1.3.2): the decompiled call passes two
 * flag words after the composer where 1.3.2 takes three; every optional parameter it passes is the
 * default value (null / 0), so the default mask here marks them all as defaulted.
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



    private static final MethodHandle MENU;
    static {
        try {
            MENU = MethodHandles.publicLookup().findStatic(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew",
                    MethodType.methodType(void.class, boolean.class, Function0.class, Modifier.class, long.class, ScrollState.class,
                            PopupProperties.class, Shape.class, long.class, float.class, float.class, BorderStroke.class,
                            Function3.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void a(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState, Object properties,
                         Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border, Object content,
                         U.p_2 composer, int changed, int changed1) {
        try {
            MENU.invokeExact(expanded, (Function0) onDismiss, (Modifier) modifier, offset, (ScrollState) scrollState,
                    (PopupProperties) properties, (Shape) shape, containerColor, tonalElevation, shadowElevation, (BorderStroke) border,
                    (Function3) composebridge.Bridge.slot(content), composer.real, changed & 0x3f, 0, 0x7fc);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
