/*
 * Starts one of five background jobs on a stored scope through a8.B_2.v, each built from the
 * AppContainer and the same state holder. Kind 0 builds a TestConnectionContinuation, 1 a
 * HostSyncJob, 2 a RefreshAction, 3 a StartupTask, and any other value a SettingsSyncJob. A fresh
 * job object is created on every invocation.
 */
package app.ui2;

import container.AppContainer;

public final /* synthetic */ class LaunchCoroutineAction implements F6.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ f8.c_2 scope;
    public final /* synthetic */ AppContainer settings;
    public final /* synthetic */ U.X_2 state;

    public /* synthetic */ LaunchCoroutineAction(f8.c_2 coroutineScope, AppContainer appContainer, U.X_2 mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.settings = appContainer;
        this.state = mutableState;
    }

    /**
     * This constructor always selects kind 2 and takes the state holder before the container, the
     * reverse of the general constructor.
     */
    public LaunchCoroutineAction(f8.c_2 coroutineScope, U.X_2 mutableState, AppContainer appContainer) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.settings = appContainer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                TestConnectionContinuation testConnection = new TestConnectionContinuation(settings, this.state, null);
                a8.B_2.v(scope, null, null, testConnection, 3);
                return q6.A_2.a;
            case 1:
                HostSyncJob hostSync = new HostSyncJob(settings, this.state, null);
                a8.B_2.v(scope, null, null, hostSync, 3);
                return q6.A_2.a;
            case 2:
                // The state is reset to null before the refresh job is created, so the cleared
                // value is already in place when the job is handed to a8.B_2.v.
                this.state.setValue(null);
                RefreshAction refresh = new RefreshAction(settings, this.state, null);
                a8.B_2.v(scope, null, null, refresh, 3);
                return q6.A_2.a;
            case 3:
                StartupTask startup = new StartupTask(settings, this.state, null);
                a8.B_2.v(scope, null, null, startup, 3);
                return q6.A_2.a;
            default:
                SettingsSyncJob settingsSync = new SettingsSyncJob(settings, this.state, null);
                a8.B_2.v(scope, null, null, settingsSync, 3);
                return q6.A_2.a;
        }
    }
}
