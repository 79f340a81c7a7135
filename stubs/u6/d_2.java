package u6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Adapter: minified kotlin.coroutines.Continuation. [of] wraps a real continuation. */
public interface d_2 extends Continuation<Object> {
    static d_2 of(Continuation<?> real) {
        if (real == null || real instanceof d_2) return (d_2) real;
        @SuppressWarnings("unchecked") final Continuation<Object> c = (Continuation<Object>) real;
        return new d_2() {
            @Override public CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
