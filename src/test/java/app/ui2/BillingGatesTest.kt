/*
 * Puts HostsScreen and SnippetRunScreen in a small NavHost over a graph holding five stored hosts.
 * It checks that Add host opens the paywall route unpaid and the host editor paid. Each
 * destination shows its own text, so assertExists on that text tells which route a click reached.
 */
package app.ui2

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui.widgets.SnippetRunScreen
import com.fennono.app.data.Host
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Pro gates: five hosts and multi-host runs over two hosts, unpaid and (set by the test) paid. */
@RunWith(RobolectricTestRunner::class)
class BillingGatesTest {
    @get:Rule val compose = createComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Assigned inside setContent, so it is only usable after show has run.
     */
    private lateinit var nav: NavHostController

    private fun show(graph: AppGraph): List<Host> {
        // Five hosts named h1 to h5, which is the free limit, so the next Add host would be the
        // sixth.
        val hosts = (1..5).map { Host(name = "h$it", address = "127.0.0.1") }
        // Inserted before the content is set; the wait below confirms the list has loaded them.
        runBlocking { hosts.forEach { graph.database.hostDao().insertHost(it) } }
        compose.setContent {
            nav = rememberNavController()
            CompositionLocalProvider(LocalAppContainer provides graph, LocalNavController provides nav) {
                NavHost(nav, "hosts") {
                    composable("hosts") { HostsScreen() }
                    composable("host_edit?id={id}") { Text("host editor") }
                    // The run screen gets an empty first argument and the first host's id.
                    composable("multiexec") { SnippetRunScreen("", hosts[0].id) }
                    composable("paywall") { Text("paywall screen") }
                }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("h1")).fetchSemanticsNodes().isNotEmpty() }
        return hosts
    }

    @Test
    fun unpaidTheSixthHostOpensThePaywall() {
        show(AppGraph(app))
        compose.onNodeWithContentDescription("Add host").performClick()
        compose.onNodeWithText("paywall screen").assertExists()
    }

    @Test
    fun paidPassesTheHostLimitAndTheMultiHostGate() {
        val graph = AppGraph(app)
        // The test sets the connection flag by hand and then waits for hasAccess to turn true
        // before building the screen.
        graph.billingManager.isConnected.value = true
        compose.waitUntil(10_000) { graph.billing.hasAccess.value }
        show(graph)
        compose.onNodeWithContentDescription("Add host").performClick()
        compose.onNodeWithText("host editor").assertExists()

        // navigate must run on the UI thread.
        compose.runOnUiThread { nav.navigate("multiexec") }
        compose.onNodeWithText("Command").performTextInput("uptime")
        // Waits for the host checkboxes to appear. Clicking indexes 1 and 2 adds two hosts to the
        // one passed in, which makes three, one over the free limit of two.
        compose.waitUntil(10_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size >= 3 }
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.onAllNodes(isToggleable())[2].performClick()
        // Scrolling fails if "Run on 3 hosts" is absent, so this also checks the count.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Run on 3 hosts"))
        compose.onNodeWithText("The free plan runs on up to 2 hosts at once.").assertDoesNotExist()
    }
}
