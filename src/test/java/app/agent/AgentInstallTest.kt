package app.agent

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ssh.SshServerRule
import app.ssh.waitFor
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * The app's agent asset (the stand-in agent) installed by the app's own job on a host with systemd:
 * this machine through the test SSH server, as root (as CI runs), with the systemctl stand-in
 * (test data) first on the server's PATH and the agent's port from FENNONO_AGENT_PORT.
 */
@RunWith(RobolectricTestRunner::class)
class AgentInstallTest {
    @get:Rule val ssh = SshServerRule()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())

    private fun listening(port: Int) = runCatching { Socket("127.0.0.1", port).close() }.isSuccess

    @Test
    fun installedAgentAnswersThroughTheTunnelAndUninstallStopsIt() = runBlocking {
        val systemctl = File(javaClass.getResource("/app/agent/bin/systemctl")!!.toURI()).apply { setExecutable(true) }
        val port = ServerSocket(0).use { it.localPort }
        ssh.server.env["PATH"] = "${systemctl.parent}:${System.getenv("PATH")}"
        ssh.server.env["FENNONO_AGENT_PORT"] = "$port"
        File("/etc/systemd/system").mkdirs()
        val log = ArrayList<String>()
        val installed = AgentInstallJob(graph.agentClient, ssh.host(graph, "agent") { copy(agentPort = port) }, { log.add(it) }, null).run()
        assertEquals("Agent is running ✔", log.last())
        val host = graph.database.hostDao().findHostById(installed.id)!!
        try {
            waitFor("the agent to listen") { listening(port) }
            val status = graph.agentClient.fetchStatus(host)
            assertEquals("stand-in", status.version)
            assertEquals(File("/proc/sys/kernel/hostname").readText().trim(), status.hostname)
        } finally {
            AgentUninstallJob(graph.agentClient, host).run()
        }
        assertEquals("", graph.database.hostDao().findHostById(host.id)!!.agentToken)
        assertFalse(File("/usr/local/bin/fennono-agent").exists())
        waitFor("the agent to stop") { !listening(port) }
    }
}
