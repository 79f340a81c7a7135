/*
 * Renders single rows of lists from a list plus an index. Help rows show a title and a shortened
 * description and toggle a shared selection. Host entry rows read the current host from state.
 * Script rows are forced into left-to-right layout.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import app.model.HostEntry
import app.scripts.ScriptFile
import app.ui.compose.HelpTopics
import app.ui.compose.InfoRow
import app.ui.icons.HelpIcon
import app.ui.theme.AccentColor
import com.fennono.app.data.Host

/** Row for one help topic; clicking toggles it as the selected topic. */
@Composable
internal fun HelpTopicItem(topics: List<String>, index: Int, selectedHelp: MutableState<String?>) {
    val key = topics[index]
    // getValue throws for a key without a topic, so the list must hold only known keys.
    val topic = (HelpTopics.topics as Map<String, app.ui.compose.HelpTopic>).getValue(key)
    val title = stringResource(topic.title)
    // Keeps at most 90 characters and always appends an ellipsis, even to shorter text.
    val desc = stringResource(topic.what).take(90) + "…"
    InfoRow(
        title,
        HelpIcon,
        desc,
        AccentColor,
        onClick = {
            selectedHelp.value =
                if (selectedHelp.value == key) null else key
        },
    )
}

/** Row for one entry of the current host. */
@Composable
internal fun HostEntryItem(entries: List<HostEntry>, index: Int, host: MutableState<Host?>) {
    HostEntryRow(entries[index], host.value)
}

/** Row for one script, always laid out left to right. */
@Composable
internal fun ScriptItem(scripts: List<ScriptFile>, index: Int, selectedScript: MutableState<ScriptFile?>) {
    val script = scripts[index]
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        ScriptRow(script, selectedScript)
    }
}
