/*
 * Opens and authenticates one SSH client for a stored host, either directly or tunnelled through
 * that host's jump host. A jump host is reached by calling back into the manager's connect with
 * hopDepth raised by one, so a chain of jumps recurses through the manager. Host keys are checked
 * by a TrustStoreVerifier against the manager's store. Any failure disconnects the client and is
 * rethrown as SshConnectionException.
 */
package app.ssh

import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import net.schmizz.sshj.SSHClient

class ConnectAttempt(
    private val sessionManager: SshConnectionManager,
    private val host: Host,
    private val hopDepth: Int
) {
    suspend fun run(): SSHClient {
        val targetHost = host.hostname
        val targetPort = host.port
        val client = SSHClient(sessionManager.config)
        // Both values are in milliseconds: 15 s to open the socket, 60 s for later reads.
        client.connectTimeout = 15000
        client.timeout = 60000
        client.addHostKeyVerifier(TrustStoreVerifier(sessionManager))
        try {
            val jumpHostId = host.jumpHostId
            // A host that names itself as its own jump host connects directly rather than
            // recursing into itself.
            if (jumpHostId.isNullOrEmpty() || jumpHostId == host.id) {
                client.connect(targetHost, targetPort)
            } else {
                val jumpHost = sessionManager.database.hostDao().findHostById(jumpHostId)
                    ?: throw SshConnectionException("Jump host not found")
                // The target sits at hopDepth, its jump at hopDepth + 1, that jump's jump at
                // hopDepth + 2, and so on.
                val openJump = sessionManager.connect(jumpHost, hopDepth + 1)
                // The tunnel is opened on the jump client, so targetHost is resolved from the jump
                // host's side.
                val channel = openJump.newDirectConnection(targetHost, targetPort)
                client.connectVia(channel, targetHost, targetPort)
            }
            client.connection.keepAlive.keepAliveInterval = 20
            // Authentication runs only once the transport is up, and a failure here is also caught
            // below.
            SshConnectionManager.authenticate(sessionManager, client, host)
            return client
        } catch (e: Exception) {
            // The half-open client is dropped; a failure here is ignored so the original error is
            // the one wrapped. A cancellation passes on unwrapped.
            runCatching { client.disconnect() }
            if (e is CancellationException) throw e
            throw SshConnectionException(SshConnectionManager.describeError(e), e)
        }
    }
}
