package app.viewmodel

import androidx.compose.runtime.MutableState
import app.ssh.TerminalSession
import terminal.TerminalView

// The terminal body's (app.ui2.ConnectionPanel) status names and button callbacks, under the
// names and constructor forms it uses.

/** The session status. */
typealias ConnectionStatus = app.ssh.SessionStatus

/** A session that ended: the body shows the failure bar with retry for it, as for a failure. */
typealias SettingsTokens = app.ssh.SessionEnded

/** Selection bar, kind 11: the selected text is pasted into the terminal and the selection ends. */
class TextCommand(val kind: Int, val viewState: MutableState<TerminalView?>, val text: String) : () -> Unit {
    override fun invoke() {
        val view = viewState.value ?: return
        view.paste(text)
        view.clearSelection()
    }
}

/** Failure bar, kind 1: retry reconnects the session. */
class ViewModelCommand(val session: TerminalSession, val kind: Int) : () -> Unit {
    override fun invoke() {
        session.reconnect()
    }
}
