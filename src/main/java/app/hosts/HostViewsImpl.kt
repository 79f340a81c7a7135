package app.hosts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fennono.app.data.Host

/** A host's row in a list: its name, and user@address:port beneath. */
@Composable
fun HostRowImpl(host: Host) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(host.displayName, style = MaterialTheme.typography.titleSmall)
        Text("${host.username}@${host.address}:${host.port}", style = MaterialTheme.typography.bodySmall)
    }
}

/** The row of the host stored under [hostId] (nothing while it loads or when there is none). */
@Composable
fun HostRowByIdImpl(hostId: String) {
    val graph = app.ui.LocalAppContainer.current
    val host = remember(hostId) { graph.database.hostDao().observe(hostId) }.collectAsState(null)
    host.value?.let { HostRowImpl(it) }
}
