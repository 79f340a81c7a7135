/*
 * Handles a chosen snippet for a terminal session. It resets copiedState, launches a
 * SnippetDeleteJob for the snippet without waiting for it, and then writes the rendered text to
 * the session.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.core.AppContainer
import app.ssh.TerminalSession
import com.fennono.app.data.Snippet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SnippetExportCallback(
    private val scope: CoroutineScope,
    private val session: TerminalSession,
    private val copiedState: MutableState<Boolean>,
    private val viewModel: AppContainer,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val snippet: Snippet = p1 as Snippet
        val rendered: String = p2 as String
        val execute: Boolean = p3 as Boolean
        copiedState.value = false
        scope.launch { SnippetDeleteJob(viewModel, snippet).invoke() }
        // With execute set, the two lines ls and pwd are sent as ls, CR, pwd, CR. Otherwise the
        // bytes go out unchanged with no return added, so nothing is submitted.
        if (execute) {
            // Line breaks become carriage returns and a final one submits the command
            val payload = (rendered.replace('\n', '\r') + "\r").toByteArray()
            session.writeBytes(payload)
        } else {
            val bytes = rendered.toByteArray()
            session.writeBytes(bytes)
        }
    }
}
