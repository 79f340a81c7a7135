package Q;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import composebridge.Bridge;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: minified ExposedDropdownMenuBoxScope (an abstract class, so this wraps the real scope).
 * b(scope, modifier) is Modifier.menuAnchor(); a(...) is ExposedDropdownMenu(expanded, onDismiss,
 * modifier, scrollState, matchTextFieldWidth, shape, containerColor, tonalElevation,
 * shadowElevation, border, content). Its JVM name is mangled (Color/Dp parameters), so it goes
 * through a MethodHandle. The decompiled call passes no $default word: the arguments it leaves at
 * placeholders (modifier to border) are the defaulted ones, so that mask is passed.
 */
public final class v0_2 {
    public final ExposedDropdownMenuBoxScope real;

    public v0_2(ExposedDropdownMenuBoxScope real) {
        this.real = real;
    }

    private static final int MENU_DEFAULTS = 0b1111111100;

    private static final MethodHandle MENU;
    static {
        try {
            MENU = MethodHandles.publicLookup().findVirtual(ExposedDropdownMenuBoxScope.class, "ExposedDropdownMenu-vNxi1II",
                    MethodType.methodType(void.class, boolean.class, Function0.class, Modifier.class, ScrollState.class,
                            boolean.class, Shape.class, long.class, float.class, float.class, BorderStroke.class,
                            Function3.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static g0.q_2 b(v0_2 scope, Modifier modifier) {
        return g0.q_2.of(scope.real.menuAnchor(modifier));
    }

    public void a(boolean expanded, Object onDismiss, Object modifier, Object scrollState, boolean matchTextFieldWidth,
                  Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
                  Object content, U.p_2 composer, int changed, int changed1) {
        try {
            MENU.invoke(real, expanded, (Function0) onDismiss, (Modifier) modifier, (ScrollState) scrollState,
                    matchTextFieldWidth, (Shape) shape, containerColor, tonalElevation, shadowElevation,
                    (BorderStroke) border, (Function3) Bridge.slot(content), composer.real, changed, changed1, MENU_DEFAULTS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
