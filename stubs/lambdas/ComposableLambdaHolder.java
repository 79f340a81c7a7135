package lambdas;

/** Invented name of a composable lambda without parameters (ComposableLambda as a (composer, changed)
 *  Function2); the decompiled code invokes it with its U.p_2. */
public interface ComposableLambdaHolder extends base.Invokable, kotlin.jvm.functions.Function2<Object, Object, Object> {}
