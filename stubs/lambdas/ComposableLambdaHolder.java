package lambdas;

/**
 * Invented name of a singleton composable lambda: composableLambdaInstance(key, tracked, block),
 * the same as c0.f_2.c (bilingual c0.e_2), with the tracked flag the caller gives.
 */
public class ComposableLambdaHolder extends c0.e_2 {
    public ComposableLambdaHolder(int key, Object block, boolean tracked) {
        super(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                key, tracked, composebridge.Bridge.slot(block)), composebridge.Bridge.arity(block));
    }
}
