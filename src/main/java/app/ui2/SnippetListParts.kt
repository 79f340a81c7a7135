package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alerts.Settings
import app.core.AppContainer
import app.ssh.TerminalSession
import com.fennono.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import terminal.TerminalView
import kotlin.math.roundToInt

// The pieces of SnippetListBuilder: tag 0's list items, tag 1's view callbacks (the steps
// TerminalViewUpdate runs for the built terminal body).

/** Tag 0's placeholder of an empty list. */
@Suppress("unused")
class EmptySnippetContent(
    val container: AppContainer,
    val loading: MutableState<Boolean>,
    val selected: MutableState<String?>,
    val error: MutableState<String?>,
    val flag: MutableState<Boolean?>,
    val context: Context,
    val list: SnapshotStateList<String>,
    val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        Text(stringResource(R.string.snippet_list_empty), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Tag 0's footer while its flag is set: a progress bar. */
internal object SnippetListSingletons {
    val footerItem: @Composable LazyItemScope.() -> Unit = { LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 8.dp)) }
}

/** Kind 1: a row of the string list, the entry's text. */
@Suppress("UNUSED_PARAMETER")
fun ListItemLambda(kind: Int, state: MutableState<Boolean?>, list: SnapshotStateList<String>): @Composable LazyItemScope.(Int) -> Unit =
    { index -> Text(list[index], Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) }

/** Kind 9: typed bytes go to the session, with a key vibration when the setting is on. */
class TerminalInputAction(val view: TerminalView, val session: TerminalSession, val settings: MutableState<Settings>, val kind: Int) : (ByteArray) -> Unit {
    override fun invoke(bytes: ByteArray) {
        if (settings.value.vibrateKeys) view.performHapticFeedback(3)
        session.writeBytes(bytes)
    }
}

/** Kind 0: the view's new size goes to the session's PTY. */
class TerminalResizeHandler(val session: TerminalSession, val kind: Int) : (Int, Int) -> Unit {
    override fun invoke(cols: Int, rows: Int) = session.resize(cols, rows)
}

/** Kind 6: a pinch-zoomed font size is stored in the settings. */
class FontSizeChangeHandler(val scope: CoroutineScope, val container: AppContainer, val kind: Int) : (Float) -> Unit {
    override fun invoke(sp: Float) {
        scope.launch { container.settingsRepository.updateSettings { it.setFontSize(sp.roundToInt()) } }
    }
}

/** Kind 15: the view's selected text goes into the state. */
class SelectionChangedHandler(val selection: MutableState<String?>, val kind: Int) : (String?) -> Unit {
    override fun invoke(text: String?) { selection.value = text }
}

/** Kind 11: a key used CTRL/ALT, so both flags are cleared. */
class ModifiersConsumedHandler(val ctrlDown: MutableState<Boolean>, val altDown: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        ctrlDown.value = false
        altDown.value = false
    }
}
