/*
 * Coroutine body that moves one step back through a ConnectionCallback when it runs. create copies
 * the navigator into a new instance, and invoke runs that instance's body straight away.
 */
package app.ui2;

import base.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import hosts.HostActions;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import navigation.ConnectionCallback;
import kotlinx.coroutines.CoroutineScope;

public final class HomeSuspend extends SuspendLambda implements SuspendFunction2 {
    public final ConnectionCallback navigator;

    public HomeSuspend(ConnectionCallback connectionCallback, Continuation continuation) {
        super(2, continuation);
        this.navigator = connectionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeSuspend(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeSuspend homeSuspend = (HomeSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Object unitValue = UnitValue.INSTANCE;
        // Unit is passed in as the resume value, and Unit is returned whatever the body yields.
        homeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        HostActions.throwOnFailure(obj);
        // Pops the current destination, so no route name is needed.
        this.navigator.navigateUp();
        return UnitValue.INSTANCE;
    }
}
