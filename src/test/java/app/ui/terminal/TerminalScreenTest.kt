package app.ui.terminal

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.ssh.Connected
import app.ssh.SshServerRule
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity
import com.fennono.app.data.Snippet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import terminal.TerminalView

/** The terminal route through the decompiled screen (KeyboardBar.terminalScreen), over a local SSH server. */
@OptIn(ExperimentalTestApi::class)
@Config(qualifiers = "w400dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class TerminalScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule
    val ssh = SshServerRule { "yes" }

    private val graph get() = (rule.activity.application as FennoNoApp).graph

    private fun find(view: View): TerminalView? = view as? TerminalView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun screenHas(predicate: (String) -> Boolean): Boolean {
        val emu = find(rule.activity.window.decorView)?.emulator ?: return false
        return synchronized(emu.lock) { (0 until emu.rows).any { predicate(emu.getLineAt(it)!!.toText().trimEnd()) } }
    }

    /** Opens the host from the hosts list and waits for the shell on the terminal screen. */
    private fun openShell(): TerminalView {
        ssh.host(graph)
        rule.waitUntilAtLeastOneExists(hasText("local"), 5_000)
        rule.onNodeWithText("local").performClick()
        rule.waitUntil(20_000) { graph.sessionManager.sessions.value.any { it.state.value == Connected } }
        rule.waitUntil(5_000) { find(rule.activity.window.decorView)?.emulator != null }
        return find(rule.activity.window.decorView)!!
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
    fun twoSessionsShowAsTwoTabsAndClosingOneLeavesTheOther() {
        openShell()
        rule.onNodeWithContentDescription(rule.activity.getString(com.fennono.app.R.string.more)).performClick()
        rule.onNodeWithText(rule.activity.getString(com.fennono.app.R.string.duplicate)).performClick()
        rule.waitUntil(20_000) { graph.sessionManager.sessions.value.count { it.state.value == Connected } == 2 }
        val close = rule.activity.getString(com.fennono.app.R.string.close)
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription(close).fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithContentDescription(close).onFirst().performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription(close).fetchSemanticsNodes().size == 1 }
        assertEquals(1, graph.sessionManager.sessions.value.size)
    }
}
