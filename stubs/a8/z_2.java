package a8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Adapter: minified kotlinx.coroutines.CoroutineScope. [of] wraps a real scope. */
public interface z_2 extends CoroutineScope {
    static z_2 of(CoroutineScope real) {
        if (real == null || real instanceof z_2) return (z_2) real;
        return new z_2() {
            @Override public CoroutineContext getCoroutineContext() { return real.getCoroutineContext(); }
        };
    }
}
