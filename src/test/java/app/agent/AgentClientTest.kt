package app.agent

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.crypto.FieldCipher
import app.ssh.AuthCancelledException
import app.ssh.HostKeyPrompt
import app.ssh.LocalSshServer
import app.ssh.MutableState
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertRule
import core.AppGraph
import kotlinx.coroutines.runBlocking
import monitoragent.MonitoringAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The agent client through an SSH tunnel (local MINA server) to the stand-in agent. */
@RunWith(RobolectricTestRunner::class)
class AgentClientTest {
    private lateinit var server: LocalSshServer
    private lateinit var agent: MonitoringAgent
    private lateinit var graph: AppGraph
    private val answering = LocalSshServer.answerPrompts(mutableListOf<MutableState>()) { if (it is HostKeyPrompt) "yes" else null }

    @Before
    fun setUp() {
        server = LocalSshServer()
        agent = MonitoringAgent("agent-token", intervalSeconds = 1)
        graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun tearDown() {
        answering.cancel()
        agent.close()
        server.close()
    }

    private fun host(token: String) = runBlocking {
        Host(name = "agent", address = "127.0.0.1", port = server.port, username = server.user,
            password = FieldCipher.encrypt(server.password), agentPort = agent.port, agentToken = FieldCipher.encrypt(token))
            .also { graph.database.hostDao().insertHost(it) }
    }

    @Test
    fun statusAndMetricsArriveThroughTheTunnel() = runBlocking {
        val host = host("agent-token")
        val status = graph.agentClient.fetchStatus(host)
        assertEquals(File("/proc/sys/kernel/hostname").readText().trim(), status.hostname)
        assertTrue(status.sample.mem > 0.0 && status.sample.mem <= 100.0)
        val metrics = graph.agentClient.fetchMetrics(host, "1h")
        assertTrue(metrics.isNotEmpty() && metrics.all { it.mem > 0.0 })
    }

    @Test
    fun ruleRoundTripTestAndFiringEvent() = runBlocking {
        val host = host("agent-token")
        val saved = graph.agentClient.saveRules(host, arrayListOf(AlertRule(name = "memory in use", type = "memory", op = ">", threshold = 0.0)))
        assertTrue(saved.single().id.isNotEmpty())
        assertEquals(saved, graph.agentClient.fetchRules(host))
        val result = graph.agentClient.testRule(host, saved.single())
        assertFalse(result.ok)
        assertTrue(result.value > 0.0)
        var events = graph.agentClient.fetchEvents(host, 0)
        for (i in 0 until 50) {
            if (events.isNotEmpty()) break
            Thread.sleep(100)
            events = graph.agentClient.fetchEvents(host, 0)
        }
        val event = events.single()
        assertEquals("firing", event.kind)
        assertEquals("memory in use", event.ruleName)
    }

    @Test
    fun requestsWithoutTheTokenAreRefused() = runBlocking {
        try {
            graph.agentClient.fetchStatus(host("wrong")); fail("accepted")
        } catch (e: AuthCancelledException) {
            assertTrue(e.message!!.startsWith("Agent token rejected"))
        }
        try {
            graph.agentClient.fetchStatus(host("")); fail("accepted")
        } catch (e: AuthCancelledException) {
            assertEquals("Agent is not installed on this server", e.message)
        }
    }
}
