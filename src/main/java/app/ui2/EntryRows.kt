package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.HostEntry
import app.scripts.ScriptFile
import com.fennono.app.data.Host

/** Row of one host entry (HostEntryItem): the entry's text and the host's name below it. */
@Composable
internal fun HostEntryRow(entry: HostEntry, host: Host?) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(entry.text, style = MaterialTheme.typography.bodyLarge)
        if (host != null) {
            Text(host.name, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** Row of one script (ScriptItem): its name; a tap makes it the selected script, shown in the primary colour. */
@Composable
internal fun ScriptRow(script: ScriptFile, selected: MutableState<ScriptFile?>) {
    Text(
        script.name,
        Modifier.fillMaxWidth().clickable { selected.value = script }.padding(horizontal = 16.dp, vertical = 12.dp),
        color = if (selected.value == script) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge,
    )
}
