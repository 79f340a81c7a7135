/*
 * Click handler for a ConnectionEntry that sets one state to null and then launches a coroutine
 * job through the CallbackState's launcher. Kind 0 launches a RunningCountIncrement and every
 * other kind launches a ReconnectJob. Both jobs get the container, the callback state, the entry
 * and the second state.
 */
package app.ui2;

import base.UnitValue;
import callbacks.CallbackState;
import container.AppContainer;
import functions.Transform;
import functions.ValueSupplier;
import androidx.compose.runtime.MutableState;
import sessions.ConnectionEntry;

public final class ItemActionHandler implements ValueSupplier {
    public final int kind;
    public final CallbackState holder;
    /**
     * Set to null before either job is launched, so it is already empty when the job starts.
     */
    public final MutableState state;
    public final AppContainer viewModel;
    public final ConnectionEntry item;
    public final MutableState otherState;

    public ItemActionHandler(CallbackState callbackState, MutableState mutableState, AppContainer appContainer, ConnectionEntry connectionEntry, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.holder = callbackState;
        this.state = mutableState;
        this.viewModel = appContainer;
        this.item = connectionEntry;
        this.otherState = mutableState2;
    }

    @Override
	public final Object invoke() {
        // Any kind other than 0, not just 1, selects the ReconnectJob branch.
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                CallbackState callbackState = this.holder;
                ((Transform) callbackState.launcher).invoke(new RunningCountIncrement(this.viewModel, callbackState, this.item, this.otherState, null));
                return UnitValue.INSTANCE;
            default:
                this.state.setValue(null);
                CallbackState callbackState2 = this.holder;
                ((Transform) callbackState2.launcher).invoke(new ReconnectJob(this.viewModel, callbackState2, this.item, this.otherState, null));
                return UnitValue.INSTANCE;
        }
    }
}
