/*
 * Calls HostsScreenKt.openTerminal with the stored AppGraph, O1.F_2 callback and host each time it
 * is invoked.
 */
package app.ui2;

import com.fennono.app.data.Host;
import core.AppGraph;

public final /* synthetic */ class HostActionInvoker implements F6.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AppGraph settings;
    public final /* synthetic */ O1.F_2 callback;
    public final /* synthetic */ Host host;

    public /* synthetic */ HostActionInvoker(AppGraph appContainer, O1.F_2 connectionCallback, Host host, int i) {
        this.kind = i;
        this.settings = appContainer;
        this.callback = connectionCallback;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so the kind only tells instances apart and does
        // not change what invoke does.
        switch (kind) {
            case 0:
                HostsScreenKt.openTerminal(settings, callback, host);
                return q6.A_2.a;
            default:
                HostsScreenKt.openTerminal(settings, callback, host);
                return q6.A_2.a;
        }
    }
}
