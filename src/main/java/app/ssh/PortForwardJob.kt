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
            synchronized(manager.listeners) { manager.boundForwards[forward.id] = host.hostId }
            when (forward.type) {
                "" -> manager.startLocalForward(forward, ssh)
                "" -> manager.startRemoteForward(forward, ssh)
                else -> manager.startDynamicForward(forward, ssh)
            }
        } catch (e: Exception) {
            manager.setStatus(forward.id, ForwardStatus(SshConnector.describeError(e), 4, 0, false))
            synchronized(manager.listeners) {
                manager.boundForwards.remove(forward.id)
                manager.listeners.remove(forward.id)
            }
        }
    }
}
