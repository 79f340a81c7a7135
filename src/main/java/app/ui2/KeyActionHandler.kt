package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import navigation.ConnectionCallback

/** The "more" tab: the Pro banner (free plan only), the tool rows and the version footer; NavigationAction holds the routes. */
@Composable
fun KeyActionHandler() {
    val graph = LocalAppContainer.current
    val controller = LocalNavController.current
    val nav = remember(controller) { ConnectionCallback(controller) }
    val pro by graph.settings.state.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (!pro) {
            Card(Modifier.fillMaxWidth().padding(16.dp).clickable { NavigationAction(nav, 1).invoke() }) {
                Text("Upgrade to Pro", Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
        }
        for ((label, id) in listOf("Alerts" to 2, "SSH keys" to 3, "Port forwards" to 4, "Run on several hosts" to 5,
            "Sync" to 6, "Help" to 7, "Settings" to 8)) {
            Text(label, Modifier.fillMaxWidth().clickable { NavigationAction(nav, id).invoke() }.padding(16.dp))
            HorizontalDivider()
        }
        Text("FennoNo 1.0.0", Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
    }
}
