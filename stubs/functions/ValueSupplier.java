package functions;

/** Invented name of kotlin.jvm.functions.Function0 (same rule as F6.a_2): implementations are Function0s. */
public interface ValueSupplier extends kotlin.jvm.functions.Function0<Object> {}
