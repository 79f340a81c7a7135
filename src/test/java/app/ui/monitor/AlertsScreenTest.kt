package app.ui.monitor

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.agent.AgentUninstallJob
import app.crypto.FieldCipher
import app.ssh.SshServerRule
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui.appDestinations
import backend.AppServer
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import core.AppGraph
import kotlinx.coroutines.runBlocking
import monitoragent.MonitoringAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/** The agent/{hid} route (MonitorComposables.AlertsScreen) against the stand-in agent over the local SSH server. */
@RunWith(RobolectricTestRunner::class)
class AlertsScreenTest {
    @get:Rule val compose = createComposeRule()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
    @get:Rule val ssh = SshServerRule()
    private val agent = MonitoringAgent("agent-token", intervalSeconds = 1)
    private lateinit var nav: NavHostController

    @After
    fun tearDown() {
        agent.close()
    }

    private fun agentHost() = ssh.host(graph, "agent") { copy(agentPort = agent.port, agentToken = FieldCipher.encrypt("agent-token")) }

    private fun openAgentRoute(host: Host = agentHost()): Host {
        compose.setContent {
            nav = rememberNavController()
            CompositionLocalProvider(LocalAppContainer provides graph, LocalNavController provides nav) {
                NavHost(nav, "agent/${host.id}") { appDestinations { nav.navigate(it) } }
            }
        }
        return host
    }

    /**
     * How long what comes from the agent is awaited: longer than AgentRequest's 30 s read timeout and its one retry, so a
     * request that the app itself answers only after that retry still counts.
     */
    private val agentWait = 75_000L

