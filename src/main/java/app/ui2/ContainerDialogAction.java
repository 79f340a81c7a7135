/*
 * Closes a flag and hands a coroutine task to the scope's handler. Kind 0 builds a
 * ContainerLogsCoroutine for a DockerContainer, and any other kind builds a ServiceFetchCoroutine
 * for a SessionEntry. Both tasks are given the CallbackState and the AppGraph.
 */
package app.ui2;

import callbacks.CallbackState;
import com.fennono.app.tools.DockerContainer;
import core.AppGraph;
import sessions.SessionEntry;

public final /* synthetic */ class ContainerDialogAction implements F6.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ CallbackState scope;
    public final /* synthetic */ U.X_2 state;
    public final /* synthetic */ Object item;
    public final /* synthetic */ AppGraph settings;

    public /* synthetic */ ContainerDialogAction(CallbackState scoped, U.X_2 state, Object data, AppGraph navigationState, int i) {
        this.kind = i;
        this.scope = scoped;
        this.state = state;
        this.item = data;
        this.settings = navigationState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The state is set to false before the task is built, so if item has the wrong
                // type the cast below throws after the flag has already been cleared.
                state.setValue(Boolean.FALSE);
                ContainerLogsCoroutine logsTask = new ContainerLogsCoroutine(scope, (DockerContainer) item, settings, null);
                ((F6.k_2) scope.handler).invoke(logsTask);
                return q6.A_2.a;
            default:
                state.setValue(Boolean.FALSE);
                ServiceFetchCoroutine fetchTask = new ServiceFetchCoroutine(scope, (SessionEntry) item, settings, null);
                ((F6.k_2) scope.handler).invoke(fetchTask);
                return q6.A_2.a;
        }
    }
}
