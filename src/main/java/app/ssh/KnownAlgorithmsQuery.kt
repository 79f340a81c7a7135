/*
 * Lists the key type of each entry stored for host:port, for sshj's host key algorithm
 * negotiation.
 */
package app.ssh

class KnownAlgorithmsQuery(
    private val sessionManager: SshConnectionManager,
    private val host: String,
    private val port: Int
) {
    suspend fun run(): List<String> {
        val hostPort = "$host:$port"
        val known = sessionManager.database.knownHostDao().getKnownHosts(hostPort)
        return known.map { it.keyType }
    }
}
