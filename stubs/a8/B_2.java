package a8;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Adapter: minified kotlinx.coroutines.CoroutineScopeKt. */
public final class B_2 {
    private B_2() {}

    /** CoroutineScope.cancel(cause) */
    public static void e(CoroutineScope scope, CancellationException cause) { CoroutineScopeKt.cancel(scope, cause); }
}