    private fun waitFor(text: String) =
        compose.waitUntil(agentWait) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aRuleSavedThroughTheRulesTabIsReadBackAndItsTestRuns() {
        val host = openAgentRoute()
        compose.onNode(hasText("Rules")).performClick()
        waitFor("Add rule")
        compose.onAllNodes(hasText("Add rule"))[0].performClick()
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextReplacement("memory hog")
        // The form's own button (the decompiled AlertRuleEditor's, AlertCheckAction) tests the rule; the dialog's saves it.
        compose.onAllNodes(hasText("Save"))[0].performScrollTo().performClick()
        compose.waitUntil(agentWait) {
            compose.onAllNodes(hasText("\u2714", substring = true) or hasText("\u26a0", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodes(hasText("Save"))[1].performClick()
        waitFor("memory hog")
        val saved = runBlocking { graph.agentClient.fetchRules(host) }
        assertEquals(listOf("memory hog"), saved.map { it.name })
        assertTrue(saved.single().id.isNotEmpty())
    }

    /** The agent route's Rules tab, its first load over, with a rule "disk full" stored on the agent before it opened. */
    private fun openRulesTabWithOneRule(): Host {
        val host = agentHost()
        runBlocking { graph.agentClient.saveRules(host, arrayListOf(AlertRule(name = "disk full", type = "disk", op = ">", threshold = 90.0))) }
        openAgentRoute(host)
        compose.onNode(hasText("Rules")).performClick()
        // The card is the decompiled AlertItemContent case 1 (AlertComposables kind 2): its switch saves the rule.
        waitFor("disk full")
        // The first load is over (Refresh is enabled again), so its list can't replace a saved one.
        compose.waitUntil(agentWait) { compose.onAllNodes(hasText("Refresh") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        return host
    }

    @Test
    fun aRuleSwitchedOffOnItsCardIsReadBackDisabled() {
        val host = openRulesTabWithOneRule()
        compose.onNode(isToggleable()).performClick()
        // The card then shows the list the agent saved: its switch is off once the save is done.
        compose.waitUntil(agentWait) { compose.onAllNodes(isToggleable() and isOff()).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(runBlocking { graph.agentClient.fetchRules(host) }.single().enabled)
    }

    @Test
    fun resetRulesShowsTheDefaultRulesInPlaceOfTheOldOnes() {
        val host = openRulesTabWithOneRule()
        compose.onNode(hasText("Reset")).performClick()
        compose.onNode(hasText("Reset rules") and hasClickAction()).performClick()
        waitFor("Rules reset")
        // The list is the agent's new one, so a switch flipped next can't save the old rule back.
        assertTrue(compose.onAllNodes(hasText("disk full")).fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty())
        assertTrue(runBlocking { graph.agentClient.fetchRules(host) }.none { it.name == "disk full" })
    }

    /** The agent route's Channels tab with a push channel stored on the agent before it opened, open in its editor, renamed [name]. */
    private fun openNewPushChannel(name: String): Host {
        val host = agentHost()
        runBlocking { graph.agentClient.saveChannels(host, arrayListOf(AlertChannel(type = "push"))) }
        openAgentRoute(host)
        compose.onNode(hasText("Channels")).performClick()
        waitFor("Push · ")
        compose.onNode(hasText("Push · ", substring = true)).performClick()
        // The editor's form is the decompiled ChannelSettingsSection.
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextReplacement(name)
        return host
    }

    @Test
    fun aChannelSavedThroughTheEditorIsReadBackWithItsSeverity() {
        val host = openNewPushChannel("pager")
        compose.onNode(hasText("Critical")).performScrollTo().performClick()
        compose.onNode(hasText("Save")).performClick()
        waitFor("pager")
        val saved = runBlocking { graph.agentClient.fetchChannels(host) }
        assertEquals(listOf("pager" to "critical"), saved.map { it.name to it.minSeverity })
    }

    @Test
    fun aChannelDeletedInItsEditorIsGoneFromTheAgent() {
        val host = openNewPushChannel("pager")
        // The editor's delete is the decompiled SnippetActionLambda tag 0.
        compose.onNode(hasText("Delete") and hasAnySibling(hasText("Save"))).performClick()
        compose.waitUntil(agentWait) { runBlocking { graph.agentClient.fetchChannels(host) }.isEmpty() }
    }

    /** "Enable push" is PushAlertSender: the push channel to this device's relay and key, stored on the agent. */
    @Test
    fun enablePushStoresAPushChannelToThisDevicesRelayAndKey() {
        val relay = AppServer().start()
        try {
            runBlocking { graph.settingsRepository.update { it.copy(syncServerUrl = relay.url) } }
            val host = openAgentRoute()
            compose.onNode(hasText("Channels")).performClick()
            waitFor("Enable push")
            compose.onNode(hasText("Enable push")).performClick()
            compose.waitUntil(agentWait) { runBlocking { graph.agentClient.fetchChannels(host) }.isNotEmpty() }
            val channel = runBlocking { graph.agentClient.fetchChannels(host) }.single()
            val key = runBlocking { graph.pushManager.loadAsync() }
            assertEquals("push" to mapOf("relay_url" to relay.url, "push_key" to key), channel.type to channel.config)
            // The agent's test send is taken by the relay (an unknown key gets 404).
            assertEquals(listOf("${channel.name} (push): HTTP 200"), runBlocking { graph.agentClient.testChannel(host, channel.id) })
        } finally {
            relay.stop()
        }
    }

    @Test
    fun aNonPushChannelOpensThePaywallForAnUnpaidUser() {
        openAgentRoute()
        compose.onNode(hasText("Channels")).performClick()
        waitFor("Add channel")
        compose.onNode(hasText("Add channel")).performClick()
        waitFor("Telegram")
        compose.onNode(hasText("Telegram")).performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.route == "paywall" }
    }

    /** A rule that fires at once on the agent route's host; then the Agent tab is opened. */
    private fun openAgentTabWithAFiringEvent() {
        val host = openAgentRoute()
        runBlocking {
            graph.agentClient.saveRules(host, arrayListOf(AlertRule(name = "memory in use", type = "memory", op = ">", threshold = 0.0)))
        }
        compose.waitUntil(agentWait) { runBlocking { graph.agentClient.fetchEvents(host, 0) }.isNotEmpty() }
        compose.onNode(hasText("Rules")).performClick()
        compose.onNode(hasText("Agent")).performClick()
    }

    @Test
    fun aFiringEventIsAcknowledgedOnTheAgentTab() {
        openAgentTabWithAFiringEvent()
        waitFor("Acknowledge")
        compose.onNode(hasText("Acknowledge")).performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Acknowledge")).fetchSemanticsNodes().isEmpty() }
        waitFor("memory in use")
    }

    @Test
    fun silenceAllHidesTheAgentTabsEvents() {
        openAgentTabWithAFiringEvent()
        waitFor("Silence all")
        compose.onNode(hasText("Silence all")).performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("memory in use")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theAgentTabShowsTheAgentsStatusEventsAndCharts() {
        openAgentTabWithAFiringEvent()
        // The top bar's Refresh loads the status again, now with the rule firing.
        compose.onNode(hasText("Refresh")).performClick()
        // The decompiled agent card (AgentScreenLambda variant 0): the title counts the firing rules, then the version line.
        waitFor("Alerts: 1")
        waitFor("fennono-agent stand-in")
        waitFor("memory in use")
        // MetricsChartContent's charts over fetchMetrics' samples, below the events: each legend writes a series' label,
        // two spaces and its last value.
        for (legend in listOf("CPU  ", "1m  ")) compose.waitUntil(agentWait) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(legend, substring = true)) }.isSuccess
        }
    }

    private fun listening(port: Int) = runCatching { Socket("127.0.0.1", port).close() }.isSuccess

    /**
     * Install → status → removal through the Agent tab, for a host without an agent: the app's agent asset (the stand-in)
     * installed by the card's "Install agent" on this machine through the test SSH server, as root (as CI runs), with the
     * systemctl stand-in (test data) first on the server's PATH and the agent's port from FENNONO_AGENT_PORT. The only
     * test that writes the install script's real paths (/usr/local/bin, /etc/systemd/system, /var/lib/fennono).
     */
    @Test
    fun installAgentOnTheCardShowsItsStatusAndRemoveAgentStopsIt() {
        val systemctl = File(javaClass.getResource("/app/agent/bin/systemctl")!!.toURI()).apply { setExecutable(true) }
        val port = ServerSocket(0).use { it.localPort }
        ssh.server.env["PATH"] = "${systemctl.parent}:${System.getenv("PATH")}"
        ssh.server.env["FENNONO_AGENT_PORT"] = "$port"
        File("/etc/systemd/system").mkdirs()
        val host = openAgentRoute(ssh.host(graph, "agent") { copy(agentPort = port) })
        fun token() = runBlocking { graph.database.hostDao().findHostById(host.id) }!!.agentToken
        try {
            waitFor("Install agent")
            compose.onNode(hasText("Install agent")).performClick()
            waitFor("Agent is running")
            // The token written by the install brings the status (AgentScreenLambda variant 0's version line).
            waitFor("fennono-agent stand-in")
            compose.onNode(hasContentDescription("More")).performClick()
            // The agent menu (AgentScreenLambda variant 1): its "Remove agent" runs AgentUninstallJob.
            compose.onNode(hasText("Remove agent")).performClick()
            compose.waitUntil(30_000) { token().isEmpty() }
        } finally {
            if (token().isNotEmpty()) runBlocking { AgentUninstallJob(graph.agentClient, host).run() }
        }
        compose.waitUntil(20_000) { !listening(port) }
        assertFalse(File("/usr/local/bin/fennono-agent").exists())
        waitFor("Not connected")
    }
}
