package app.ssh

import kotlinx.coroutines.delay

class IdleClientReaper(private val registry: HostSessionRegistry) {

    suspend fun reap() {
        while (true) {
            // The reaper checks once a minute, so a client can stay idle up to a minute past the
            // five-minute limit.
            delay(60_000L)
            // Hosts with a waiting or connecting session keep their client.
            val activeHostIds = registry.hosts.value
                .filter { it.status.value == WaitingState || it.status.value == ConnectingState }
                .map { it.host.id }
                .toSet()
            // Hosts with a bound port forward keep their client too.
            val forwards = registry.forwards
            val forwardHostIds = synchronized(forwards.listeners) {
                forwards.forwardHosts.values.toSet()
            }
            val connectedHosts = activeHostIds + forwardHostIds
            val connector = registry.connections
            val now = System.currentTimeMillis()
            val clients = connector.clients
            for (hostId in clients.keys) {
                if (hostId !in connectedHosts) {
                    // A host with no recorded use counts as idle since time zero and is closed on
                    // the first pass that reaches it.
                    val lastUsed = connector.lastUsed[hostId] ?: 0L
                    // Clients unused for more than five minutes are closed in the background.
                    if (now - lastUsed > 300_000L) {
                        val client = clients.remove(hostId)
                        if (client != null) {
                            // The disconnect runs on its own thread so a slow close does not hold
                            // up the loop.
                            Thread { runCatching { client.disconnect() } }.start()
                        }
                    }
                }
            }
        }
    }

}
