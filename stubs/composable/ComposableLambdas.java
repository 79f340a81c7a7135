package composable;

/** Adapter: rememberComposableLambda(key, tracked = true, block) under an invented name: c0.f_2.b. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static c0.e_2 remember(int key, Object block, runtime.Composer composer) {
        return c0.f_2.b(key, block, (U.p_2) composer);
    }
}
