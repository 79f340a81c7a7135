package Q;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Adapter: minified material3 Icon(ImageVector, contentDescription, modifier, tint) (Icon-ww6aTOc). */
public final class T0_2 {
    private T0_2() {}

    private static final MethodHandle ICON;
    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void a(Object icon, String description, Object modifier, long tint, U.p_2 composer, int changed, int defaults) {
        try {
            // A checked throwable from Icon reaches the caller wrapped in RuntimeException,
            // whereas a direct call would pass it through unchanged.
            ICON.invokeExact((ImageVector) icon, description, (Modifier) modifier, tint, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
