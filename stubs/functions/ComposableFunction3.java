package functions;

/** Invented name of kotlin.jvm.functions.Function3 (the decompiler named it after one of its
 *  users, a composable lambda). Same rule as SuspendFunction2. */
public interface ComposableFunction3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {}
