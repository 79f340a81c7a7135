package Q;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Adapter: minified material3 ModalBottomSheet (ModalBottomSheet-dYc4hso of material3 1.3.2, same
 *  parameter list, flags passed through). */
public final class F1_2 {
    private F1_2() {}

    private static final MethodHandle SHEET;
    static {
        try {
            SHEET = MethodHandles.publicLookup().findStatic(ModalBottomSheet_androidKt.class, "ModalBottomSheet-dYc4hso",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, SheetState.class, float.class, Shape.class,
                            long.class, long.class, float.class, long.class, Function2.class, WindowInsets.class,
                            ModalBottomSheetProperties.class, Function3.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void a(Object onDismiss, Object modifier, Object sheetState, float maxWidth, Object shape, long containerColor,
                         long contentColor, float elevation, long scrimColor, Object dragHandle, Object insets, Object properties,
                         Object content, U.p_2 composer, int changed, int changed1, int defaults) {
        try {
            SHEET.invokeExact((Function0) onDismiss, (Modifier) modifier, (SheetState) sheetState, maxWidth, (Shape) shape,
                    containerColor, contentColor, elevation, scrimColor, (Function2) composebridge.Bridge.slot(dragHandle),
                    (WindowInsets) insets, (ModalBottomSheetProperties) properties, (Function3) composebridge.Bridge.slot(content),
                    composer.real, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // A checked throwable from the sheet reaches the caller wrapped in RuntimeException,
            // whereas calling material3 directly would let it through as itself.
            throw new RuntimeException(t);
        }
    }
}
