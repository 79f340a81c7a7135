/*
 * Tests snippet runs against the local SSH server: in an open terminal session, across several
 * hosts at once, and through the run screen, including the free plan's host limit. One
 * Default-dispatcher scope is handed to the run actions and cancelled after each test, so their
 * coroutines stop. Results are observed by polling: the emulator's screen text, the per-host state
 * map, and the snippet's stored run count.
 */
package app.ui2

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.nav.NavigatorRef
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui.widgets.SnippetRunScreen
import app.ssh.Connected
import app.ssh.LocalSshServer
import app.ssh.SshServerRule
import app.ssh.waitFor
import app.ssh.TerminalSession
import com.fennono.app.data.Host
import com.fennono.app.data.Snippet
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnippetsTest {
    @get:Rule
    val compose = createComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule
    val ssh = SshServerRule()
    /**
     * Runs on its own threads, so launched runs keep going while the test thread polls with
     * waitFor.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
    }

    /**
     * Reads runCount of the stored snippet with this id; first() throws if no such row exists.
     */
    private fun runCount(graph: AppGraph, id: String) = runBlocking { graph.database.snippetDao().getAll().first { it.id == id }.runCount }

    @Test
    fun snippetVariablesAreFilledAndTheCommandRunsInTheSession() {
        val graph = AppGraph(app)
        // {{service:nginx}} declares a variable service with the default nginx, as the map checked
        // below shows.
        val snippet = Snippet(name = "status", command = "echo \"{{service:nginx}}\"-up")
        runBlocking { graph.database.snippetDao().insertAll(listOf(snippet)) }
        val session = TerminalSession(ssh.host(graph, "one"), graph.ssh, {})
        session.resize(100, 30)
        session.connect()
        waitFor("connected") { session.status.value == Connected }

        // variables() gives name and default pairs; the mutable copy lets the test replace nginx
        // with ssh before rendering.
        val values = snippet.variables().toMap().toMutableMap()
        assertEquals(mapOf("service" to "nginx"), values)
        values["service"] = "ssh"
        // Starts true and must be false after this run.
        val copied = mutableStateOf(true)
        // render substitutes the edited values, so the command passed to the session is echo
        // "ssh"-up.
        SnippetExportCallback(scope, session, copied, graph).invoke(snippet, snippet.render(values), true)

        // The typed line is `echo "ssh"-up`, so "ssh-up" on the screen is the command's output.
        val screen = { synchronized(session.emulator.lock) { (0 until session.emulator.rows).joinToString("\n") { session.emulator.getLineAt(it)!!.toText() } } }
        // screen() joins every emulator row read under the emulator's lock, so the text is not
        // taken while the session writes to it.
        waitFor("output") { screen().contains("ssh-up") }
        // The run is recorded against the snippet, raising its count from 0 to 1.
        waitFor("marked used") { runCount(graph, snippet.id) == 1 }
        assertFalse(copied.value)
        session.close()
    }

    @Test
    fun multiHostRunShowsEachHostsOutputAndErrors() {
        val graph = AppGraph(app)
        val hosts = listOf(ssh.host(graph, "a"), ssh.host(graph, "b"))
        // A host whose server has stopped: its run ends in an error.
        val closed = LocalSshServer().apply { close() }.port
        val down = ssh.host(graph, "down") { copy(port = closed) }
        // Shell arithmetic prints 42 and the command then exits with status 3, so both output and
        // exit code can be checked.
        val snippet = Snippet(name = "answer", command = "echo \$((6*7)); exit 3")
        runBlocking { graph.database.snippetDao().insertAll(listOf(snippet)) }
        // Per-host state keyed by host id; the checks below expect PendingRun to give way to
        // DoneResult or ErrorState.
        val states = mutableStateMapOf<String, Any>()
        val all = hosts + down
        // All three host ids are selected; the arguments after them are the snippet list, the
        // chosen snippet's id, the scope, the graph and the command text.
        SyncHostsAction(false, NavigatorRef(NavController(app)), states, mutableStateOf(all),
            mutableStateListOf(*all.map { it.id }.toTypedArray()), mutableStateOf(listOf(snippet)), snippet.id,
            scope, graph, snippet.command).invoke()

        // Done only when each host has a state and none is still PendingRun.
        waitFor("all hosts done") { all.all { states[it.id] != null && states[it.id] != PendingRun } }
        for (h in hosts) {
            val result = (states[h.id] as DoneResult).result
            assertEquals("42", result.stdout.trim())
            assertEquals(3, result.exitCode)
        }
        // The stopped host must end in ErrorState with a message that is not blank.
        assertTrue((states[down.id] as ErrorState).message.isNotBlank())
        // Three hosts were run in one action, and the count waited for is 1.
        waitFor("marked used") { runCount(graph, snippet.id) == 1 }
    }

    @Test
    fun multiHostRunScreenShowsEachHostsResult() {
        val graph = AppGraph(app)
        val hosts = listOf(ssh.host(graph, "a"), ssh.host(graph, "b"))
        compose.setContent {
            CompositionLocalProvider(LocalAppContainer provides graph, LocalNavController provides rememberNavController()) {
                SnippetRunScreen("", hosts[0].id)
            }
        }
        // $((6*7)) between ab and cd gives ab42cd, a text that only the output contains, never the
        // typed command.
        compose.onNodeWithText("Command").performTextInput("echo ab\$((6*7))cd")
        // One toggle per stored host. Only the second is tapped, and the button then reads Run on
        // 2 hosts, so the host whose id was passed counts as selected from the start.
        compose.waitUntil(10_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Run on 2 hosts"))
        compose.onNodeWithText("Run on 2 hosts").performClick()
        // The result rows (exit chip; a tap shows the output) follow the run button.
        compose.waitUntil(20_000) {
            // Scrolls on each poll so that the result rows after the run button are composed;
            // runCatching absorbs a failed scroll while the list is shorter.
            runCatching { compose.onNode(hasScrollAction()).performScrollToIndex(7) }
            compose.onAllNodes(hasText("exit 0")).fetchSemanticsNodes().size == 2
        }
        for (i in 1 downTo 0) compose.onAllNodes(hasText("exit 0"))[i].performClick()
        // Each tapped row shows its host's output, so ab42cd appears twice.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("ab42cd", substring = true)).fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun aThirdHostOnTheFreePlanOpensThePaywall() {
        val graph = AppGraph(app)
        // Three hosts, one more than the free plan's limit of 2 stated on the screen.
        val hosts = (1..3).map { Host(name = "h$it", address = "127.0.0.1") }
        runBlocking { hosts.forEach { graph.database.hostDao().insertHost(it) } }
        compose.setContent {
            val nav = rememberNavController()
            CompositionLocalProvider(LocalAppContainer provides graph, LocalNavController provides nav) {
                NavHost(nav, "multiexec") {
                    composable("multiexec") { SnippetRunScreen("", hosts[0].id) }
                    composable("paywall") { Text("paywall screen") }
                }
            }
        }
        compose.onNodeWithText("Command").performTextInput("uptime")
        compose.waitUntil(10_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 3 }
        // With the second and third toggles tapped as well, three hosts are selected, which brings
        // the limit notice and Upgrade to Pro into the list.
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.onAllNodes(isToggleable())[2].performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Upgrade to Pro"))
        compose.onNodeWithText("The free plan runs on up to 2 hosts at once.").assertExists()
        // The button must navigate to the paywall route.
        compose.onNodeWithText("Upgrade to Pro").performClick()
        compose.onNodeWithText("paywall screen").assertExists()
    }
}
