package app.ui.terminal

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.crypto.FieldCipher
import app.ssh.LocalSshServer
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity
import com.fennono.app.data.Host
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import terminal.TerminalView

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TerminalScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val server = LocalSshServer()
    private val answering = LocalSshServer.answerPrompts(mutableListOf()) { "yes" }

    @After
    fun tearDown() {
        answering.cancel()
        server.close()
    }

    private fun find(view: View): TerminalView? = view as? TerminalView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun hostOpensAShellWhoseOutputTheTerminalShows() {
        val graph = (rule.activity.application as FennoNoApp).graph
        runBlocking {
            graph.database.hostDao().insertHost(Host(name = "local", address = "127.0.0.1", port = server.port,
                username = server.user, password = FieldCipher.encrypt(server.password)))
        }
        rule.waitUntilAtLeastOneExists(hasText("local"), 5_000)
        rule.onNodeWithText("local").performClick()
        rule.waitUntilAtLeastOneExists(hasText("Connected"), 20_000)
        val view = find(rule.activity.window.decorView)!!
        // Typed through the view's IME connection; `echo h"i"` itself does not hold "hi".
        rule.runOnUiThread { view.onCreateInputConnection(EditorInfo()).commitText("echo h\"i\"\n", 1) }
        rule.waitUntil(20_000) {
            val emu = view.emulator!!
            synchronized(emu.lock) { (0 until emu.rows).any { emu.getLineAt(it)!!.toText().trimEnd().endsWith("hi") } }
        }
    }
}
