package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.ui2.CommandDone
import app.ui2.CommandFailed
import app.ui2.CommandState
import com.fennono.app.data.Host

/** The command result card's copy button: puts the host's output (or error) on the clipboard, labelled with the host's name. */
class RunResultAction(private val context: Context, private val host: Host, private val state: CommandState, private val flags: Int) : () -> Unit {
    override fun invoke() {
        val text = when (state) {
            is CommandDone -> state.result.output
            is CommandFailed -> state.message
            else -> return
        }
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(host.displayName(), text))
    }
}
