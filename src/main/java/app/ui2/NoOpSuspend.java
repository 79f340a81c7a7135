/*
 * Single-argument suspend body that only checks its input and returns Unit. It fits where a
 * Transform-shaped coroutine callback is required but no work is to be done.
 */
package app.ui2;

import base.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Transform;
import hosts.HostActions;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NoOpSuspend extends SuspendLambda implements Transform {
    @Override
    public final Continuation create(Continuation continuation) {
        // New instances get arity 1, matching the single continuation argument that invoke passes
        // in.
        return new NoOpSuspend(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        NoOpSuspend noOpSuspend = (NoOpSuspend) create((Continuation) obj);
        Object unitValue = UnitValue.INSTANCE;
        noOpSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        HostActions.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }

    /**
     * The caller supplies the arity here, while create always passes 1.
     */
    public NoOpSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }
}
