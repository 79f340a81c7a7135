/*
 * Lists the topics from one shared map, each as a tappable row whose expanded form shows its what,
 * how and tips strings. A single remembered key holds the open topic, so at most one topic is
 * expanded at a time and tapping it again closes it. The top bar's back action is NavigationAction
 * kind 0 over the nav controller.
 */
package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.LocalNavController
import app.ui.compose.HelpTopic
import app.ui.compose.HelpTopics
import app.ui2.ComposeUi
import app.ui2.NavigationAction
import com.fennono.app.R
import navigation.ConnectionCallback

/** Route help: every screen's help topic (HelpTopics); tapping one opens or closes its text. */
@Composable
fun HelpScreen() {
    val nav = LocalNavController.current
    // Keyed on nav, so the back action is rebuilt if the nav controller changes.
    val back = remember(nav) { NavigationAction(ConnectionCallback(nav), 0) }
    @Suppress("UNCHECKED_CAST")
    val topics = HelpTopics.topics as Map<String, HelpTopic>
    val selected = remember { mutableStateOf<String?>(null) }
    Scaffold(topBar = { ComposeUi.ActionItem(stringResource(R.string.help), back) }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            // Rows follow the map's own key order, copied into a list for the lazy list.
            items(topics.keys.toList()) { key ->
                val topic = topics.getValue(key)
                // Tapping the open topic sets null and closes it; tapping another topic replaces
                // the key, which closes the previous one.
                Column(Modifier.fillMaxWidth().clickable { selected.value = if (selected.value == key) null else key }.padding(16.dp)) {
                    Text(stringResource(topic.title), style = MaterialTheme.typography.titleMedium)
                    if (selected.value == key) {
                        for (part in listOf(topic.what, topic.how, topic.tips)) {
                            Text(stringResource(part), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
                        }
                    } else {
                        // Collapsed rows preview only one line of the what text.
                        Text(stringResource(topic.what), style = MaterialTheme.typography.bodySmall, maxLines = 1)
                    }
                }
                HorizontalDivider()
            }
        }
    }
}
