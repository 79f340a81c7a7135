/*
 * Launches MainActivity, adds a host for the local SSH server to the activity's own graph, and
 * waits on the Monitor tab for the host card's RAM stat. It then opens the dashboard and checks
 * the memory total shown there against this machine's.
 */
package app.ui.monitor

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ssh.SshServerRule
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The monitor tab through MainActivity: a host card with live stats leads to the dashboard route. */
@RunWith(RobolectricTestRunner::class)
class MonitorTabTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule val ssh = SshServerRule()

    private fun waitFor(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun hostCardShowsLiveStatsAndOpensTheDashboard() {
        // Taken from the running application, so the host is stored where MainActivity reads it.
        val graph = (rule.activity.application as FennoNoApp).graph
        ssh.host(graph, "this machine")
        rule.onNodeWithText("Monitor").performClick()
        waitFor("RAM")
        rule.onNodeWithText("this machine").performClick()
        // The SSH server runs on this machine, so its MemTotal (kB) is the host's. For example,
        // 16384000 kB / 1024 gives "/ 16000 MB" by integer division.
        val memTotalKb = File("/proc/meminfo").readLines().first { it.startsWith("MemTotal:") }.split(Regex("\\s+"))[1].toLong()
        waitFor("/ ${memTotalKb / 1024} MB")
    }
}
