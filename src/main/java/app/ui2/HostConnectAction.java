/*
 * Replays HostsScreenKt.HostCard for one host and force flag whenever it is invoked with a
 * composer and an integer. It passes the composer's real field and the stored changed value with
 * its low bit set, so 2 becomes 3.
 */
package app.ui2;

import com.fennono.app.data.Host;

public final /* synthetic */ class HostConnectAction implements F6.n_2 {
    public final /* synthetic */ Host host;
    public final /* synthetic */ boolean force;
    public final /* synthetic */ int changed;

    public /* synthetic */ HostConnectAction(Host host, boolean force, int changed) {
        this.host = host;
        this.force = force;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, final Object i) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) i).intValue();
        int updatedChanged = U.d_2.X(changed | 1);
        HostsScreenKt.HostCard(host, force, c.real, updatedChanged);
        return q6.A_2.a;
    }
}
