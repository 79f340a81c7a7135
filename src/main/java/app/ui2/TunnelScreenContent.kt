/*
 * Draws one part of a tunnel screen through four untyped slots whose meaning depends on kind. Each
 * composable casts the slots back to the types it expects. A slot holding another type fails with
 * ClassCastException only when that part is drawn. The first typed constructor fixes kind 1 and
 * the second fixes kind 3. The general constructor takes any kind and is the one that fills kinds
 * 0 and 2. invoke() must receive PaddingValues for kind 1, and the other kinds ignore that
 * argument.
 */
package app.ui2

import com.fennono.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import app.navigation.Navigator
import app.ssh.Connected
import app.ssh.Connecting
import app.ssh.ConnectionStatus
import app.ssh.FailedResult
import app.ssh.SessionEnded
import app.ssh.ForwardStatus
import app.ssh.TerminalSession
import app.state.HostRef
import app.theme.Accent
import app.theme.LocalAppColors
import app.ui.components.EmptyState
import app.ui.components.FilterChips
import app.ui.components.ForwardItem
import app.ui.components.StatusBadge
import app.ui.components.StatusDot
import app.ui.monitor.ConnectionCallback
import app.ui.monitor.SessionEntry
import app.widgets.SelectedHostBar
import app.widgets.forwardIcon

/**
 * Shared content block for the tunnel screens; [kind] selects which part is drawn:
 * 0 session card, 1 forward list, 2 list header, anything else a single forward card.
 */
class TunnelScreenContent {
    val kind: Int
    /**
     * These slots are Any? because each kind stores different values in them. The casts at the top
     * of each composable give the mapping for that kind.
     */
    val forwardState: Any?
    val hostHolder: Any?
    val actions: Any?
    val caseId: Any?

    constructor(
        forwards: MutableState<List<PortForward>>,
        navigator: Navigator,
        viewModel: ConnectionCallback,
        onAdd: () -> Unit,
    ) {
        // The slot order matches the casts in Pad: the forwards state, the navigator, the view
        // model, and the add callback.
        kind = 1
        forwardState = forwards
        hostHolder = navigator
        actions = viewModel
        caseId = onAdd
    }

    constructor(
        status: ForwardStatus?,
        viewModel: ConnectionCallback,
        forward: PortForward,
        host: Host?,
    ) {
        // hostHolder carries a status that may be null, and caseId a host that may be null.
        // AppCard casts both back as nullable types.
        kind = 3
        hostHolder = status
        actions = viewModel
        forwardState = forward
        caseId = host
    }

