/*
 * Launches MainActivity through a Compose rule with a fixed 400×800 dp screen, and inserts a host
 * pointing at a LocalSshServer into the app's own database. Tapping that host raises the
 * unknown-host-key dialog. Choosing Trust there must produce a session in the session manager
 * whose state is Connected.
 */
package app.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.crypto.FieldCipher
import app.ssh.Connected
import app.ssh.LocalSshServer
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity
import com.fennono.app.data.Host
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main content's prompt dialogs (ComposeScreenLambda kind 0's footer): a new host's key is asked in a dialog, and trusting it there connects. */
@OptIn(ExperimentalTestApi::class)
@Config(qualifiers = "w400dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class HostKeyPromptTest {
    /**
     * With a StandardTestDispatcher, coroutines launched by effects are queued instead of running
     * eagerly.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())
    /**
     * One server per test instance, closed after the test.
     */
    private val server = LocalSshServer()

    @After
    fun stop() = server.close()

    @Test
    fun unknownHostKeyIsAskedInADialogAndTrustingItConnects() {
        // The graph is the one the running activity uses, so a row inserted here appears in its
        // host list.
        val graph = (rule.activity.application as FennoNoApp).graph
        runBlocking {
            // The password is encrypted the way host rows store it, so the app can decrypt it when
            // authenticating.
            graph.database.hostDao().insertHost(Host(name = "local", address = "127.0.0.1", port = server.port,
                username = server.user, password = FieldCipher.encrypt(server.password)))
        }
        rule.waitUntilAtLeastOneExists(hasText("local"), 30_000)
        rule.onNodeWithText("local").performClick()
        rule.waitUntilAtLeastOneExists(hasText("Unknown host key"), 20_000)
        rule.onNodeWithText("Trust").performClick()
        // Success is read from the session manager's state, not from the screen.
        rule.waitUntil(20_000) { graph.sessionManager.sessions.value.any { it.state.value == Connected } }
    }
}
