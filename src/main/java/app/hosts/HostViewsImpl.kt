package app.hosts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
