package app.ssh

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fennono.app.data.PortForward
import app.ui2.CallbackAdapter
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.DataInputStream
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PortForwardTest {
    @get:Rule
    val ssh = SshServerRule()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
    private val host = ssh.host(graph, "fw")
    private val echo = ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"))

    @Before
    fun setUp() {
        // Accepts until accept throws, which happens once tearDown closes the socket; each
        // connection copies its input back to its output on its own daemon thread.
        thread(isDaemon = true) {
            while (true) {
                val s = runCatching { echo.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { s.use { it.getInputStream().copyTo(it.getOutputStream()) } }
            }
        }
    }

    @After
    fun tearDown() {
        echo.close()
    }

    /**
     * Port 0 asks the OS for a free port; the socket is closed so the forward can bind it.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    // Starts the forward as the forwards screen's switch does (CallbackAdapter kind 3).
    private fun start(type: String, destPort: Int = echo.localPort): PortForward {
        val forward = PortForward(hostId = host.id, type = type, bindPort = freePort(), destHost = "127.0.0.1", destPort = destPort)
        CallbackAdapter(3, graph, forward)(true)
        return forward
    }

    private fun connectTo(port: Int): Socket {
        // The listener opens asynchronously, so up to 100 attempts are made 50 ms apart (about 5
        // s); the return leaves the function with the first socket that connects.
        repeat(100) { runCatching { return Socket("127.0.0.1", port).apply { soTimeout = 10_000 } }; Thread.sleep(50) }
        // fail throws, so the throw is never reached; it only lets the function end with its
        // Socket type.
        fail("port $port never opened"); throw IllegalStateException()
    }

    private fun echoes(socket: Socket, text: String) {
        socket.getOutputStream().write(text.toByteArray())
        // The texts passed here are ASCII, so their length equals their byte count.
        val back = ByteArray(text.length)
        DataInputStream(socket.getInputStream()).readFully(back)
        assertEquals(text, String(back))
    }

    @Test
    fun localForwardCarriesBytesAndStopClosesThePort() {
        val forward = start("L")
        connectTo(forward.bindPort).use { echoes(it, "through the tunnel") }
        CallbackAdapter(3, graph, forward)(false)
        assertFalse(graph.portForwards.isActive(forward.id))
        // Gives the stopped listener time to release the port before checking that connecting
        // fails.
        Thread.sleep(300)
        assertFalse(runCatching { Socket("127.0.0.1", forward.bindPort).close() }.isSuccess)
    }

    @Test
    fun aLocalForwardWhoseTargetRefusesReportsTheErrorAndFreesItsPort() {
        // Nothing listens at the target, so the server refuses the channel and listen ends with an error.
        val forward = start("L", destPort = freePort())
        connectTo(forward.bindPort).close()
        // Waits until the bind port can be bound again, which shows the forward has let go of it.
        waitFor("port freed") { runCatching { ServerSocket(forward.bindPort, 50, java.net.InetAddress.getByName("127.0.0.1")).close() }.isSuccess }
        assertFalse(graph.portForwards.isActive(forward.id))
        assertTrue(graph.portForwards.forwardStates.value[forward.id]!!.error!!.isNotEmpty())
    }

    @Test
    fun dynamicForwardAnswersSocks5Connect() {
        val forward = start("D")
        connectTo(forward.bindPort).use { s ->
            val out = s.getOutputStream()
            val input = DataInputStream(s.getInputStream())
            // SOCKS5 greeting: version 5, one method offered, method 0 (no authentication); the
            // server answers with version 5 and method 0.
            out.write(byteArrayOf(5, 1, 0))
            assertArrayEquals(byteArrayOf(5, 0), ByteArray(2).also { input.readFully(it) })
            val port = echo.localPort
            out.write(byteArrayOf(5, 1, 0, 1, 127, 0, 0, 1, (port shr 8).toByte(), port.toByte()))
            // Success reply: version 5, status 0, reserved 0, address type IPv4, then a bound
            // address and port that are all zero.
            assertArrayEquals(byteArrayOf(5, 0, 0, 1, 0, 0, 0, 0, 0, 0), ByteArray(10).also { input.readFully(it) })
            echoes(s, "socks")
            // One connection is counted for this forward while the socket is still open.
            assertEquals(1, graph.portForwards.forwardStates.value[forward.id]!!.connections)
        }
        // A command other than CONNECT is refused with reply 7.
        connectTo(forward.bindPort).use { s ->
            val input = DataInputStream(s.getInputStream())
            s.getOutputStream().write(byteArrayOf(5, 1, 0, 5, 2, 0, 1, 127, 0, 0, 1, 0, 80))
            input.readFully(ByteArray(2))
            assertEquals(7, ByteArray(10).also { input.readFully(it) }[1].toInt())
        }
        graph.portForwards.stop(forward.id)
    }

    @Test
    fun remoteForwardOpensTheServerSidePort() {
        val forward = start("R")
        // The server opens the port before the client has its listener: wait until bind returned.
        waitFor("bound") { synchronized(graph.portForwards.listeners) { forward.id in graph.portForwards.listeners } }
        connectTo(forward.bindPort).use { echoes(it, "from the server side") }
        graph.portForwards.stop(forward.id)
    }

    @Test
    fun aForwardOfAMissingHostFails() = runBlocking {
        val forward = PortForward(hostId = "gone", type = "L", bindPort = freePort())
        // The state is checked as soon as connect returns, with no polling.
        graph.portForwards.connect(forward)
        // No stored host has the id "gone", so the forward is expected to end inactive with the
        // message "Host not found".
        assertEquals(ForwardStatus(false, "Host not found"), graph.portForwards.forwardStates.value[forward.id])
    }
}
