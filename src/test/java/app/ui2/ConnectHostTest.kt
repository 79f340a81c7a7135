/*
 * Runs ConnectHostCoroutine against a local SSH server using the application's graph. The server's
 * prompts are answered through a replaceable answer function. Each test returns the stored host
 * and the snackbar message, if any, and checks a quiet success that records lastConnectedAt, or
 * the wrong-password message.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.test.core.app.ApplicationProvider
import app.ssh.HostKeyPrompt
import app.ssh.SshServerRule
import app.ssh.MutableState
import com.fennono.app.FennoNoApp
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Connecting to a host (ConnectHostCoroutine) through the app's graph, against a local SSH server. */
@RunWith(RobolectricTestRunner::class)
class ConnectHostTest {
    /**
     * By default it accepts the host key with "yes" and returns null to any other prompt. A test
     * may replace it before connecting.
     */
    private var answer: (MutableState) -> String? = { if (it is HostKeyPrompt) "yes" else null }
    /**
     * The lambda reads answer when it is called, so a reassignment inside a test takes effect.
     */
    @get:Rule val ssh = SshServerRule { answer(it) }
    private val server get() = ssh.server
    private val graph = ApplicationProvider.getApplicationContext<FennoNoApp>().graph
    /**
     * Unconfined with its own Job; cancelled after each test so no launched work outlives it.
     */
    private val screen = CoroutineScope(Dispatchers.Unconfined + Job())

    @After
    fun tearDown() {
        screen.cancel()
    }

    /** Connects [password]'s host and returns the snackbar's message (null: none shown). */
    private fun connect(password: String): Pair<Host, String?> = runBlocking {
        val host = ssh.host(graph, password = password)
        val snackbar = SnackbarHostState()
        // Invoked inside runBlocking, so the snackbar is read after the coroutine has returned.
        ConnectHostCoroutine(graph, host, screen, Q.m3_2(snackbar)).invoke(this)
        // currentSnackbarData is null when no snackbar was shown.
        host to snackbar.currentSnackbarData?.visuals?.message
    }

    @Test
    fun rightPasswordConnectsQuietly() {
        val (host, message) = connect(server.password)
        assertNull(message)
        val stored = runBlocking { graph.database.hostDao().findHostById(host.id)!! }
        // A successful connect stores a connection time greater than zero.
        assertTrue(stored.lastConnectedAt > 0)
    }

    @Test
    fun wrongPasswordShowsTheError() {
        // Every password retry is answered with another wrong password, so the attempt ends in
        // failure.
        answer = { if (it is HostKeyPrompt) "yes" else "still wrong" }
        assertEquals("Authentication failed: wrong password or key", connect("wrong").second)
    }
}
