package app.ui.terminal

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextReplacement
import app.alerts.SettingsKeys
import app.ssh.Connected
import app.ssh.SshServerRule
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity
import com.fennono.app.data.Snippet
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import terminal.TerminalTheme
import terminal.TerminalView

/** The terminal route through the decompiled screen (KeyboardBar.terminalScreen), over a local SSH server. */
@OptIn(ExperimentalTestApi::class)
@Config(qualifiers = "w400dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class TerminalScreenTest {
    // Effects run on the main thread, as on a device: under the default unconfined test dispatcher a Room
    // flow's value (the snippet sheet's list) is written from Room's thread while the sheet's window is
    // composed for the first time, and that value can be lost.
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())
    @get:Rule
    val ssh = SshServerRule { "yes" }

    private val graph get() = (rule.activity.application as FennoNoApp).graph

    private fun find(view: View): TerminalView? = view as? TerminalView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun screenHas(
        emu: terminal.TerminalEmulator? = find(rule.activity.window.decorView)?.emulator, predicate: (String) -> Boolean,
    ): Boolean {
        emu ?: return false
        return synchronized(emu.lock) { (0 until emu.rows).any { predicate(emu.getLineAt(it)!!.toText().trimEnd()) } }
    }

    /** Opens the host from the hosts list and waits for the shell on the terminal screen. */
    private fun openShell(): TerminalView {
        ssh.host(graph)
        rule.waitUntilAtLeastOneExists(hasText("local"), 30_000)
        rule.onNodeWithText("local").performClick()
        rule.waitUntil(20_000) { graph.sessionManager.sessions.value.any { it.state.value == Connected } }
        rule.waitUntil(30_000) { find(rule.activity.window.decorView)?.emulator != null }
        return find(rule.activity.window.decorView)!!
    }

    /** Opens a shell, then a second one through the top bar's More > Duplicate. */
    private fun openTwoSessions() {
        openShell()
        rule.onNodeWithContentDescription(rule.activity.getString(com.fennono.app.R.string.more)).performClick()
        rule.onNodeWithText(rule.activity.getString(com.fennono.app.R.string.duplicate)).performClick()
        rule.waitUntil(20_000) { graph.sessionManager.sessions.value.count { it.state.value == Connected } == 2 }
    }

    /** A session left open past its test keeps the next test's ended shell from going idle. */
    @After
    fun closeSessions() {
        graph.sessionManager.sessions.value.forEach { graph.sessionManager.closeSession(it.id) }
        rule.waitForIdle()
    }

    private fun type(view: TerminalView, text: String) =
        rule.runOnUiThread { view.onCreateInputConnection(EditorInfo()).commitText(text, 1) }

    @Test
    fun typedCommandShowsItsOutputAndCtrlKeySendsControlC() {
        val view = openShell()
        // `echo h"i"` itself does not hold "hi".
        type(view, "echo h\"i\"\n")
        rule.waitUntil(20_000) { screenHas { it.endsWith("hi") } }

        // CTRL on the extra keys bar, then c: cat -v shows the 0x03 it reads as ^C.
        type(view, "cat -v\n")
        // The shell's prompt and echo go to stderr, which the session does not show; give cat time to start.
        Thread.sleep(1000)
        rule.onNodeWithText("CTRL").performClick()
        rule.waitForIdle()
        type(view, "c")
        type(view, "\n")
        rule.waitUntil(20_000) { screenHas { it.contains("^C") } }
    }

    @Test
    fun endedShellShowsTheFailureBarAndRetryReconnects() {
        val view = openShell()
        type(view, "exit\n")
        val retry = rule.activity.getString(com.fennono.app.R.string.retry)
        rule.waitUntilAtLeastOneExists(hasText(retry), 20_000)
        rule.onNodeWithText(retry).performClick()
        rule.waitUntil(20_000) { graph.sessionManager.sessions.value.single().state.value == Connected }
        rule.waitUntilDoesNotExist(hasText(retry), 30_000)
    }

    @Test
    fun twoSessionsShowAsTwoTabsAndClosingOneLeavesTheOther() {
        openTwoSessions()
        val close = rule.activity.getString(com.fennono.app.R.string.close)
        rule.waitUntil(30_000) { rule.onAllNodesWithContentDescription(close).fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithContentDescription(close).onFirst().performClick()
        rule.waitUntil(30_000) { rule.onAllNodesWithContentDescription(close).fetchSemanticsNodes().size == 1 }
        assertEquals(1, graph.sessionManager.sessions.value.size)
    }

    @Test
    fun tappedTabShowsItsSessionAndTakesTypingAndClosingItShowsTheOther() {
        openTwoSessions()
        val (first, second) = graph.sessionManager.sessions.value
        rule.waitUntil(30_000) { find(rule.activity.window.decorView)?.emulator === second.terminal }
        // A tap at the start of the first tab (both are named after the host; its centre is near its close button).
        rule.onAllNodesWithText("local").onFirst().performTouchInput { click(percentOffset(0.1f, 0.5f)) }
        rule.waitUntil(30_000) { find(rule.activity.window.decorView)?.emulator === first.terminal }
        type(find(rule.activity.window.decorView)!!, "echo pick\"ed\"\n")
        rule.waitUntil(20_000) { screenHas(first.terminal) { it.endsWith("picked") } }
        assertEquals(false, screenHas(second.terminal) { it.endsWith("picked") })

        // Closing the shown tab shows the remaining session.
        rule.onAllNodesWithContentDescription(rule.activity.getString(com.fennono.app.R.string.close)).onFirst().performClick()
        rule.waitUntil(30_000) { find(rule.activity.window.decorView)?.emulator === second.terminal }
    }

    @Test
    fun snippetWithVariableRunsTheFilledCommandInTheSession() {
        val snippet = Snippet(name = "0 status", command = "echo \"{{service:nginx}}\"-up")
        runBlocking { graph.database.snippetDao().insertAll(listOf(snippet)) }
        val view = openShell()
        rule.onNodeWithContentDescription(rule.activity.getString(com.fennono.app.R.string.tab_snippets)).performClick()
        rule.waitUntilAtLeastOneExists(hasText(snippet.name), 30_000)
        // The variables dialog's window is wrap-content: ViewRootImpl measures it first at the preferred dialog
        // width. Robolectric by default then lays the window out at the display's full width, so every pass
        // measures the dialog at two widths. The focused text field writes a new layout result for each
        // width, and that write asks for the next pass. With this property the window gets its requested
        // size, as a window manager gives it.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        try {
            rule.onNodeWithText(snippet.name).performClick()
            rule.waitUntilAtLeastOneExists(hasText("nginx"), 30_000)
            rule.onNodeWithText("nginx").performTextReplacement("ssh")
            rule.onNodeWithText(rule.activity.getString(com.fennono.app.R.string.snippet_send)).performClick()
        } finally {
            System.clearProperty("robolectric.windowManager.useRequestedSize")
        }
        // A tap on the row inserts the filled command without Enter. Its output is "ssh-up", while the typed
        // line `echo "ssh"-up` does not contain that text.
        type(view, "\n")
        rule.waitUntil(20_000) { screenHas { it.endsWith("ssh-up") } }
    }

    @Test
    fun lightThemeChosenInTheSettingsDrawsTheTerminalLight() {
        // What the settings screen's theme chips store.
        runBlocking { graph.settings.updateSettings { it.prefs.put(SettingsKeys.terminalThemePref, TerminalTheme.Light.id) } }
        val view = openShell()
        assertEquals(TerminalTheme.Light.background, view.theme.background)
    }

    @Test
    fun keepScreenOnSettingKeepsTheTerminalViewAwake() {
        runBlocking { graph.settings.update { it.copy(keepScreenOn = true) } }
        assertTrue(openShell().keepScreenOn)
    }
}
