package app.ui.search

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui2.chatHistory

/**
 * The searches the search route (`ai?host&q`) keeps: the questions asked in each host's kept
 * conversation (chatHistory), newest first; a tap opens the search again for that host with the
 * question in its input.
 */
@Composable
fun SavedSearchesScreen() {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val hosts = remember { graph.database.hostDao().observeAll() }.collectAsState(initial = emptyList())
    val searches = remember { chatHistory.flatMap { (hostId, messages) -> messages.filter { it.isUser }.map { hostId to it.text } }.reversed() }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        items(searches) { (hostId, query) ->
            Column(Modifier.fillMaxWidth().clickable { nav.navigate("ai?host=" + Uri.encode(hostId) + "&q=" + Uri.encode(query)) }.padding(vertical = 8.dp)) {
                Text(query)
                hosts.value.firstOrNull { it.id == hostId }?.let { Text(it.displayName, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
