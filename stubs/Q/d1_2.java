package Q;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: minified material3 file class holding SnackbarHost (h), NavigationBarItemDefaults (k), IconButton (e) and
 * AlertDialog (a, AlertDialog-Oix01E0 of material3 1.3.2), called members only. The decompiled calls pass the composer
 * and the flag words; the unpassed (null) parameters take their defaults; content lambdas go through Bridge.slot.
 */
public final class d1_2 {
    private d1_2() {}


    /** SnackbarHost(hostState, modifier, snackbar) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(m3_2 hostState, Object modifier, Object snackbar, U.p_2 composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (snackbar == null ? 4 : 0);
        SnackbarHostKt.SnackbarHost(hostState.real, (Modifier) modifier, (Function3) snackbar, composer.real, changed, defaults);
    }

    /** NavigationBarItemDefaults' colours of a scheme (the bottom bar). */
    public static NavigationBarColors k(U_2 scheme) {
        return NavigationBarColors.of(scheme);
    }


    private static final MethodHandle DIALOG;
    static {
        try {
            DIALOG = MethodHandles.publicLookup().findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class,
                            Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class,
                            DialogProperties.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static void e(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
                         U.p_2 composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0) onClick, (Modifier) modifier, enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, (Function2) composebridge.Bridge.slot(content), composer.real, changed, defaults);
    }

    public static void a(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
                         Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation,
                         Object properties, U.p_2 composer, int changed, int changed1, int defaults) {
        try {
            DIALOG.invokeExact((Function0) onDismiss, (Function2) composebridge.Bridge.slot(confirmButton), (Modifier) modifier,
                    (Function2) composebridge.Bridge.slot(dismissButton), (Function2) composebridge.Bridge.slot(icon),
                    (Function2) composebridge.Bridge.slot(title), (Function2) composebridge.Bridge.slot(text), (Shape) shape,
                    containerColor, iconColor, titleColor, textColor, elevation, (DialogProperties) properties, composer.real,
                    changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @SuppressWarnings("unchecked")
    public static void i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object interactionSource, Object content,
                         U.p_2 composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape,
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Function3) composebridge.Bridge.slot(content), composer.real,
                changed, defaults);
    }
}
