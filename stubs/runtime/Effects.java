package runtime;

/**
 * Adapter: collectAsState (of a StateFlow), LaunchedEffect(key, block) and the node setter step
 * (Updater.set) under invented names: U.d_2's v, e and T.
 */
public final class Effects {
    private Effects() {}

    public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return U.d_2.v(flow, (U.p_2) composer);
    }

    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        U.d_2.e(block, (U.p_2) composer, key);
    }

    public static void setNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        U.d_2.T(setter, (U.p_2) composer, value);
    }
}
