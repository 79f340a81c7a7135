package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.ui.files.FileBrowserScreen
import app.ui.monitor.MonitorComposables
import com.fennono.app.data.Host
import composebridge.fromSource1
import container.AppContainer

/**
 * The body of HostTabsContent's two host screens (a (PaddingValues) slot of scaffold.ComposeUi.screen):
 * the first form is the "alerts" body, the second the "sftp" body. Each hands on to the built screen
 * of that job for the host in [hostState] (MonitorComposables.AlertsScreen, the agent/{hid} route's
 * screen, and FileBrowserScreen, the sftp/{hid} route's), which keep their own states; with no host
 * yet it shows nothing. The other states are held as the constructors take them.
 */
class KeyGenContent private constructor(
    val form: Int,
    val container: AppContainer,
    val hostState: U.X_2,
    val sessionState: U.X_2,
    val connectionState: U.X_2,
    val tabState: U.X_2,
    val first: Any,
    val second: Any,
    val third: Any,
    val scope: f8.c_2,
) : F6.o_2 by fromSource1<PaddingValues>({
    val host = hostState.value as Host?
    if (host != null) {
        Box(Modifier.padding(this)) {
            if (form == 0) MonitorComposables.AlertsScreen(host.id) else FileBrowserScreen(host.id)
        }
    }
}) {
    /** The "alerts" body. */
    constructor(
        container: AppContainer, hostState: U.X_2, sessionState: U.X_2, connectionState: U.X_2, tabState: U.X_2,
        first: e0.q_2, second: e0.q_2, third: e0.q_2, scope: f8.c_2,
    ) : this(0, container, hostState, sessionState, connectionState, tabState, first, second, third, scope)

    /** The "sftp" body. */
    constructor(
        scope: f8.c_2, container: AppContainer, sessionState: U.X_2, hostState: U.X_2, connectionState: U.X_2,
        tabState: U.X_2, first: U.X_2, second: U.X_2, third: U.X_2,
    ) : this(1, container, hostState, sessionState, connectionState, tabState, first, second, third, scope)
}
