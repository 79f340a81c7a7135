/*
 * UI tests of the hosts tab through MainActivity, using the same host table that the screen shows.
 * Hosts are inserted through the DAO with addHosts. Every check that depends on the screen
 * catching up waits up to 30 seconds instead of asserting at once. Tests check both the visible
 * text and the stored rows, so a change to either the list rendering or the storage is caught.
 */
package app.ui2

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity
import com.fennono.app.data.Host
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hosts tab, the app's first screen, through MainActivity and the app's graph. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HostsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so the graph is read from the activity's application only when a test runs, after
     * the rule has started the activity.
     */
    private val graph get() = (rule.activity.application as FennoNoApp).graph

    /**
     * Inserts the hosts in order and blocks the test thread until every row is written.
     */
    private fun addHosts(vararg hosts: Host) = runBlocking { hosts.forEach { graph.database.hostDao().insertHost(it) } }

    private fun waitForText(text: String) = rule.waitUntilAtLeastOneExists(hasText(text), 30_000)

    @Test
    fun listShowsStoredHosts() {
        addHosts(Host(name = "web", address = "127.0.0.1"), Host(name = "db", address = "localhost", username = "pg"))
        waitForText("web")
        waitForText("db")
        // The subtitle reads username@address:port; db was given no port, so the 22 shown comes
        // from the Host default.
        rule.onNodeWithText("pg@localhost:22").assertExists()
    }

    @Test
    fun hostAddedThroughTheFormIsListedAndStored() {
        rule.onNodeWithContentDescription("Add host").performClick()
        rule.onNodeWithText("Label").performTextInput("staging")
        rule.onNodeWithText("Address").performTextInput("127.0.0.1")
        rule.onNodeWithText("Password").performScrollTo().performTextInput("pw")
        rule.onNodeWithText("Save").performScrollTo().performClick()
        // No username was typed, so the subtitle shows root for the saved host.
        waitForText("root@127.0.0.1:22")
        rule.onNodeWithText("staging").assertExists()
        // A new graph over the same database file still has it, with the password encrypted.
        val stored = runBlocking { AppGraph(rule.activity.application).database.hostDao().getHosts() }
        assertEquals(listOf("staging"), stored.map { it.name })
        assertTrue(stored[0].password.isNotEmpty() && stored[0].password != "pw")
    }

    @Test
    fun hostWithoutAddressIsRefused() {
        rule.onNodeWithContentDescription("Add host").performClick()
        rule.onNodeWithText("Label").performTextInput("nowhere")
        // Without an address Save must be disabled. The click is still made, to show that it
        // stores nothing: the table stays empty.
        rule.onNodeWithText("Save").performScrollTo().assertIsNotEnabled().performClick()
        assertEquals(0, runBlocking { graph.database.hostDao().getHosts() }.size)
    }

    @Test
    fun searchFiltersTheList() {
        addHosts(Host(name = "web", address = "127.0.0.1"), Host(name = "db", address = "localhost"))
        waitForText("web")
        // The search field is found by its test tag; "we" matches web but not db.
        rule.onNodeWithTag("host_search").performTextInput("we")
        rule.waitUntilDoesNotExist(hasText("db"), 30_000)
        rule.onNodeWithText("web").assertExists()
    }

    @Test
    fun deleteAfterConfirmationRemovesTheHost() {
        addHosts(Host(name = "old", address = "127.0.0.1"))
        waitForText("old")
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Delete").performClick()
        rule.onNodeWithText("Delete host?").assertExists()
        // The first Delete was the menu item; this one is the button of the "Delete host?"
        // confirmation, and only after it does the row leave the list and the table.
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntilDoesNotExist(hasText("old"), 30_000)
        assertEquals(0, runBlocking { graph.database.hostDao().getHosts() }.size)
    }

    @Test
    fun menuOpensTheHostsServerTools() {
        addHosts(Host(name = "web", address = "127.0.0.1"))
        waitForText("web")
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Server tools").performClick()
        waitForText("Auto-refresh")
    }

    @Test
    fun sessionOpenedFromTheMenuClosesFromTheSessionsTab() {
        addHosts(Host(name = "web", address = "127.0.0.1"))
        waitForText("web")
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText("Open terminal").performClick()
        // The terminal may still be connecting, so the signal is that the session manager holds
        // exactly one session.
        rule.waitUntil(30_000) { graph.sessionManager.sessions.value.size == 1 }
        rule.waitUntilAtLeastOneExists(hasContentDescription("Back"), 30_000)
        rule.onNodeWithContentDescription("Back").performClick()
        // Back returns to the tabs. Closing the session on the Sessions tab must empty both the
        // visible list and the manager.
        waitForText("Sessions")
        rule.onNodeWithText("Sessions").performClick()
        rule.onNodeWithText("Close").performClick()
        waitForText("No open sessions. Open a host to start one.")
        assertEquals(0, graph.sessionManager.sessions.value.size)
    }
}
