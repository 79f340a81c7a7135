package w0;

import kotlin.ResultKt;

/** Adapter: minified kotlin.ResultKt (throwOnFailure, createFailure). */
public final class c_2 {
    private c_2() {}

    /**
     * Unlike ResultKt, this first unwraps a boxed Result.
     */
    public static void p0(Object result) { ResultKt.throwOnFailure(ResultChecks.unbox(result)); }

    public static Object y(Throwable t) { return ResultKt.createFailure(t); }
}
