/*
 * Robolectric Compose tests that drive the backup screen against a local sync server started for
 * each test instance. The shared graph's settings point at that server before any screen is
 * composed. Credentials go into text fields chosen by their order on screen, and the screen's
 * asynchronous results (sync time, error text, stored settings) are polled for up to 20 or 30
 * seconds. One test builds a second graph over a separate files directory to check that a key
 * synced from this device arrives at another device's sign-in.
 */
package app.ui2

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.ui.LocalAppContainer
import app.crypto.FieldCipher
import app.sync.DeviceApp
import app.sync.signInCoroutine
import app.ui.settings.BackupScreen
import backend.AppServer
import com.fennono.app.data.SshKey
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SyncScreenTest {
    @get:Rule val compose = createComposeRule()
    /**
     * JUnit makes a new instance for every test, so every test gets a fresh server, which the
     * After method stops.
     */
    private val server = AppServer().start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>()).also {
        // Runs blocking so the server URL is stored before setContent composes the screen.
        runBlocking { it.settings.update { s -> s.copy(syncServerUrl = server.url) } }
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls the semantics tree for a substring match and fails the test if none appears within 20
     * seconds.
     */
    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Only fills the form: the first editable node takes the email and the second the password, so
     * callers still press the button.
     */
    private fun signIn(email: String, password: String) {
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(email)
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(password)
    }

    @Test
    fun creatingTheAccountSignsInAndShowsTheLastSync() {
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { BackupScreen() } }
        signIn("me@example.com", "correct horse")
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onNodeWithText("Create account").performClick()
        waitFor("Last sync:")
        compose.onNodeWithText("me@example.com").assertExists()
        // the first sync after sign-in sets the time
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Last sync: never")).fetchSemanticsNodes().isEmpty() }
        assertTrue(graph.vault.isConfigured())
    }

    @Test
    fun withSyncKeysOnAKeyMadeHereReachesASecondDeviceAtItsSignIn() {
        // The stored private key is encrypted, which is why the second device's copy is decrypted
        // before it is compared with the plaintext.
        val key = SshKey(name = "laptop", privateKey = FieldCipher.encrypt("PRIVATE KEY"))
        runBlocking { graph.database.keyDao().upsertAll(listOf(key)) }
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { BackupScreen() } }
        compose.onNodeWithText("Sync SSH keys").performClick()
        // Waits until the switch is persisted, so the sync that follows sign-in already includes
        // keys.
        compose.waitUntil(30_000) { graph.settings.getSettings().syncKeys }
        signIn("me@example.com", "correct horse")
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onNodeWithText("Create account").performClick()
        // A nonzero last sync time means the first sync finished, so the key has been uploaded
        // before the second device signs in.
        compose.waitUntil(20_000) { graph.settings.getSettings().lastSync > 0 }

        val app = ApplicationProvider.getApplicationContext<Application>()
        // The second graph lives in its own "device2" directory beside the app's files, so its
        // database starts without the key.
        val second = AppGraph(DeviceApp(app, File(app.filesDir.parentFile, "device2")))
        runBlocking {
            second.settings.update { it.copy(syncServerUrl = server.url, syncKeys = true) }
            second.vault.signInCoroutine("me@example.com", "correct horse", false)
            // Looks the key up by the same id; the non-null assertion fails the test if the sync
            // did not bring it.
            assertEquals("PRIVATE KEY", FieldCipher.decrypt(second.database.keyDao().findKeyById(key.id)!!.privateKey))
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheFormStays() {
        // The account exists with the password "right" and is signed out, so the screen opens on
        // the sign-in form.
        runBlocking { graph.vault.signInCoroutine("me@example.com", "right", true); graph.vault.signOut() }
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { BackupScreen() } }
        signIn("me@example.com", "wrong")
        compose.onNodeWithText("Sign in").performClick()
        waitFor("BAD_CREDENTIALS")
        // The Sign in button still being there shows the form was not replaced after the refusal.
        compose.onNodeWithText("Sign in").assertExists()
    }

    /** The backup's export button (KeyFormContent kind 0) waits for an 8-character password, then opens the file picker. */
    @Test
    fun backupExportOpensTheFilePickerOnceThePasswordIsLongEnough() {
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { BackupScreen() } }
        // Index 2 is the backup password field, after the email and password fields.
        compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("short")
        // "short" has 5 characters, below the 8 required, so the button stays disabled; "long
        // enough" has 11.
        compose.onAllNodesWithText("Choose file")[0].assertIsNotEnabled()
        compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("long enough")
        compose.onAllNodesWithText("Choose file")[0].performScrollTo().performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric records the started intent, and ACTION_CREATE_DOCUMENT is the system picker
        // for saving a new file.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, Shadows.shadowOf(app).nextStartedActivity.action)
    }
}
