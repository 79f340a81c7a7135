/*
 * UI tests of the host form in the full activity under Robolectric, against the local SSH server.
 * The rule's answer lambda accepts host-key prompts with "yes" and gives every other prompt "still
 * wrong", so signing in depends on the password typed into the form. fill opens an empty form,
 * points it at the server and presses Test connection, and each test then waits for the result
 * text. The edit test instead opens an existing host's menu and checks what Save writes to the
 * database.
 */
package app.ui2

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ssh.HostKeyPrompt
import app.ssh.SshServerRule
import app.ssh.waitFor
import app.crypto.FieldCipher
import com.fennono.app.FennoNoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.fennono.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host form (host_edit: SettingsScreenContent) tests the connection as typed, against a local SSH server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HostFormTest {
    @get:Rule val ssh = SshServerRule { if (it is HostKeyPrompt) "yes" else "still wrong" }
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun fill(password: String) {
        rule.onNodeWithContentDescription("Add host").performClick()
        rule.onNodeWithText("Address").performTextInput("127.0.0.1")
        // The Port field is replaced rather than appended to, because it can already hold a value
        // and the server's port is only known at run time.
        rule.onNodeWithText("Port").performTextReplacement(ssh.server.port.toString())
        rule.onNodeWithText("Username").performScrollTo().performTextReplacement(ssh.server.user)
        rule.onNodeWithText("Password").performScrollTo().performTextInput(password)
        rule.onNodeWithText("Test connection").performScrollTo().performClick()
    }

    @Test
    fun editKeepsTheHostAndSavesStartupCommandAndJumpHost() {
        val graph = (rule.activity.application as FennoNoApp).graph
        val bastion = ssh.host(graph, "bastion")
        // Marked favourite; the test opens the first More menu and expects the form for web, so it
        // relies on this row being listed first.
        val web = ssh.host(graph, "web") { copy(favorite = true) }
        rule.waitUntilAtLeastOneExists(hasText("bastion"), 30_000)
        rule.onAllNodesWithContentDescription("More")[0].performClick()
        rule.onNodeWithText("Edit").performClick()
        rule.waitUntilAtLeastOneExists(hasText("web"), 30_000)
        rule.onNodeWithText("Startup command").performScrollTo().performTextInput("tmux attach")
        // Opens the jump-host picker from its current choice, None (direct), so that bastion can
        // be chosen.
        rule.onNodeWithText("None (direct)").performScrollTo().performClick()
        rule.onNodeWithText("bastion").performClick()
        rule.onNodeWithText("Save").performScrollTo().performClick()
        // Save completes asynchronously, so the test polls the stored row until the startup
        // command appears instead of reading it at once.
        waitFor("the saved host") { runBlocking { graph.database.hostDao().findHostById(web.id) }!!.startupCommand == "tmux attach" }
        val stored = runBlocking { graph.database.hostDao().getHosts() }.single { it.id == web.id }
        assertEquals(bastion.id, stored.jumpHostId)
        // The form holds the password decrypted; it is stored encrypted again.
        assertEquals(ssh.server.password, FieldCipher.decrypt(stored.password))
    }

    @Test
    fun testConnectionSignsInAsTyped() {
        fill(ssh.server.password)
        rule.waitUntilAtLeastOneExists(hasText("Connected and signed in"), 20_000)
    }

    @Test
    fun testConnectionShowsTheError() {
        // A wrong password must surface the authentication message in the form rather than a
        // generic failure.
        fill("wrong")
        rule.waitUntilAtLeastOneExists(hasText("Authentication failed: wrong password or key"), 20_000)
    }
}
