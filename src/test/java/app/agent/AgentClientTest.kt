/*
 * Exercises the agent client end to end under Robolectric. Each test builds a host row through the
 * SSH rule whose agent port and encrypted token point at a local MonitoringAgent, then calls
 * graph.agentClient so that requests travel through the SSH tunnel. The tests cover status and
 * metrics, rules and channels with alert delivery, token refusal, an agent that isn't listening,
 * and the install and uninstall jobs. The agent is closed after each test, and tests that start
 * their own HTTP servers stop them in finally blocks.
 */
package app.agent

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.crypto.FieldCipher
import app.ssh.AuthCancelledException
import app.ssh.SshServerRule
import app.ui2.RunSudoCheckCoroutine
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import backend.AppServer
import core.AppGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import monitoragent.MonitoringAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files

/** The agent client through an SSH tunnel (local MINA server) to the stand-in agent. */
@RunWith(RobolectricTestRunner::class)
class AgentClientTest {
    @get:Rule val ssh = SshServerRule()
    /**
     * intervalSeconds is 1 so the tests' waits for samples and events stay short.
     */
    private val agent = MonitoringAgent("agent-token", intervalSeconds = 1)
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun tearDown() {
        agent.close()
    }

    /**
     * Copies the rule's host with the agent's port and the token encrypted by FieldCipher; the
     * tests pass the agent's own token, a wrong one or an empty one.
     */
    private fun host(token: String) = ssh.host(graph, "agent") { copy(agentPort = agent.port, agentToken = FieldCipher.encrypt(token)) }

    @Test
    fun statusAndMetricsArriveThroughTheTunnel() = runBlocking {
        val host = host("agent-token")
        val status = graph.agentClient.fetchStatus(host)
        // The SSH server and agent run on this machine, so the reported hostname must equal the
        // local one.
        assertEquals(File("/proc/sys/kernel/hostname").readText().trim(), status.hostname)
        // mem is a percentage, so it must lie in (0, 100].
        assertTrue(status.sample.mem > 0.0 && status.sample.mem <= 100.0)
        // Every sample in the "1h" range must report memory use above zero.
        val metrics = graph.agentClient.fetchMetrics(host, "1h")
        assertTrue(metrics.isNotEmpty() && metrics.all { it.mem > 0.0 })
    }

    @Test
    fun ruleRoundTripAndAFiringRuleReachesThePhone() = runBlocking {
        val host = host("agent-token")
        // A local AppServer acts as the relay; its URL is stored as the sync server URL before the
        // channel is built, since the channel's relay_url is read from pushManager.
        val relay = AppServer().start()
        try {
            graph.settingsRepository.update { it.copy(syncServerUrl = relay.url) }
            val phone = AlertChannel(name = "phone", type = "push",
                config = mapOf("relay_url" to graph.pushManager.getBaseUrl(), "push_key" to graph.pushManager.loadAsync()))
            graph.agentClient.saveChannels(host, arrayListOf(phone))
            // op ">" with threshold 0.0 holds for any memory in use, so the agent raises an event
            // on its next sample.
            val saved = graph.agentClient.saveRules(host, arrayListOf(AlertRule(name = "memory in use", type = "memory", op = ">", threshold = 0.0)))
            assertTrue(saved.single().id.isNotEmpty())
            // The saved list, carrying the id the agent assigned, must equal what fetchRules
            // returns.
            assertEquals(saved, graph.agentClient.fetchRules(host))
            val result = graph.agentClient.testRule(host, saved.single())
            // For this rule, whose condition holds, testRule reports ok as false, with a measured
            // value above the 0.0 threshold.
            assertFalse(result.ok)
            assertTrue(result.value > 0.0)
            var events = graph.agentClient.fetchEvents(host, 0)
            // Polls up to 50 times at 100 ms, about five seconds, for the agent's first event.
            for (i in 0 until 50) {
                if (events.isNotEmpty()) break
                Thread.sleep(100)
                events = graph.agentClient.fetchEvents(host, 0)
            }
            val event = events.single()
            assertEquals("firing", event.kind)
            assertEquals("memory in use", event.ruleName)
            // Delivery has one line per channel: its name, its type and the relay's HTTP status.
            assertEquals(listOf("phone (push): HTTP 200"), event.delivery)
            // pullAlerts brings the agent's events into the local database, where exactly one
            // unread alert must then be counted.
            graph.alerts.pullAlerts()
            assertEquals(1, graph.database.alertDao().observeUnreadCount().first())
        } finally {
            relay.stop()
        }
    }

    @Test
    fun requestsWithoutTheTokenAreRefused() = runBlocking {
        try {
            // A wrong token surfaces as AuthCancelledException whose message begins "Agent token
            // rejected".
            graph.agentClient.fetchStatus(host("wrong")); fail("accepted")
        } catch (e: AuthCancelledException) {
            assertTrue(e.message!!.startsWith("Agent token rejected"))
        }
        try {
            // An empty token gets a distinct message, the one for an agent that isn't installed.
            graph.agentClient.fetchStatus(host("")); fail("accepted")
        } catch (e: AuthCancelledException) {
            assertEquals("Agent is not installed on this server", e.message)
        }
    }

