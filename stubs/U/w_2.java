package U;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScopeKt;

/** Adapter: minified CompositionScopedCoroutineScopeCanceller (internal in the runtime): holds the
 *  scope of rememberCoroutineScope() in a and cancels it when it leaves the composition. */
public final class w_2 implements RememberObserver {
    public final kotlinx.coroutines.CoroutineScope a;

    public w_2(kotlinx.coroutines.CoroutineScope scope) {
        this.a = scope;
    }

    @Override public void onRemembered() {}

    @Override public void onForgotten() {
        CoroutineScopeKt.cancel(a, null);
    }

    @Override public void onAbandoned() {
        CoroutineScopeKt.cancel(a, null);
    }
}
