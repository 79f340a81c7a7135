package app.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import terminal.TerminalView

/** The terminal's selection bar, kind 9: the selected text goes to the clipboard and the selection ends. */
class TextAction(val text: String, val viewState: MutableState<TerminalView?>, val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("terminal", text))
        viewState.value?.clearSelection()
    }
}
