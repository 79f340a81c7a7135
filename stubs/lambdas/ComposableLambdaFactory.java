package lambdas;

/** Invented name of rememberComposableLambda(key, tracked = true, block): c0.f_2.b. */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static c0.e_2 remember(int key, Object block, runtime.Composer composer) {
        return c0.f_2.b(key, block, (U.p_2) composer);
    }
}
