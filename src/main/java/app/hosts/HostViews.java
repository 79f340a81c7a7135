package app.hosts;

import com.fennono.app.data.Host;

/** The host row the decompiled lists (LogLineContent kind 1) call, over HostViewsImpl.kt. */
public final class HostViews {
    private HostViews() {}

    public static void hostRow(Host host, U.p_2 composer, int changed) {
        HostViewsImplKt.HostRowImpl(host, composer.real, 0);
    }

    /** The host row for a host id (hosts.HostActions.HostRow), looked up in the database; restart lambda TextActionContent kind 4. */
    public static void HostRow(String hostId, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(-613375130);
        if (!c.h(hostId) && (changed & 1) == 0 && c.B()) c.O();
        else HostViewsImplKt.HostRowByIdImpl(hostId, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new app.ui2.TextActionContent(hostId, changed, 4);
    }
}
