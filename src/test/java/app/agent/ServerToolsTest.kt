/*
 * Runs the host tools against a local SSH server on this same machine, so each result can be
 * checked against the machine's own /proc files or against a process the test starts. The tests
 * cover the stats poll feeding the dashboard histories, failures emitted for a host with bad
 * credentials, rates computed from two parsed samples, process listing and kill, log reading,
 * container actions and the port probe. They include the argument checks that refuse input
 * containing ";".
 */
package app.agent

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.crypto.FieldCipher
import app.ssh.SshServerRule
import app.ssh.SshExec
import com.fennono.app.data.Host
import app.ui2.MetricsCollector
import core.AppGraph
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Robolectric supplies the Application context AppGraph is built from; host is the row the SSH
 * rule creates for this graph.
 */
@RunWith(RobolectricTestRunner::class)
class ServerToolsTest {
    @get:Rule val ssh = SshServerRule()
    private val server get() = ssh.server
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
    private val host = ssh.host(graph)

    @Test
    fun dashboardPollShowsThisMachinesCpuAndMemory() = runBlocking {
        // Seven histories in MetricsCollector's argument order; index 0 is checked as CPU and
        // index 1 as memory.
        val histories = List(7) { e0.q_2() }
        val latest = U.d_2.M(null, null)
        val error = U.d_2.M("none", null)
        // Two polls 200 ms apart; take(2) ends the flow after the second emission.
        flow(CollectStatsJob(200L, graph.collector, host, null)).take(2)
            .collect(MetricsCollector(histories[0], histories[1], histories[2], histories[3], histories[4], histories[5], histories[6], latest, error))
        val snapshot = latest.value as Snapshot
        // /proc/meminfo gives MemTotal in kB, so times 1024 gives the bytes memTotal holds;
        // "MemTotal: 16384000 kB" gives 16777216000.
        val memTotalKb = File("/proc/meminfo").readLines().first { it.startsWith("MemTotal:") }.split(Regex("\\s+"))[1].toLong()
        assertEquals(memTotalKb * 1024, snapshot.memTotal)
        // Cores counts the lines cpu0, cpu1 and so on in /proc/stat, not the aggregate "cpu" line.
        assertEquals(File("/proc/stat").readLines().count { Regex("^cpu[0-9]").containsMatchIn(it) }, snapshot.cores)
        assertEquals(File("/proc/sys/kernel/hostname").readText().trim(), snapshot.hostname)
        assertEquals(null, error.value)
        // Each of the two polls appended one memory value.
        assertEquals(2, histories[1].size)
        assertEquals(snapshot.memUsedPercent(), histories[1].last())
        assertTrue((histories[0].last() as Float) in 0f..100f)
    }

    @Test
    fun statsPollEmitsFailuresAndGoesOn() = runBlocking {
        // Same server but user "nobody" with a wrong password, so every poll fails; the row is
        // stored before polling.
        val badHost = host.copy(id = "bad", port = server.port, username = "nobody", password = FieldCipher.encrypt("wrong"))
        graph.database.hostDao().insertHost(badHost)
        val results = flow(CollectStatsJob(10L, graph.collector, badHost, null)).take(2).toList()
        // Failures come out as Result values rather than ending the flow, so both polls arrive.
        assertTrue(results.all { it.isFailure })
    }

    @Test
    fun twoRealSamplesGiveRates() = runBlocking {
        val client = graph.ssh.connect(host, 0)
        // @@ lines mark the sections; only the aggregate cpu line of /proc/stat and /proc/net/dev
        // are read, with LC_ALL=C set.
        val script = "LC_ALL=C; echo '@@STAT'; head -1 /proc/stat; echo '@@NET'; cat /proc/net/dev; echo '@@END'"
        val (first, firstState) = graph.collector.parse(SshExec.exec(client, script).stdout, null)
        // With no previous state, cpu and rxRate start at 0.
        assertEquals(0f, first.cpu)
        assertEquals(0f, first.rxRate)
        // Waits over a second so the byte and CPU counters advance between samples.
        Thread.sleep(1100)
        val (second, secondState) = graph.collector.parse(SshExec.exec(client, script).stdout, firstState)
        val seconds = (secondState.at - firstState.at) / 1000f
        // rxRate is the byte delta over elapsed seconds; 5000 bytes over 1.25 s gives 4000.
        assertEquals((secondState.rxBytes - firstState.rxBytes) / seconds, second.rxRate, 0.01f)
        assertTrue(secondState.total > firstState.total)
        assertTrue(second.cpu in 0f..100f)
    }

    @Test
    fun processListHoldsStartedProcessAndKillEndsIt() = runBlocking {
        // A busy shell loop that runs until it is killed.
        val process = ProcessBuilder("/bin/sh", "-c", "while :; do :; done").start()
        try {
            val pid = process.pid().toInt()
            val listed = graph.hostCommands.listProcesses(host).firstOrNull { it.pid == pid }
            assertTrue("pid $pid not listed", listed != null && listed.args.contains("while"))
            // The kill with false exits 0 and the loop must end within 10 s; a kill with true then
            // fails because the pid is gone.
            assertEquals(0, graph.hostCommands.killProcess(host, pid, false).exitCode)
            assertTrue(process.waitFor(10, TimeUnit.SECONDS))
            assertNotEquals(0, graph.hostCommands.killProcess(host, pid, true).exitCode)
        } finally {
            process.destroyForcibly()
        }
    }

    @Test
    fun logViewerReadsAQuotedFile() = runBlocking {
        // The name holds a quote and spaces, so the path must reach the shell quoted; 2 asks for
        // the last two lines.
        val file = File.createTempFile("it's a log", ".txt").apply { writeText("one\ntwo\nthree\n"); deleteOnExit() }
        assertEquals("two\nthree", graph.hostCommands.readLog(host, file.path, 2))
        // A missing file returns the remote error text rather than throwing.
        assertTrue(graph.hostCommands.readLog(host, file.path + ".missing", 2).contains("No such file"))
    }

    @Test
    fun dockerActionsReportTheRemoteError() = runBlocking {
        // A container that doesn't exist gives a nonzero exit code together with some output.
        val result = graph.hostCommands.containerAction(host, "fennono-test-none", "restart")
        assertNotEquals(0, result.exitCode)
        assertTrue(result.combinedOutput().isNotBlank())
        try {
            // An action containing a shell separator is refused before anything runs.
            graph.hostCommands.containerAction(host, "web", "kill; reboot"); fail("ran")
        } catch (_: IllegalArgumentException) {
        }
    }

    @Test
    fun networkProbeChecksAPort() = runBlocking {
        val open = graph.hostCommands.networkTool(host, "port", "127.0.0.1:${server.port}")
        // For an open port the probe prints exactly this line.
        assertEquals("port ${server.port} is OPEN", open.stdout.trim())
        try {
            graph.hostCommands.networkTool(host, "port", "127.0.0.1;id:22"); fail("ran")
        } catch (e: IllegalArgumentException) {
            // A target containing ";" is refused with a hint at the expected form.
            assertEquals("Use host:port", e.message)
        }
    }
}
