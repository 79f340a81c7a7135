package app.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.alerts.Settings
import app.di.AppContainer
import app.ssh.TerminalSession
import com.fennono.app.R
import kotlinx.coroutines.CoroutineScope
import terminal.TerminalTheme
import terminal.TerminalView

// The terminal body's (ConnectionPanel) view binding and callbacks, under the names and
// constructor forms it uses.

/**
 * Binds the terminal view to the session: [SnippetListBuilder]'s tag 1 (a view showing another
 * emulator gets this session's emulator, input with a key vibration when the setting is on, and
 * resize; theme, font size, pinch-zoom storing the size, the selection and the CTRL/ALT flags are
 * applied on every update; once the callbacks are set, a posted refresh sizes the new emulator
 * and the PTY to the view).
 */
class TerminalViewUpdate(
    val session: TerminalSession,
    val theme: TerminalTheme,
    val settings: MutableState<Settings>,
    val scope: CoroutineScope,
    val container: AppContainer,
    val selection: MutableState<String?>,
    val ctrlDown: MutableState<Boolean>,
    val altDown: MutableState<Boolean>,
) : (TerminalView) -> Unit {
    private val binding = SnippetListBuilder(session, theme, settings, scope, container, selection, ctrlDown, altDown)

    override fun invoke(view: TerminalView) = binding.invoke(view)
}

/** Selection bar, kind 4: shares the selected text with another app and ends the selection. */
class NavigateAction(
    val viewState: MutableState<TerminalView?>,
    val nav: NavController,
    val session: TerminalSession,
    val context: Context,
    val text: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        viewState.value?.clearSelection()
    }
}

/** The body's flag toggles (kinds 12, 15) and view actions (13 keyboard, 14 end selection): [StateUpdateAction]'s kinds. */
@Suppress("UNCHECKED_CAST")
fun ItemsContent(state: MutableState<*>, kind: Int): () -> Unit = StateUpdateAction(U.X_2.of(state), kind) as () -> Unit
