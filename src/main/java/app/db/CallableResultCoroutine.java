/*
 * A suspend lambda that runs a Callable and delivers its outcome to the stored a8.l_2 through
 * resumeWith instead of returning it. invoke builds a fresh copy through create and runs it at
 * once, always returning Unit, so callers see the Callable's result only through the a8.l_2.
 */
package app.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.Callable;

public final class CallableResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final a8.l_2 continuation;
    public final Callable callable;

    public CallableResultCoroutine(Callable callable, a8.l_2 continuation, Continuation continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
        this.callable = callable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps both the Callable and the a8.l_2 target, replacing only the outer
        // continuation.
        return new CallableResultCoroutine(this.callable, this.continuation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CallableResultCoroutine coroutine = (CallableResultCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a8.l_2 resumableContinuation = this.continuation;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        w0.c_2.p0(result);
        try {
            // A normal return value is passed to resumeWith as is.
            resumableContinuation.resumeWith(this.callable.call());
        } catch (Throwable th) {
            // Any Throwable from call(), Errors included, is first handed to w0.c_2.y, and that
            // result resumes the same a8.l_2.
            resumableContinuation.resumeWith(w0.c_2.y(th));
        }
        return Unit.INSTANCE;
    }
}
