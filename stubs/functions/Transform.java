package functions;

/** Invented name of kotlin.jvm.functions.Function1 (same rule as F6.k_2): implementations are Function1s.
 *  Also a base.Invokable (kotlin.Function under its invented name). */
public interface Transform extends kotlin.jvm.functions.Function1<Object, Object>, base.Invokable {}
