/*
 * Runs one SSH shell session end to end against the server from SshServerRule. The session is
 * sized, connected, sent a typed command, and its output is read back from the terminal emulator's
 * screen. The test then closes the session and checks that the close callback fired, the status
 * ended and the session reference was dropped.
 */
package app.ssh

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import core.AppGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TerminalSessionTest {
    @get:Rule
    val ssh = SshServerRule { "yes" }

    /**
     * Reads every row while holding the emulator's lock, so the screen cannot change during the
     * read; trailing blanks are trimmed, and a null row fails the test.
     */
    private fun screenText(session: TerminalSession) = synchronized(session.emulator.lock) {
        (0 until session.emulator.rows).joinToString("\n") { session.emulator.getLineAt(it)!!.toText().trimEnd() }
    }

    @Test
    fun shellEchoesThroughTheEmulatorAndCloses() {
        val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
        val host = ssh.host(graph, "t")
        var closed: TerminalSession? = null
        val session = TerminalSession(host, graph.ssh, { closed = it })
        // Sized before connecting, so the width is already set when the output arrives; the
        // emulator must still report 100 columns afterwards.
        session.resize(100, 30)
        session.connect()
        waitFor("connected") { session.status.value == Connected }
        session.writeBytes("echo h\"i\"\r".toByteArray())
        // The typed line is `echo h"i"`, so "hi" on the screen is the command's output.
        waitFor("output") { screenText(session).contains("hi") }
        assertEquals(100, session.emulator.columns)

        session.close()
        // The callback passed at construction receives the closing session, compared by identity.
        waitFor("closed callback") { closed === session }
        // Either outcome counts, because closing the connection from this side may surface as a
        // failure rather than a clean end.
        waitFor("ended") { session.status.value == SessionEnded || session.status.value is FailedResult }
        assertTrue(session.session == null)
    }
}
