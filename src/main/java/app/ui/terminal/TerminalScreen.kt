package app.ui.terminal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ssh.Connected
import app.ssh.FailedResult
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import com.fennono.app.R
import terminal.TerminalView

/**
 * Route terminal/{sid}: the open session [sid] of the session registry (the hosts tab opens it
 * before navigating here) in a [TerminalView], with its status, back, and close (ends the session).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TerminalScreen(sid: String) {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val sessions = graph.sessionManager.sessions.collectAsState()
    val session = sessions.value.firstOrNull { it.id == sid }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(session?.host?.displayName() ?: "") },
                navigationIcon = {
                    IconButton(onClick = { nav.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
                },
                actions = {
                    IconButton(onClick = { graph.sessionManager.closeSession(sid); nav.popBackStack() }) {
                        Icon(Icons.Filled.Close, stringResource(R.string.close))
                    }
                },
            )
        },
    ) { padding ->
        if (session == null) return@Scaffold
        val state = session.state.collectAsState()
        // Each output chunk bumps the version; the view is redrawn on it.
        val version = session.version.collectAsState()
        Column(Modifier.padding(padding).imePadding().fillMaxSize()) {
            val status = state.value
            Text(
                if (status is FailedResult) status.message
                else stringResource(if (status == Connected) R.string.session_connected else R.string.session_not_connected),
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            AndroidView(
                factory = { ctx ->
                    TerminalView(ctx).apply {
                        emulator = session.terminal
                        onInput = { session.writeBytes(it) }
                        onResize = { cols, rows -> session.resize(cols, rows) }
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view -> if (version.value != view.renderVersion) view.invalidate() },
            )
        }
    }
}
