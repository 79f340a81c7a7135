/*
 * Renders the host monitor, tools and alerts screens in Compose under Robolectric, against a local
 * SSH server and, for alerts, an in-process AppServer. Each test first stores a host in the graph
 * and then shows a screen through show, so the screen reads that same graph through
 * LocalAppContainer. It then polls the semantics tree, or the process and database, until the
 * expected result appears. Every wait throws once its timeout passes, which fails the test.
 */
package app.ui.monitor

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.ssh.SshServerRule
import app.ui.LocalAppContainer
import backend.AppServer
import core.AppGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MonitorScreensTest {
    @get:Rule val compose = createComposeRule()
    /**
     * One graph per test instance, shared by host() and show, so the rows the test writes are the
     * ones the screen loads.
     */
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
    @get:Rule val ssh = SshServerRule()

    /**
     * By default the host points at the rule's server with its real password. Passing a closed
     * port or a wrong password builds the failing cases.
     */
    private fun host(port: Int = ssh.server.port, password: String = ssh.server.password) = ssh.host(graph, password = password) { copy(port = port) }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) =
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { content() } }

    /**
     * Matches by substring, so a label followed by a changing value, such as "CPU  12%", is found
     * by its fixed start.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun dashboardShowsARefusedConnection() {
        // Port 0 asks the OS for a free port, and use closes the socket again, so nothing listens
        // there when the screen connects.
        val closed = ServerSocket(0).use { it.localPort }
        val host = host(port = closed)
        show { HostMonitorScreen(host.id) }
        waitFor("Connection refused")
    }

    @Test
    fun dashboardChartsShowTheLatestValuesInTheirLegend() {
        val host = host()
        show { HostMonitorScreen(host.id) }
        // lineChart's legend: the series label, two spaces and the formatter's text of its last value.
        waitFor("CPU  ")
        // The second chart's series label. Its legend only holds text after both spaces once a
        // value has been formatted.
        waitFor("1m  ")
    }

    @Test
    fun processesTabListsAStartedProcessAndTermEndsIt() {
        // A busy loop sorts near the top of the list (by CPU).
        val process = ProcessBuilder("/bin/sh", "-c", "while :; do :; done").start()
        try {
            // The screen tags each row with the process id, so this matches only the started
            // loop's row.
            val row = hasTestTag("process_${process.pid()}")
            val host = host()
            // The second argument picks the tool tab; here "0" opens the processes tab.
            show { HostToolsScreen(host.id, "0") }
            compose.waitUntil(30_000) {
                // performScrollToNode throws until the list exists and holds the row; runCatching
                // turns that into false so waitUntil keeps polling.
                runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(row) }.isSuccess
        }
            // hasParent(row) limits the match to the TERM button of this process, not that of
            // another row.
            compose.onNode(hasText("TERM") and hasParent(row)).performClick()
            compose.waitUntil(30_000) { !process.isAlive }
        } finally {
            // Runs even when a step fails, so the busy loop never outlives the test.
            process.destroyForcibly()
        }
    }

    @Test
    fun servicesTabShowsADismissedPasswordRetry() {
        val host = host(password = "wrong")
        // Tab "1" is the services tab.
        show { HostToolsScreen(host.id, "1") }
        // The wrong password asks once more; the dismissed prompt ends the load with its message.
        waitFor("Authentication cancelled")
    }

    @Test
    fun alertsScreenShowsAPulledAlertAndMarksItRead() {
        val relay = AppServer().start()
        try {
            // The alert is stored before the list is shown, so the screen's first load already
            // contains it.
            runBlocking { pullOneAlert(relay) }
            show { AlertsListScreen() }
            waitFor("Disk almost full")
            // The row is the decompiled LogLineContent card (ServerCardLambda): title, then the message.
            waitFor("/ at 97 %")
            // Showing the list marks the alert read; polling the DAO's current count allows that
            // write to land up to 10 s later.
            compose.waitUntil(10_000) { runBlocking { graph.database.alertDao().observeUnreadCount().first() } == 0 }
        } finally {
            relay.stop()
        }
    }

    /** Queues an alert on the app's server (as the agent's push channel does) and pulls it. */
    private suspend fun pullOneAlert(relay: AppServer) {
        // Points the push manager and the alert puller at the in-process relay.
        graph.settingsRepository.update { it.copy(syncServerUrl = relay.url) }
        // The returned key is sent as push_key below, so the relay queues the alert under this
        // app's key.
        val key = graph.pushManager.loadAsync()
        // A pull that finds nothing keeps its place, so an alert queued in the same second is still pulled.
        graph.alerts.pullAlerts()
        val conn = URL("${relay.url}/api/push/send").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use {
            it.write("""{"push_key":"$key","title":"Disk almost full","body":"/ at 97 %","severity":"critical","kind":"firing","host":"web"}""".toByteArray())
        }
        // Reading responseCode sends the request; 200 means the relay accepted the alert.
        assertEquals(200, conn.responseCode)
        graph.alerts.pullAlerts()
        // Exactly one unread alert proves that the second pull fetched the queued alert once.
        assertEquals(1, graph.database.alertDao().observeUnreadCount().first())
    }

    @Test
    fun logsTabReadsAFileAndAutoRefreshPicksUpNewLines() {
        val log = File.createTempFile("tools", ".log").apply { writeText("first line\n") }
        val host = host()
        show { HostToolsScreen(host.id, "4") }
        // This label appears once the logs tab has loaded, so the clicks below find their nodes.
        waitFor("journal-errors")
        compose.onNode(hasText("file")).performClick()
        // The file source has the only text field, which takes the temp file's path.
        compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextReplacement(log.path)
        compose.onNode(hasText("Refresh")).performClick()
        waitFor("first line")
        // onNode needs exactly one match; the auto-refresh switch is the only toggleable node on
        // this tab.
        compose.onNode(androidx.compose.ui.test.isToggleable()).performClick()
        // Refresh is not clicked again, so only auto-refresh can bring this line onto the screen.
        log.appendText("second line\n")
        waitFor("second line")
    }
}
