package w6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter: minified kotlin.coroutines.jvm.internal.SuspendLambda. The decompiled subclasses declare
 * create(Object, u6.d_2); the real create(Object, Continuation) that launch/startCoroutine call hands
 * on to it with the continuation (and a CoroutineScope receiver) wrapped in the minified types.
 */
public abstract class i_2 extends SuspendLambda implements u6.d_2 {
    protected i_2(int arity, u6.d_2 completion) {
        super(arity, completion);
    }

    /** Overridden by the lambdas that launch starts; the others (invoked directly) never reach it. */
    public u6.d_2 create(Object value, u6.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        final Object receiver = value instanceof CoroutineScope ? a8.z_2.of((CoroutineScope) value) : value;
        return (Continuation<Unit>) (Continuation<?>) create(receiver, u6.d_2.of(completion));
    }
}
