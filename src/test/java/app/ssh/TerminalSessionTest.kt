package app.ssh

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.crypto.FieldCipher
import com.fennono.app.data.Host
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TerminalSessionTest {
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
            Thread.sleep(50)
        }
    }

    private fun screenText(session: TerminalSession) = synchronized(session.emulator.lock) {
        (0 until session.emulator.rows).joinToString("\n") { session.emulator.getLineAt(it)!!.toText().trimEnd() }
    }

    @Test
    fun shellEchoesThroughTheEmulatorAndCloses() {
        val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
        val host = Host(name = "t", address = "127.0.0.1", port = server.port, username = server.user,
            password = FieldCipher.encrypt(server.password))
        runBlocking { graph.database.hostDao().insertHost(host) }
        var closed: TerminalSession? = null
        val session = TerminalSession(host, graph.ssh, { closed = it })
        session.resize(100, 30)
        session.connect()
        waitFor("connected") { session.status.value == Connected }
        session.writeBytes("echo h\"i\"\r".toByteArray())
        // The typed line is `echo h"i"`, so "hi" on the screen is the command's output.
        waitFor("output") { screenText(session).contains("hi") }
        assertEquals(100, session.emulator.columns)

        session.close()
        waitFor("closed callback") { closed === session }
        waitFor("ended") { session.status.value == SessionEnded || session.status.value is FailedResult }
        assertTrue(session.session == null)
    }
}
