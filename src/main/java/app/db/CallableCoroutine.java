/*
 * A suspend lambda that runs a Callable once when resumed and returns its value as the coroutine's
 * result. create ignores its first argument and copies the Callable into a fresh instance. invoke
 * runs that instance at once with Unit, so call() executes on the invoking thread before invoke
 * returns.
 */
package app.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.Callable;

public final class CallableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable callable;

    public CallableCoroutine(Callable callable, Continuation continuation) {
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallableCoroutine(this.callable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke builds a new instance through create rather than reusing this one.
        return ((CallableCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

            w0.c_2.p0(result);
            return this.callable.call();
        } catch (Throwable throwable) {
            // The throw keyword here satisfies Java's flow rules; sneakyThrow itself never
            // returns, so any Throwable from call(), checked ones included, leaves as thrown.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception from Callable.call() without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
