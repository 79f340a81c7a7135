/*
 * Builds a loader task from the AppContainer and passes it with the stored scope to a8.B_2.v: kind
 * 0 builds a StateLoader and any other kind a HostLoader.
 */
package app.ui2;

import core.AppContainer;

public final /* synthetic */ class CoroutineLauncher implements F6.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ f8.c_2 scope;
    public final /* synthetic */ AppContainer settings;

    public /* synthetic */ CoroutineLauncher(f8.c_2 coroutineScope, AppContainer appContainer, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.settings = appContainer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A new loader is built on every call, so invoking twice hands two separate tasks
                // to the scope.
                StateLoader stateLoader = new StateLoader(settings, null);
                a8.B_2.v(scope, null, null, stateLoader, 3);
                return q6.A_2.a;
            default:
                HostLoader hostLoader = new HostLoader(settings, null);
                a8.B_2.v(scope, null, null, hostLoader, 3);
                return q6.A_2.a;
        }
    }
}
