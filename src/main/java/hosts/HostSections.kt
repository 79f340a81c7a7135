package hosts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fennono.app.data.Host
import composebridge.Decompiled

// Bodies of hosts.SliderValueMapper.hostDetails/section and components.SectionLayout.section (the
// decompiled-form callers ContentWrapper and ScreenWrapper re-enter); the Java facades call these.

/** A host's settings as label/value rows: address, port, user, group and notes (the empty ones left out). */
@Composable
fun HostDetailsImpl(host: Host) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        DetailRow("Address", host.address)
        DetailRow("Port", host.port.toString())
        DetailRow("User", host.username)
        if (host.groupName.isNotEmpty()) DetailRow("Group", host.groupName)
        if (host.notes.isNotEmpty()) DetailRow("Notes", host.notes)
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(label, Modifier.width(96.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A titled section: the app's section header above the content (a decompiled composable lambda, with or without a column scope). */
@Suppress("UNCHECKED_CAST")
@Composable
fun TitledSectionImpl(title: String, content: c0.e_2) {
    Column(Modifier.fillMaxWidth()) {
        app.ui.components.SectionHeader(title)
        if (content.arity == 3) Decompiled<ColumnScope>(this, content as Function3<Any?, Any?, Any?, Any?>)
        else Decompiled(content as Function2<Any?, Any?, Any?>)
    }
}
