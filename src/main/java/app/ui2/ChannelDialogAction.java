/*
 * Carries the arguments for one of two composable calls and replays them when invoked with a
 * composer and an integer. Kind 0, set by the AlertChannel constructor, draws
 * MonitorComposables.ChannelItem, and kind 1, set by the Host constructor, calls
 * HostActions.showHostInfo. The constructor used fixes what target, extra and the two callbacks
 * hold.
 */
package app.ui2;

import app.ssh.RemoteFile;
import app.ui.monitor.MonitorComposables;
import com.fennono.app.data.Host;
import com.fennono.app.monitor.AlertChannel;
import hosts.HostActions;

public final /* synthetic */ class ChannelDialogAction implements F6.n_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object extra;
    public final /* synthetic */ F6.a_2 onConfirm;
    public final /* synthetic */ F6.k_2 onDismiss;
    public final /* synthetic */ int changed;

    public /* synthetic */ ChannelDialogAction(AlertChannel alertChannel, F6.a_2 onConfirmAction, F6.k_2 onDismissAction, F6.a_2 deleteAction, int $changed) {
        this.kind = 0;
        this.target = alertChannel;
        this.onConfirm = onConfirmAction;
        this.onDismiss = onDismissAction;
        // In this form extra holds the third callback, which invoke casts back to F6.a_2 for
        // ChannelItem.
        this.extra = deleteAction;
        this.changed = $changed;
    }

    public /* synthetic */ ChannelDialogAction(Host host, RemoteFile remoteFile2, F6.a_2 uiStateIdleProvider, F6.k_2 onModify, int $changed) {
        this.kind = 1;
        this.target = host;
        this.extra = remoteFile2;
        this.onConfirm = uiStateIdleProvider;
        this.onDismiss = onModify;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The integer argument is only unboxed, so it must be a non-null Integer; its
                // value is not used.
                U.p_2 composer = (U.p_2) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit before calling U.d_2.X turns a stored value of 4 into 5 and
                // leaves 5 unchanged.
                int updated = U.d_2.X(changed | 1);
                MonitorComposables.ChannelItem((AlertChannel) target, onConfirm, onDismiss, (F6.a_2) extra, composer, updated);
                return q6.A_2.a;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                int newChanged = U.d_2.X(changed | 1);
                HostActions.showHostInfo((Host) target, (RemoteFile) extra, onConfirm, onDismiss, composer2, newChanged);
                return q6.A_2.a;
        }
    }
}
