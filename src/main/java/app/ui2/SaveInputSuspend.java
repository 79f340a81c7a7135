/*
 * Coroutine body that hands the current text of a MutableState to the session manager's store
 * through save. create copies the container and state into a fresh instance, and invoke runs its
 * body at once with Unit and returns Unit.
 */
package app.ui2;

import base.UnitValue;
import container.AppContainer;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import hosts.HostActions;
import intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class SaveInputSuspend extends SuspendLambda implements SuspendFunction2 {
    public final AppContainer viewModel;
    /**
     * Read when the body runs, so the saved value is whatever the state holds at that moment, not
     * when this object was built.
     */
    public final MutableState inputState;

    public SaveInputSuspend(AppContainer appContainer, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appContainer;
        this.inputState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveInputSuspend(this.viewModel, this.inputState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveInputSuspend saveInputSuspend = (SaveInputSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Object unitValue = UnitValue.INSTANCE;
        saveInputSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        HostActions.throwOnFailure(obj);
        // The value is cast to String. A non-String value in the state throws ClassCastException,
        // while null passes the cast and reaches save.
        this.viewModel.getSessionManager().store.save((String) this.inputState.getValue());
        return UnitValue.INSTANCE;
    }
}
