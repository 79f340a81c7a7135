package app.ui.monitor

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.crypto.FieldCipher
import app.ssh.HostKeyPrompt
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
import java.io.File

/** The monitor tab through MainActivity: a host card with live stats leads to the dashboard route. */
@RunWith(RobolectricTestRunner::class)
class MonitorTabTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val server = LocalSshServer()
    private val answering = LocalSshServer.answerPrompts(mutableListOf()) { if (it is HostKeyPrompt) "yes" else null }

    @After
    fun tearDown() {
        answering.cancel()
        server.close()
    }

    private fun waitFor(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun hostCardShowsLiveStatsAndOpensTheDashboard() {
        val graph = (rule.activity.application as FennoNoApp).graph
        runBlocking {
            graph.database.hostDao().insertHost(Host(name = "this machine", address = "127.0.0.1", port = server.port,
                username = server.user, password = FieldCipher.encrypt(server.password)))
        }
        rule.onNodeWithText("Monitor").performClick()
        waitFor("RAM")
        rule.onNodeWithText("this machine").performClick()
        val memTotalKb = File("/proc/meminfo").readLines().first { it.startsWith("MemTotal:") }.split(Regex("\\s+"))[1].toLong()
        waitFor("/ ${memTotalKb / 1024} MB")
    }
}
