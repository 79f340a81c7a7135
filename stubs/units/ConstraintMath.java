// Stand-in for Compose ui-unit's Constraints.offset as R8 bundled it into the app under this name:
// hands on to the real ConstraintsKt.offset (a mangled name, so through a MethodHandle).
package units;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ConstraintMath {
    private static final MethodHandle OFFSET;

    static {
        try {
            OFFSET = MethodHandles.publicLookup().findStatic(androidx.compose.ui.unit.ConstraintsKt.class, "offset-NN6Ew-U",
                    MethodType.methodType(long.class, long.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ConstraintMath() {
    }

    /** Grows (or, for negative values, shrinks) the constraints by vertical and horizontal pixels. */
    public static long offset(int vertical, int horizontal, long constraints) {
        try {
            return (long) OFFSET.invokeExact(constraints, horizontal, vertical);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