    @Test
    fun aRequestToAnAgentThatIsNotRunningFailsAtOnceAndTheStartedAgentAnswers() = runBlocking {
        // Binds port 0 to get a free port, then closes the socket so nothing listens there.
        val port = ServerSocket(0).use { it.localPort }
        val host = ssh.host(graph, "agent") { copy(agentPort = port, agentToken = FieldCipher.encrypt("agent-token")) }
        // Nothing listens on the agent's port: the server refuses the forward's channel, which ends the forward, and the
        // HTTP client's own second try is refused as well instead of waiting for its 30 s read timeout.
        val start = System.currentTimeMillis()
        assertTrue(runCatching { graph.agentClient.fetchStatus(host) }.exceptionOrNull()!!.message!!.startsWith("Cannot reach the agent"))
        assertTrue(System.currentTimeMillis() - start < 10_000)
        // An agent started afterwards on that port answers through the same host, so the earlier
        // failure doesn't stick; use closes it again.
        MonitoringAgent("agent-token", port).use { assertEquals("stand-in", graph.agentClient.fetchStatus(host).version) }
    }

    @Test
    fun installRunsItsChecksAndReportsWhereItStops() = runBlocking {
        // output collects the job's progress lines; busy starts true and must be false once the
        // job ends.
        val output = SnapshotStateList<String>()
        val busy = mutableStateOf(true)
        val host = host("")
        // With no PATH on the host, uname is not found: the job stops at the architecture check, before any upload.
        ssh.server.env["PATH"] = "/nonexistent"
        RunSudoCheckCoroutine(graph, host, null, output, mutableStateOf(false), busy).invoke(this)
        assertEquals("Detecting server architecture…", output.first())
        // The last line must carry the failure mark; it is also the assertion message if it
        // doesn't.
        assertTrue(output.last(), output.last().startsWith("\u2716 "))
        assertFalse(busy.value)
        // The failed install leaves the stored token empty.
        assertEquals("", graph.database.hostDao().findHostById(host.id)!!.agentToken)
    }

    @Test
    fun channelSavedAndTestedReportsDelivery() = runBlocking {
        val received = ArrayList<String>()
        // A JDK HttpServer on a free loopback port serves as the webhook target; it records each
        // body and answers 204 with no body.
        val hook = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/hook") { ex -> received.add(ex.requestBody.readBytes().toString(Charsets.UTF_8)); ex.sendResponseHeaders(204, -1); ex.close() }
            start()
        }
        try {
            val host = host("agent-token")
            val channel = AlertChannel(name = "ops hook", type = "webhook", config = mapOf("url" to "http://127.0.0.1:${hook.address.port}/hook"))
            val saved = graph.agentClient.saveChannels(host, arrayListOf(channel)).single()
            // testChannel reports one delivery line, and the hook must have received exactly one
            // request.
            assertEquals(listOf("ops hook (webhook): HTTP 204"), graph.agentClient.testChannel(host, saved.id))
            assertEquals(1, received.size)
        } finally {
            hook.stop(0)
        }
    }

    @Test
    fun uninstallClearsTheTokenAndDropsTheTunnel() = runBlocking {
        val host = host("agent-token")
        graph.agentClient.fetchStatus(host)
        // A successful fetch leaves a session cached under the host's id, which uninstall must
        // drop.
        assertTrue(graph.agentClient.sessionCache.containsKey(host.id))
        // With no PATH on the host the removal script finds no command: the removal fails and the token stays.
        ssh.server.env["PATH"] = "/nonexistent"
        assertEquals("Agent uninstall did not complete", runCatching { AgentUninstallJob(graph.agentClient, host).run() }.exceptionOrNull()?.message)
        // After the failed removal the stored token still equals the host's.
        assertEquals(host.agentToken, graph.database.hostDao().findHostById(host.id)!!.agentToken)
        // A PATH of stand-ins (root, and a systemctl and rm that change nothing) lets it complete and leaves the agent's
        // real paths to AlertsScreenTest's install, which may run at the same time.
        val bin = Files.createTempDirectory("bin").toFile()
        mapOf("id" to "echo 0", "systemctl" to "true", "rm" to "true").forEach { (name, body) ->
            File(bin, name).apply { writeText("#!/bin/sh\n$body\n"); setExecutable(true) }
        }
        // sh is linked to the real /bin/sh so that a plain sh call found through this PATH still
        // works.
        Files.createSymbolicLink(File(bin, "sh").toPath(), File("/bin/sh").toPath())
        ssh.server.env["PATH"] = bin.path
        // run returns the updated host with an empty token; the stored row and the session cache
        // must then agree.
        assertEquals("", AgentUninstallJob(graph.agentClient, host).run().agentToken)
        bin.deleteRecursively()
        assertEquals("", graph.database.hostDao().findHostById(host.id)!!.agentToken)
        assertFalse(graph.agentClient.sessionCache.containsKey(host.id))
    }
}
