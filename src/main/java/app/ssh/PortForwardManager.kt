/*
 * Tracks port forwards by id: a status flow holding each forward's running flag, error and
 * connection count, plus maps of closing actions and host ids that are changed under the listeners
 * lock. Local forwards bind a loopback ServerSocket, then either hand it to sshj or accept
 * connections into ForwardTask threads; remote forwards bind on the server side. stop removes a
 * forward's entries under the lock, runs its closer on the IO scope and resets its status.
 * openProxy serves an ephemeral loopback port through a ProxyTask thread, and pipe copies one
 * stream into another.
 */
package app.ssh

import com.fennono.app.data.AppDatabase
import com.fennono.app.data.PortForward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.connection.channel.direct.Parameters
import net.schmizz.sshj.connection.channel.forwarded.RemotePortForwarder
import net.schmizz.sshj.connection.channel.forwarded.SocketForwardingConnectListener
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

class PortForwardManager(
    val database: AppDatabase,
    val connections: SshConnector,
) {
    /**
     * IO scope with a SupervisorJob, used by stop and by HostSessionRegistry to launch forward
     * connects.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _forwardStates = MutableStateFlow<Map<String, ForwardStatus>>(emptyMap())
    val forwardStates: StateFlow<Map<String, ForwardStatus>> = _forwardStates

    // Forward id -> action that closes the forward's listener.
    val listeners = HashMap<String, () -> Unit>()

    // Forward id -> id of the host the forward is bound to.
    val forwardHosts = HashMap<String, String>()

    // The names the screens and the session service call.
    val activeForwards: StateFlow<Map<String, ForwardStatus>> get() = forwardStates
    fun isActive(forwardId: String): Boolean = isRunning(forwardId)
    /**
     * Each call builds a new PortForwardJob and suspends until its run returns.
     */
    suspend fun connect(forward: PortForward) = PortForwardJob(this, forward).run()

    /**
     * A missing entry counts as not running.
     */
    fun isRunning(forwardId: String): Boolean = _forwardStates.value[forwardId]?.running == true

    // Only forwards that already have a status get their count changed.
    fun updateCount(delta: Int, forwardId: String) {
        _forwardStates.update { current ->
            val old = current[forwardId] ?: return@update current
            // The count is clamped at zero: for example, 1 with delta -3 becomes 0. An id with no
            // status leaves the map unchanged.
            current + (forwardId to old.copy(connections = (old.connections + delta).coerceAtLeast(0)))
        }
    }

    fun stop(forwardId: String) {
        // Both entries are removed under the listeners lock, the same lock IdleClientReaper takes
        // to read forwardHosts; closer is null when no listener was stored.
        val closer = synchronized(listeners) {
            forwardHosts.remove(forwardId)
            listeners.remove(forwardId)
        }
        // The closer runs on the IO scope with its errors dropped, so stop does no socket work on
        // the calling thread.
        scope.launch { runCatching { closer?.invoke() } }
        // The status is reset right away, before the closer has run.
        setStatus(forwardId, ForwardStatus())
    }

    fun setStatus(forwardId: String, status: ForwardStatus) {
        // Replaces any earlier status for the id as a whole; no fields are merged.
        _forwardStates.update { current -> current + (forwardId to status) }
    }

    fun startLocalForward(forward: PortForward, client: SSHClient) {
        val serverSocket = ServerSocket()
        // Set before binding, where the option takes effect.
        serverSocket.reuseAddress = true
        bindLoopback(serverSocket, forward.localPort)
        synchronized(listeners) {
            // The stored closer lets stop close the socket from another thread.
            listeners[forward.id] = { serverSocket.close() }
        }

        val params = Parameters("127.0.0.1", forward.localPort, forward.remoteHost, forward.remotePort)
        try {
            // Blocks the calling thread while the forwarder listens.
            client.newLocalPortForwarder(params, serverSocket).listen()
        } finally {
            // If stop already reset the status, running is false and nothing is written.
            // Otherwise, an open socket means listen ended on its own and is recorded as error
            // "Stopped", while a closed socket just clears the status.
            if (isRunning(forward.id)) {
                setStatus(
                    forward.id,
                    ForwardStatus(error = if (!serverSocket.isClosed) "Stopped" else null)
                )
            }
        }
    }

    fun startRemoteForward(forward: PortForward, client: SSHClient) {
        // Asks the server to listen on localPort; each connection it receives is connected from
        // this device to remoteHost:remotePort.
        val forwarder = client.remotePortForwarder.bind(
            RemotePortForwarder.Forward(forward.localPort),
            SocketForwardingConnectListener(
                InetSocketAddress(forward.remoteHost, forward.remotePort)
            )
        )
        synchronized(listeners) {
            // stop cancels the server-side binding through this closer.
            listeners[forward.id] = { client.remotePortForwarder.cancel(forwarder) }
        }
    }

    /** Binds [serverSocket] to loopback at [port]; a failed bind closes it before the error goes on. */
    private fun bindLoopback(serverSocket: ServerSocket, port: Int) {
        try {
            serverSocket.bind(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port))
        } catch (e: Exception) {
            runCatching { serverSocket.close() }
            throw e
        }
    }

    fun acceptConnections(forward: PortForward, client: SSHClient) {
        val serverSocket = ServerSocket()
        serverSocket.reuseAddress = true
        bindLoopback(serverSocket, forward.localPort)
        synchronized(listeners) {
            listeners[forward.id] = { serverSocket.close() }
        }
        try {
            // Loops until stop closes the socket; accept then throws, and the empty catch ends the
            // loop.
            while (!serverSocket.isClosed) {
                val socket = serverSocket.accept()
                // Each accepted connection gets its own daemon thread, so accept resumes at once.
                Thread(ForwardTask(this, forward, socket, client, 0)).apply { isDaemon = true; start() }
            }
        } catch (_: Exception) {
        } finally {
            if (isRunning(forward.id)) {
                // Unlike startLocalForward, ending here never records an error.
                setStatus(forward.id, ForwardStatus())
            }
        }
    }

    fun openProxy(client: SSHClient, targetPort: Int): Pair<Int, () -> Unit> {
        val socket = ServerSocket()
        // Port 0 lets the system pick a free port, which is read back from localPort.
        bindLoopback(socket, 0)
        // Tunnels the chosen local port to targetPort on the server's own loopback.
        val params = Parameters("127.0.0.1", socket.localPort, "127.0.0.1", targetPort)
        val thread = Thread(ProxyTask(this, client, params, socket))
        thread.isDaemon = true
        thread.start()
        val localPort = socket.localPort
        // The returned closer closes the socket, dropping any close error, and interrupts the
        // proxy thread.
        return Pair(localPort, {
            runCatching { socket.close() }
            thread.interrupt()
        })
    }

    companion object {
        /**
         * Each pipe call allocates its own buffer of this size, 32 KiB.
         */
        private val bufferSize = 32 * 1024

        fun pipe(input: InputStream, output: OutputStream) {
            val buf = ByteArray(bufferSize)
            try {
                while (true) {
                    // read returns -1 at end of stream, which ends the copy.
                    val len = input.read(buf)
                    if (len < 0) break
                    output.write(buf, 0, len)
                    // Flushed after every chunk, so data reaches the peer without waiting for the
                    // buffer to fill.
                    output.flush()
                }
            } catch (_: Exception) {
            } finally {
                // Output is closed however the loop ends, passing end of stream on; input is left
                // open.
                runCatching { output.close() }
            }
        }
    }
}
