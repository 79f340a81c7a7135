/*
 * Click handler that clears a busy flag and then launches one of two coroutine jobs through the
 * launcher stored in a CallbackState. Kind 0 starts a RunContainerCoroutine for a DockerContainer;
 * any other kind starts a ServiceActionRunner for a SessionEntry. Both jobs receive the same app
 * graph, callback state, text and error state captured here.
 */
package app.ui2;

import base.UnitValue;
import callbacks.CallbackState;
import com.fennono.app.tools.DockerContainer;
import core.AppGraph;
import functions.Transform;
import functions.ValueSupplier;
import androidx.compose.runtime.MutableState;
import sessions.SessionEntry;

public final class DockerActionHandler implements ValueSupplier {
    public final int kind;
    public final CallbackState holder;
    public final MutableState busyState;
    public final AppGraph viewModel;
    /**
     * Typed only as Object. invoke casts it to DockerContainer for kind 0 and to SessionEntry
     * otherwise, so a value that does not match its kind fails with ClassCastException.
     */
    public final Object container;
    public final String text;
    public final MutableState errorState;

    public DockerActionHandler(CallbackState callbackState, MutableState mutableState, AppGraph appContainer, Object container, String text, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.holder = callbackState;
        this.busyState = mutableState;
        this.viewModel = appContainer;
        this.container = container;
        this.text = text;
        this.errorState = mutableState2;
    }

    @Override
	public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The busy flag is set to false before the job is handed to the launcher, so the
                // state change is already in place when the job starts.
                this.busyState.setValue(Boolean.FALSE);
                CallbackState callbackState = this.holder;
                ((Transform) callbackState.launcher).invoke(new RunContainerCoroutine(this.viewModel, callbackState, (DockerContainer) this.container, this.text, this.errorState, null));
                break;
            default:
                this.busyState.setValue(Boolean.FALSE);
                CallbackState callbackState2 = this.holder;
                ((Transform) callbackState2.launcher).invoke(new ServiceActionRunner(this.viewModel, callbackState2, (SessionEntry) this.container, this.text, this.errorState, null));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
