package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.core.AppContainer
import app.ssh.TerminalSession
import com.fennono.app.monitor.AlertChannel

// The click actions and the service card of AlertItemContent's list items.

/** A channel card's click: the channel goes to [onSelect]. */
class ChannelClickAction(val onSelect: Function1<*, *>, val channel: AlertChannel, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (onSelect as (Any?) -> Any?)(channel) }
}

/** Kind 2: shows the item's dialog (sets [state] true). */
class BooleanStateAction(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() { state.value = true }
}

/** Kind 1: closes the session tab's session. */
class SessionAction(val container: AppContainer, val session: TerminalSession, val kind: Int) : () -> Unit {
    override fun invoke() = container.sessionManager.closeSession(session.id)
}

/** A service item's card: the tools screen's service card (ServiceCardContent kind 1) with its menu. */
class EntryCardContent(
    val entry: SessionEntry,
    val menuOpen: MutableState<Boolean>,
    val state: C.A_2,
    val container: AppContainer,
    val refresh: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val card = ServiceCardContent(1, state, entry, container, menuOpen, refresh as MutableState<Int>)
        Column { card(this, currentComposer, 0) }
    }
}
