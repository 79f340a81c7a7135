/*
 * Starts one port forward: finds its host, connects, records which host the forward uses, then
 * starts a local, remote or, for any other type, accepted-connections forward. A failure at any
 * step sets an error status and drops the forward's host entry and listener.
 */
package app.ssh

import com.fennono.app.data.PortForward

class PortForwardJob(
    private val manager: PortForwardManager,
    private val forward: PortForward,
) {
    suspend fun run() {
        try {
            val host = manager.database.hostDao().findHostById(forward.hostId)
                ?: throw FileTooLargeException("Host not found")
            val ssh = manager.connections.connect(host, 0)
            synchronized(manager.listeners) { manager.forwardHosts[forward.id] = host.hostId }
            when (forward.type) {
                "L" -> manager.startLocalForward(forward, ssh)
                "R" -> manager.startRemoteForward(forward, ssh)
                else -> manager.acceptConnections(forward, ssh)
            }
        } catch (e: Exception) {
            manager.setStatus(forward.id, ForwardStatus(false, SshConnector.describeError(e)))
            // The listener's closer runs too: a listen that failed leaves its server socket bound.
            val closer = synchronized(manager.listeners) {
                manager.forwardHosts.remove(forward.id)
                manager.listeners.remove(forward.id)
            }
            // The closer is invoked outside the lock, and runCatching keeps a failing close from
            // escaping.
            runCatching { closer?.invoke() }
        }
    }
}
