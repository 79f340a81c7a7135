/*
 * An F6.n_2 callback that builds one of two host screens through ComposeUi.screen. Index 0 uses
 * the host_tabs_alerts string and the "alerts" tag; index 1 uses host_tabs_sftp and "sftp". Each
 * pass reads the current Host from hostState for the subtitle and keeps one NavigationAction
 * across passes through the composer's K and d0 calls. It then passes a c0.f_2.b value wrapping a
 * KeyGenContent, which carries every stored state on. The constructor that was used fixes both
 * index and the runtime types of the three Object fields.
 */
package app.ui2;

import com.fennono.app.R;
import com.fennono.app.data.Host;

import container.AppContainer;
import scaffold.ComposeUi;

public final class HostTabsContent implements F6.n_2 {
    public final O1.F_2 viewModel;
    public final U.X_2 hostState;
    public final f8.c_2 dispatcher;
    public final AppContainer navigator;
    public final U.X_2 sessionState;
    public final U.X_2 connectionState;
    public final U.X_2 tabState;
    /**
     * Typed Object so each constructor can store its own type: e0.q_2 when index is 0, U.X_2 when
     * index is 1. invoke casts them back by index, and a mismatch would throw ClassCastException.
     */
    public final Object alertsState;
    public final Object sftpState;
    public final Object keysState;
    public final int index;

    /**
     * Sets index 0. Here tabState comes last, after the three e0.q_2 states, unlike the other
     * constructor, so callers must match positions exactly.
     */
    public HostTabsContent(O1.F_2 viewModel, U.X_2 hostState, f8.c_2 dispatcher, AppContainer navigator, U.X_2 sessionState, U.X_2 connectionState, e0.q_2 alertsState, e0.q_2 sftpState, e0.q_2 keysState, U.X_2 tabState) {
        this.index = 0;
        this.viewModel = viewModel;
        this.hostState = hostState;
        this.dispatcher = dispatcher;
        this.navigator = navigator;
        this.sessionState = sessionState;
        this.connectionState = connectionState;
        this.alertsState = alertsState;
        this.sftpState = sftpState;
        this.keysState = keysState;
        this.tabState = tabState;
    }

    public HostTabsContent(O1.F_2 viewModel, U.X_2 hostState, f8.c_2 dispatcher, AppContainer navigator, U.X_2 sessionState, U.X_2 connectionState, U.X_2 tabState, U.X_2 alertsState, U.X_2 sftpState, U.X_2 keysState) {
        this.index = 1;
        this.viewModel = viewModel;
        this.hostState = hostState;
        this.dispatcher = dispatcher;
        this.navigator = navigator;
        this.sessionState = sessionState;
        this.connectionState = connectionState;
        this.tabState = tabState;
        this.alertsState = alertsState;
        this.sftpState = sftpState;
        this.keysState = keysState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (index) {
            case 0: {
                U.p_2 composer1 = (U.p_2) composer;
                // When the low two bits of changed are 2 and B() is true, only O() runs and no
                // screen call is made.
                if ((((Number) changed).intValue() & 3) == 2 && composer1.B()) {
                    composer1.O();
                } else {
                    String title = M8.h_2.E(R.string.host_tabs_alerts, composer1);
                    Host host = (Host) hostState.getValue();
                    // A null Host leaves hostDetails null rather than failing, and that null is
                    // passed on to ComposeUi.screen.
                    String hostDetails = host != null ? host.displayName() : null;
                    composer1.T(-1056174923);
                    boolean changedViewModel = composer1.h(viewModel);
                    Object navigationAction = composer1.K();
                    // The action stored through d0 is reused on later passes. A new
                    // NavigationAction with code 14 is built only when h reports viewModel as
                    // changed or K returns the U.l_2.a marker.
                    if (changedViewModel || navigationAction == U.l_2.a) {
                        navigationAction = new NavigationAction(viewModel, 14);
                        composer1.d0(navigationAction);
                    }

                    composer1.p(false);
                    // The KeyGenContent receives navigator first and the three Object fields cast
                    // to e0.q_2, matching what the index 0 constructor stored.
                    ComposeUi.screen(title, (F6.a_2) navigationAction, hostDetails, "alerts", c0.f_2.b(1918643576, new KeyGenContent(navigator, hostState, sessionState, connectionState, tabState, (e0.q_2) alertsState, (e0.q_2) sftpState, (e0.q_2) keysState, dispatcher), composer1), composer1, 27648, 0);
                }

                return q6.A_2.a;
            }
            default: {
                U.p_2 composer1 = (U.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer1.B()) {
                    composer1.O();
                } else {
                    String title = M8.h_2.E(R.string.host_tabs_sftp, composer1);
                    Host host = (Host) hostState.getValue();
                    String hostDetails = host != null ? host.displayName() : null;
                    composer1.T(-1018547999);
                    boolean changedViewModel = composer1.h(viewModel);
                    Object navigationAction = composer1.K();
                    if (changedViewModel || navigationAction == U.l_2.a) {
                        // Same reuse rule as the alerts branch, but the rebuilt NavigationAction
                        // gets code 25.
                        navigationAction = new NavigationAction(viewModel, 25);
                        composer1.d0(navigationAction);
                    }

                    composer1.p(false);
                    // These KeyGenContent arguments start with dispatcher and cast the Object
                    // fields to U.X_2, matching the index 1 constructor; their order differs from
                    // the alerts branch.
                    ComposeUi.screen(title, (F6.a_2) navigationAction, hostDetails, "sftp", c0.f_2.b(-1346344260, new KeyGenContent(dispatcher, navigator, sessionState, hostState, connectionState, tabState, (U.X_2) alertsState, (U.X_2) sftpState, (U.X_2) keysState), composer1), composer1, 27648, 0);
                }

                return q6.A_2.a;
            }
        }
    }
}
