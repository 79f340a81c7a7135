package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.navigation.Navigator
import app.ui.monitor.ConnectionCallback
import app.ui2.TunnelScreenContent
import com.fennono.app.data.PortForward

/** A saved forward's card (TunnelScreenContent's forward card) with its live status; a tap opens it. */
@Composable
fun ForwardItem(forward: PortForward, navigator: Navigator, actions: ConnectionCallback) {
    val states by actions.forwardStates.collectAsState()
    AppCard(onClick = { navigator.openForward(forward) }) {
        TunnelScreenContent(states[forward.id], actions, forward, actions.host(forward.hostId))(Unit)
    }
}
