package app.ssh

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.crypto.FieldCipher
import com.fennono.app.FennoNoApp
import com.fennono.app.data.Host
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FennoNoApp::class)
class HostSessionRegistryTest {
    private val SessionService = "com.fennono.app.ssh.SessionService"
    private val server = LocalSshServer()
    private val answering = LocalSshServer.answerPrompts(mutableListOf()) { "yes" }

    @After
    fun tearDown() {
        answering.cancel()
        server.close()
    }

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
        val host = Host(name = "t", address = "127.0.0.1", port = server.port, username = server.user,
            password = FieldCipher.encrypt(server.password))
        runBlocking { app.graph.database.hostDao().insertHost(host) }

        val first = registry.open(host)
        val second = registry.open(host)
        waitFor("both connected") { first.status.value == Connected && second.status.value == Connected }
        assertEquals(listOf(first, second), registry.sessions.value)
        // Open sessions start the foreground service.
        waitFor("service start") { shadowOf(app).peekNextStartedService()?.component?.className == SessionService }

        registry.closeSession(first.id)
        assertEquals(listOf(second), registry.sessions.value)
        assertEquals(second.id, registry.selectedHostId.value)
        second.writeBytes("echo o\"k\"\r".toByteArray())
        waitFor("output of the other session") { second.emulator.getTranscriptText().contains("ok") }

        // With no session left the service is stopped.
        registry.closeSession(second.id)
        assertEquals(emptyList<TerminalSession>(), registry.sessions.value)
        waitFor("service stop") { shadowOf(app).nextStoppedService?.component?.className == SessionService }
        waitFor("session closed") { second.session == null }
    }
}
