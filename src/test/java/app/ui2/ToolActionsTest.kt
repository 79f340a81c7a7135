/*
 * Tests for the tools screen's row actions, run against a local SSH server provided by a rule. The
 * callback state collects log pairs, messages and launched tasks into lists instead of running
 * anything itself. So each handler's invoke only changes UI state, and the test then runs the
 * queued task by hand. Afterwards it checks the reported message, the refresh counter and the menu
 * flag.
 */
package app.ui2

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.ssh.SshServerRule
import callbacks.CallbackState
import com.fennono.app.tools.DockerContainer
import core.AppGraph
import functions.Transform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sessions.SessionEntry
import java.util.concurrent.TimeUnit

/** The tools screen's row actions (DockerActionHandler, ContainerDialogAction, ItemActionHandler) over the local SSH server. */
@RunWith(RobolectricTestRunner::class)
class ToolActionsTest {
    @get:Rule val ssh = SshServerRule()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
    private val host = ssh.host(graph)
    private val messages = mutableListOf<String>()
    private val logs = mutableListOf<Pair<String, String>>()
    private val tasks = mutableListOf<Any?>()
    /**
     * Both task sinks append to the same list, so nothing runs until a test removes the task and
     * calls it.
     */
    private val state = CallbackState(host, { name, text -> logs += name to text }, { messages += it }, Transform { tasks += it }, F6.k_2 { tasks += it })
    /**
     * Starts as true so the tests can see a handler set it to false.
     */
    private val menu = mutableStateOf<Any?>(true)
    private val refresh = mutableStateOf(0)
    /**
     * A service entry whose unit the host does not have, so actions on it only produce error or
     * status text.
     */
    private val unit = SessionEntry("fennono-test-none.service", "not-found", "inactive", "dead", "none")

    @Suppress("UNCHECKED_CAST")
    private fun runLaunched() = runBlocking { (tasks.removeAt(0) as suspend (CoroutineScope) -> Unit)(this) }

    @Test
    fun containerActionReportsTheDockerErrorAndRefreshes() {
        DockerActionHandler(state, menu, graph, DockerContainer(id = "fennono-test-none", name = "none"), "restart", refresh, 0).invoke()
        // The menu closes at invoke, before any command has run.
        assertEquals(false, menu.value)
        runLaunched()
        // Runs the same docker command directly; the container does not exist, so the exit code is
        // nonzero, and the expected message is the first 200 characters of its output.
        val expected = runBlocking { graph.hostCommands.runCommand(host, "docker restart 'fennono-test-none'", 120L) }
        assertNotEquals(0, expected.exitCode)
        assertEquals(listOf(expected.combinedOutput().take(200)), messages)
        assertEquals(1, refresh.value)
    }

    @Test
    fun serviceActionRunsSystemctlAndReportsItsFirstLine() {
        // With kind 1 and a service entry, the message starts with the unit name without its
        // ".service" suffix.
        DockerActionHandler(state, menu, graph, unit, "restart", refresh, 1).invoke()
        runLaunched()
        val message = messages.single()
        assertTrue(message, message.startsWith("fennono-test-none: ") && message.length > "fennono-test-none: ".length)
        assertEquals(1, refresh.value)
        // Only the listed systemctl verbs run.
        DockerActionHandler(state, menu, graph, unit, "mask; id", refresh, 1).invoke()
        // The bad verb is rejected only when the queued task runs, not at invoke.
        assertTrue(runCatching { runLaunched() }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun forcedProcessKillEndsAProcessThatIgnoresTermAndRefreshes() {
        // Busy, so that it is among the listed processes (the TERM button is MonitorScreensTest's).
        val process = ProcessBuilder("/bin/sh", "-c", "trap '' TERM; while :; do :; done").start()
        // The finally block kills the busy loop even when an assertion fails.
        try {
            val row = runBlocking { graph.hostCommands.listProcesses(host) }.first { it.pid == process.pid().toInt() }
            val error = mutableStateOf<Any?>("old error")
            // The error is cleared at invoke; the kill itself happens in the queued task.
            ItemActionHandler(state, error, graph, row, refresh, 1).invoke()
            assertEquals(null, error.value)
            runLaunched()
            // The process ignores TERM, so only a forced kill ends it within 10 seconds.
            assertTrue(process.waitFor(10, TimeUnit.SECONDS))
            assertEquals(1, refresh.value)
        } finally {
            process.destroyForcibly()
        }
    }

    @Test
    fun serviceLogsGoToTheStateUnderTheShortName() {
        ContainerDialogAction(state, U.X_2.Impl(menu), unit, graph, 1).invoke()
        assertFalse(menu.value as Boolean)
        // This task takes no scope, unlike those run by runLaunched.
        runBlocking { (tasks.single() as suspend () -> Unit)() }
        val (name, text) = logs.single()
        assertEquals("fennono-test-none", name)
        assertTrue(text.isNotBlank())
    }
}
