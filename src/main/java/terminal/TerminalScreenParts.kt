package terminal

import androidx.compose.runtime.DisposableEffectResult
import app.AppContainer
import app.ssh.TerminalSession
import com.fennono.app.data.Snippet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The small callbacks and effects of the decompiled terminal screen (app.ui.keys.KeyboardBar),
// under the names and constructor forms it creates them with.

/** Click callbacks that set one of the screen's flags: app.ui2.StateUpdateAction under the name the
 *  screen creates them with (kinds 8 and 9 open, 6 clears the snippet waiting for its variables,
 *  5, 7, 10 and 11 close). */
typealias StateSetters = app.ui2.StateUpdateAction

/** On leaving the screen the view reference it holds is dropped. */
class StateDisposers(val state: U.X_2, val kind: Int) : F6.k_2 {
    override fun invoke(p1: Any?): Any = object : DisposableEffectResult {
        override fun dispose() {
            state.value = null
        }
    }
}

/** The top bar's back button. */
class NavigationActions(val nav: O1.F_2, val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        nav.l()
        return Unit
    }
}

/** No session left to show: the screen goes back. */
class NavigateBackEffect(val nav: O1.F_2, val cont: Any?) : F6.n_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? {
        nav.l()
        return Unit
    }
}

/** The shown session becomes the registry's selected one. */
class ActiveSessionEffect(val container: AppContainer, val activeId: U.X_2, val cont: Any?) : F6.n_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? {
        container.sessionManager.selectedHostId.value = activeId.value as String
        return Unit
    }
}

/**
 * New output (the session's version changed): the terminal view is redrawn, snapping back to the
 * bottom unless a selection is in progress: the decompiled effect app.ui2.CanvasRefreshSuspend.
 */
class OverlayResetEffect(val overlay: U.X_2, val cont: Any?) : F6.n_2 {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        app.ui2.CanvasRefreshSuspend(overlay, null).invoke(scope, cont)
}

/** The variables dialog's result: the filled command goes to the picker's callback with the snippet and
 *  whether to run it, and the dialog closes. */
class SnippetDoneHandler(val onPick: F6.o_2, val snippet: Snippet, val run: Boolean, val pending: U.X_2) : F6.k_2 {
    override fun invoke(p1: Any?): Any? {
        pending.value = null
        onPick.invoke(snippet, p1 as String, run)
        return Unit
    }
}

/**
 * A snippet chosen in the picker (with its filled command when it has variables): the text goes to
 * the session, followed by Enter when it is run, the picker closes and the snippet is marked used.
 */
class SnippetPickHandler(
    val scope: CoroutineScope,
    val session: TerminalSession,
    val show: U.X_2,
    val container: AppContainer,
) : F6.o_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val snippet = p1 as Snippet
        val text = (p2 as String?) ?: snippet.command
        show.value = false
        session.writeBytes((if (p3 as Boolean) text + "\r" else text).toByteArray())
        scope.launch { container.database.snippetDao().deleteSnippet(snippet.id) }
        return Unit
    }
}

/** Restart lambdas: the runtime re-runs the decompiled composable with updated flags. */
class TerminalScreenRecompose(val sessionId: String, val changed: Int, val kind: Int) : F6.n_2 {
    override fun invoke(c: Any?, changed: Any?): Any? {
        app.ui.keys.KeyboardBar.terminalScreen(sessionId, c as U.p_2, U.d_2.X(this.changed or 1))
        return Unit
    }
}

/** The keys bar's restart lambda is the decompiled ToggleContent (which calls the bar with the same arguments). */
typealias KeyboardBarRecompose = app.ui2.ToggleContent

/** The snippet picker's restart lambda: the decompiled app.ui2.ComposeLambda kind 3 (KeyboardBar.PickerDialog). */
typealias SnippetPickerRecompose = app.ui2.ComposeLambda

/** The variables dialog's restart lambda: app.ui2.SnippetPreview kind 1. */
typealias SnippetDialogRecompose = app.ui2.SnippetPreview
