/*
 * Compose UI tests for the file browser, the port forward form with its host picker, and the keys
 * screen. Each screen is set as content under LocalAppContainer with one shared AppGraph. The file
 * and forward tests use hosts on the local server from SshServerRule, whose files are this
 * machine's own. Steps wait on screen text or on the database or disk, because loads happen off
 * the test thread.
 */
package app.ui

import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollToNode
import app.ssh.canonicalizePathCoroutine
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.ssh.SshServerRule
import app.ui.common.KeysScreen
import app.ui.files.FileBrowserScreen
import app.ui.forward.PortForwardScreen
import androidx.compose.runtime.CompositionLocalProvider
import core.AppGraph
import com.fennono.app.data.Host
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val compose = createComposeRule()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
    @get:Rule val ssh = SshServerRule()

    /**
     * Polls for up to 20 s for a node whose text is exactly the given string.
     */
    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun fileBrowserListsMakesAFolderAndEditsAFile() {
        // The "x" content is how the editor's text field is found later.
        val dir = Files.createTempDirectory("browse").toFile().apply { File(this, "inside.txt").writeText("x") }
        val host = ssh.host(graph, "files")
        // The home path is resolved over SSH, so its last segment is the first breadcrumb to wait
        // for.
        val home = runBlocking { canonicalizePathCoroutine(graph.files, host) }
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { FileBrowserScreen(host.id) } }
        // The home folder opens with its path as breadcrumbs; "/" leads to the root, then folders open by tapping.
        waitFor(home.substringAfterLast('/'))
        compose.onNodeWithText("/").performClick()
        // The absolute temp path is split into folder names and each "name/" entry is tapped from
        // the root down. Each name is scrolled into view on retry until the folder's listing has
        // loaded.
        for (part in dir.path.split('/').filter { it.isNotEmpty() }) {
            compose.waitUntil(20_000) {
                runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("$part/")) }.isSuccess
            }
            compose.onNodeWithText("$part/").performClick()
        }
        waitFor("inside.txt")
        compose.onNodeWithText("New folder").performClick()
        // The new-folder dialog has a single editable field.
        compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextReplacement("made")
        compose.onNodeWithText("OK").performClick()
        waitFor("made/")
        // Checked on the real filesystem, since the server serves this machine's files.
        check(File(dir, "made").isDirectory)
        // A text file opens in the editor and saves back.
        compose.onNodeWithText("inside.txt").performClick()
        // The editor (AlertRuleForm) animates a progress bar until the text is in: advance its clock by hand.
        val field = hasText("x") and androidx.compose.ui.test.hasSetTextAction()
        // Up to 20 rounds of ten 250 ms clock steps, so 50 s of frame time. The real sleeps, about
        // 1 s per round, let the load finish off the main clock.
        for (i in 0 until 20) {
            repeat(10) { compose.mainClock.advanceTimeBy(250); Thread.sleep(100) }
            if (compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty()) break
        }
        compose.onNode(field).performTextReplacement("edited")
        // Its bar: close, then save (icon buttons), before the text field.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[1].performClick()
        // Success is the file's content on disk, not the screen.
        compose.waitUntil(20_000) { File(dir, "inside.txt").readText() == "edited" }
        dir.deleteRecursively()
    }

    @Test
    fun forwardFormRefusesABadPortAndSavesAGoodOne() {
        val host = Host(name = "fw", address = "127.0.0.1", port = ssh.server.port)
        runBlocking { graph.database.hostDao().insertHost(host) }
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { PortForwardScreen(host.id) } }
        compose.onNodeWithText("Add").performClick()
        // Clearing the port field that defaults to 8080 makes the save fail with the range
        // message.
        compose.onNode(hasText("8080")).performTextReplacement("")
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Ports are numbers from 1 to 65535").assertExists()
        // The second editable field gets 9000.
        compose.onAllNodes(androidx.compose.ui.test.hasSetTextAction())[1].performTextReplacement("9000")
        compose.onNodeWithText("Save").performClick()
        // The saved forward shows as its card, stopped (switch off).
        waitFor("L 9000")
        // The card format is "L", two spaces, local address:port, an arrow, the destination, a
        // middle dot and the host name; the remaining fields kept their defaults.
        compose.onNodeWithText("L  127.0.0.1:9000 \u2192 127.0.0.1:80 \u00b7 fw").assertExists()
        // A newly saved forward is not started.
        compose.onNode(androidx.compose.ui.test.isToggleable()).assertIsOff()
    }

    @Test
    fun forwardEditorTakesTheHostChosenInThePicker() {
        val a = Host(name = "alpha", address = "127.0.0.1", port = ssh.server.port)
        val b = Host(name = "beta", address = "127.0.0.1", port = ssh.server.port)
        // Two hosts on the same server, so the only difference is which one the picker selects.
        runBlocking { graph.database.hostDao().insertHost(a); graph.database.hostDao().insertHost(b) }
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { PortForwardScreen(a.id) } }
        compose.onNodeWithText("Add").performClick()
        // The picker (HostPickerContent kind 2) shows the screen's host; its menu item chooses another.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("alpha")).fetchSemanticsNodes().isNotEmpty() }
        // The first tap opens the picker showing the screen's host; the second picks beta from its
        // menu.
        compose.onNodeWithText("alpha").performClick()
        compose.onNodeWithText("beta").performClick()
        compose.onNodeWithText("Save").performClick()
        // Exactly one forward must exist, and it must belong to beta rather than the screen's
        // host.
        compose.waitUntil(20_000) { runBlocking { graph.database.portForwardDao().getAll() }.singleOrNull()?.hostId == b.id }
    }

    @Test
    fun keysScreenGeneratesAndDeletesAKey() {
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { KeysScreen() } }
        compose.onNodeWithText("Generate").performClick()
        // The first editable field in the generate form is the key name.
        compose.onAllNodes(androidx.compose.ui.test.hasSetTextAction())[0].performTextReplacement("laptop")
        compose.onNodeWithText("Save").performClick()
        // The saved key's card shows its public key line.
        waitFor("ssh-ed25519")
        compose.onNodeWithText("Delete").performClick()
        // The second "Delete" belongs to the confirmation dialog that the first tap opened.
        compose.onAllNodesWithText("Delete")[1].performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("laptop")).fetchSemanticsNodes().isEmpty() }
        // No public key line remains once the key's card is gone.
        compose.onAllNodesWithText("ssh-ed25519").assertCountEquals(0)
    }
}
