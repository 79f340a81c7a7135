/*
 * Drives the session registry against a local SSH server from SshServerRule and watches the
 * foreground service through Robolectric's shadows. One test opens two sessions to one host and
 * closes them in turn. It checks the session list, the selected id, that the remaining session
 * still runs commands, and that the service starts and stops. The other test stores an auto-start
 * and a manual port forward, opens a session, and checks that only the auto-start one listens and
 * that the service notification counts it. Connections finish on background threads, so every
 * check polls through waitFor.
 */
package app.ssh

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fennono.app.FennoNoApp
import com.fennono.app.data.PortForward
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FennoNoApp::class)
class HostSessionRegistryTest {
    /**
     * Class name compared against the components of started and stopped service intents.
     */
    private val SessionService = "com.fennono.app.ssh.SessionService"
    @get:Rule
    val ssh = SshServerRule { "yes" }
    private val server get() = ssh.server

    /**
     * Unlike the package-level waitFor, this one idles the Robolectric main looper on each poll so
     * work posted to the main thread can run; it gives up after 20 seconds.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun twoSessionsCloseOneLeavesTheOtherAndTheServiceFollows() {
        val app = ApplicationProvider.getApplicationContext<FennoNoApp>()
        val registry = app.graph.sessionManager
        val host = ssh.host(app.graph, "t")

        val first = registry.open(host)
        val second = registry.open(host)
        waitFor("both connected") { first.status.value == Connected && second.status.value == Connected }
        // Sessions are expected in the order they were opened.
        assertEquals(listOf(first, second), registry.sessions.value)
        // Open sessions start the foreground service.
        waitFor("service start") { shadowOf(app).peekNextStartedService()?.component?.className == SessionService }

        registry.closeSession(first.id)
        assertEquals(listOf(second), registry.sessions.value)
        // After the first session closes, the selected id is expected to be the remaining
        // session's.
        assertEquals(second.id, registry.selectedHostId.value)
        // The quotes make the typed line o"k", so "ok" shows up in the transcript only as the
        // shell's output, never as echoed input; \r is Enter.
        second.writeBytes("echo o\"k\"\r".toByteArray())
        waitFor("output of the other session") { second.emulator.getTranscriptText().contains("ok") }

        // With no session left the service is stopped.
        registry.closeSession(second.id)
        assertEquals(emptyList<TerminalSession>(), registry.sessions.value)
        waitFor("service stop") { shadowOf(app).nextStoppedService?.component?.className == SessionService }
        // session becomes null only once the close has finished, so this is polled too.
        waitFor("session closed") { second.session == null }
    }

    @Test
    fun anAutoStartForwardStartsWithItsHostsSessionAndTheServiceCountsIt() {
        val app = ApplicationProvider.getApplicationContext<FennoNoApp>()
        val host = ssh.host(app.graph, "auto")
        // Binding to port 0 lets the OS pick an unused port; the socket is closed again and the
        // port is handed to the forward.
        fun freePort() = java.net.ServerSocket(0).use { it.localPort }
        // Both forward to the SSH server's own port, so a connection through them reads its banner.
        val auto = PortForward(hostId = host.id, type = "L", bindPort = freePort(), destPort = server.port, autoStart = true)
        val manual = PortForward(hostId = host.id, type = "L", bindPort = freePort(), destPort = server.port)
        runBlocking { app.graph.database.portForwardDao().upsertAll(listOf(auto, manual)) }

        app.graph.sessionManager.open(host)
        // Waits for both the active flag and a listener that actually accepts a connection.
        waitFor("auto-start forward") { app.graph.portForwards.isActive(auto.id) && runCatching { java.net.Socket("127.0.0.1", auto.bindPort).close() }.isSuccess }
        java.net.Socket("127.0.0.1", auto.bindPort).use { s ->
            s.soTimeout = 10_000
            // An SSH server opens with its identification line, so the first four bytes read
            // through the forward are "SSH-".
            assertEquals("SSH-", String(ByteArray(4).also { java.io.DataInputStream(s.getInputStream()).readFully(it) }))
        }
        // The forward without autoStart stays inactive after the session opens.
        assertFalse(app.graph.portForwards.isActive(manual.id))

        // A fresh service instance is created and started so its notification reflects the current
        // session and forward counts.
        val service = Robolectric.buildService(com.fennono.app.ssh.SessionService::class.java).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("1 sessions, 1 port forwards", notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        // Stops the auto-start listener so its port is not left open after the test.
        app.graph.portForwards.stop(auto.id)
    }
}
