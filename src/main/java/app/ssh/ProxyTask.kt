package app.ssh

import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.connection.channel.direct.DirectConnection
import net.schmizz.sshj.connection.channel.direct.Parameters
import java.io.OutputStream
import java.net.ServerSocket

/**
 * The forwarding runnables of app.work.DispatchTask (its actions 3 and 4): action 3 runs a local
 * port forwarder on the server socket, action 4 pipes a direct connection's input into the output.
 * DispatchTask itself stays out of the build (its other actions are library code, see README).
 */
class ProxyTask(val target: Any?, val payload: Any?, val extra: Any?, val action: Int) : Runnable {

    /** The manager is not kept; the forwarder runs as action 3. */
    constructor(manager: PortForwardManager, client: SSHClient, parameters: Parameters, serverSocket: ServerSocket) :
        this(client, parameters, serverSocket, 3)

    override fun run() {
        if (action == 3) {
            // listen() blocks for as long as the forwarder runs; a failure (a channel that the server would not open) ends
            // the thread quietly, and the socket closes with it, so later connections are refused, not left unanswered.
            runCatching { (target as SSHClient).newLocalPortForwarder(payload as Parameters, extra as ServerSocket).listen() }
            runCatching { (extra as ServerSocket).close() }
        } else {
            PortForwardManager.pipe((payload as DirectConnection).inputStream, extra as OutputStream)
        }
    }
}