    constructor(
        actions: Any?,
        hostHolder: Any?,
        forwardState: MutableState<*>,
        caseId: MutableState<*>,
        kind: Int,
    ) {
        // For kind 0, hostHolder holds the TerminalSession, actions the view model, and the two
        // states hold status and title. For kind 2, actions holds the entry list, hostHolder the
        // HostRef, and the states hold query and filter. Kind 3 needs a PortForward in
        // forwardState, which only the second constructor supplies.
        this.kind = kind
        this.actions = actions
        this.hostHolder = hostHolder
        this.forwardState = forwardState
        this.caseId = caseId
    }

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> SessionCard()
            // The scope argument is cast only on this branch, and no other kind reads it.
            1 -> Pad(scope as PaddingValues)
            2 -> Item()
            else -> AppCard()
        }
    }

    @Composable
    fun SessionCard() {
        // These generic casts are unchecked, so a state holding another value type fails only
        // where its value is used.
        val statusState = forwardState as MutableState<ConnectionStatus>
        val session = hostHolder as TerminalSession
        val viewModel = actions as ConnectionCallback
        val titleState = caseId as MutableState<String>
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each status maps to a colour and label pair. Connecting uses the not_connected
            // string and the warning colour.
            val (dotColor, label) = when (statusState.value) {
                Connected ->
                    LocalAppColors.current.success to stringResource(2131690121)
                Connecting ->
                    LocalAppColors.current.warning to stringResource(R.string.not_connected)
                is FailedResult ->
                    LocalAppColors.current.error to stringResource(2131690124)
                SessionEnded ->
                    LocalAppColors.current.muted to stringResource(2131690120)
            }
            // The dot pulses only while the status is Connecting.
            StatusDot(color = dotColor, pulsing = statusState.value == Connecting)
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                val host = session.host
                Text(text = host.displayName(), style = MaterialTheme.typography.titleMedium)
                // Prefer the live terminal title; fall back to user@host when it only repeats the name.
                val subtitle = if (titleState.value != host.displayName()) {
                    titleState.value
                } else {
                    host.username + "@" + host.hostname
                }
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            StatusBadge(label, dotColor)
            // Closing is delegated to the view model, and this card keeps no closed state of its
            // own.
            IconButton(onClick = { viewModel.closeSession(session) }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }

    @Composable
    fun AppCard() {
        val forward = forwardState as PortForward
        val status = hostHolder as ForwardStatus?
        val viewModel = actions as ConnectionCallback
        val host = caseId as Host?
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null status counts as inactive, so a forward with no reported status gets a muted,
            // still dot and an unchecked switch.
            val dotColor = if (status != null && status.active) {
                LocalAppColors.current.success
            } else {
                LocalAppColors.current.muted
            }
            StatusDot(color = dotColor, pulsing = status != null && status.active)
            Spacer(Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                // A blank name falls back to type plus local port: type L with port 8080 gives "L
                // 8080".
                val title = if (forward.name.isBlank()) {
                    forward.type + " " + forward.localPort
                } else {
                    forward.name
                }
                Text(text = title, style = MaterialTheme.typography.titleSmall)
                val route = if (forward.type == "R") {
                    "R  server:${forward.localPort} \u2192 ${forward.remoteHost}:${forward.remotePort}"
                } else if (forward.type == "D") {
                    "D  SOCKS5 127.0.0.1:" + forward.localPort
                } else {
                    "L  127.0.0.1:${forward.localPort} \u2192 ${forward.remoteHost}:${forward.remotePort}"
                }
                // A null host shows "?" after the middle dot.
                Text(
                    text = route + " \u00b7 " + (host?.displayName() ?: "?"),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontFamily = FontFamily.Monospace,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The error line appears whenever an error is present, whether or not the forward
                // is active.
                val error = status?.error
                if (error != null) {
                    Text(
                        text = error,
                        color = LocalAppColors.current.error,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            if (status != null && status.active) {
                val connections = status.connections
                // The count badge appears only for an active forward with at least one connection,
                // and a count of zero shows nothing.
                if (connections > 0) {
                    StatusBadge(connections.toString(), Accent)
                }
            }
            // checked comes from the status passed in, not from local state. Flipping the switch
            // only asks the view model, and the switch moves once this card is rebuilt with a new
            // status.
            Switch(
                checked = status != null && status.active,
                onCheckedChange = { viewModel.setForwardEnabled(forward, it) },
            )
        }
    }

    @Composable
    fun Item() {
        val query = forwardState as MutableState<String>
        // The entries are read only to count rows whose status is "failed" for that chip's label.
        val entries = actions as List<SessionEntry>
        val selection = hostHolder as HostRef
        val filter = caseId as MutableState<String>
        // Typing writes straight into the caller's query state, and the caller decides how the
        // query filters.
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Search") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
        )
        Spacer(Modifier.height(8.dp))
        // The keys "running", "failed" and "all" are the values stored in filter.value. With three
        // failed entries, the failed chip reads its label followed by " (3)".
        FilterChips(
            options = listOf(
                "running" to stringResource(R.string.chart_disclaimer),
                "failed" to stringResource(R.string.agent_need_more) + " (" + entries.count { it.status == "failed" } + ")",
                "all" to stringResource(R.string.option_any),
            ),
            selected = filter.value,
            onSelect = { filter.value = it },
        )
        SelectedHostBar(selection)
    }

    @Composable
    fun Pad(inner: PaddingValues) {
        val forwards = forwardState as MutableState<List<PortForward>>
        val navigator = hostHolder as Navigator
        val viewModel = actions as ConnectionCallback
        val onAdd = caseId as () -> Unit
        // An empty list shows the empty state, whose only button calls onAdd. Otherwise every
        // forward becomes a row.
        if (forwards.value.isEmpty()) {
            Box(modifier = Modifier.padding(inner)) {
                EmptyState(
                    icon = forwardIcon,
                    title = stringResource(R.string.forwards_empty_title),
                    message = stringResource(R.string.forwards_empty_message),
                    action = {
                        Button(onClick = onAdd) {
                            Icon(Icons.Default.Add, contentDescription = null)
                        }
                    },
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier.padding(inner),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Items have no keys, so when the list changes, rows are matched to their state by
                // position.
                items(forwards.value) { forward ->
                    ForwardItem(forward = forward, navigator = navigator, actions = viewModel)
                }
            }
        }
    }
}
