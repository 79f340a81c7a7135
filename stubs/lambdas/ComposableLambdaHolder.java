package lambdas;

/**
 * Invented name of a composable lambda without parameters (a (composer, changed) Function2; the
 * decompiled code invokes it with its U.p_2). Created as a singleton composable lambda:
 * composableLambdaInstance(key, tracked, block), the same as c0.f_2.c (bilingual c0.e_2), with the
 * tracked flag the caller gives. c0.a_2 (the holders' lambdas) is one too, over the lambda it makes.
 */
public class ComposableLambdaHolder extends c0.e_2 implements base.Invokable {
    public ComposableLambdaHolder(int key, Object block, boolean tracked) {
        super(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                key, tracked, composebridge.Bridge.slot(block)), composebridge.Bridge.arity(block));
    }

    protected ComposableLambdaHolder(androidx.compose.runtime.internal.ComposableLambda lambda, int arity) {
        super(lambda, arity);
    }
}
