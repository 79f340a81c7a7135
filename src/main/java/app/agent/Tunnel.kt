/*
 * Pairs an SSHJ client and port with the callback that releases them.
 */
package app.agent

import net.schmizz.sshj.SSHClient

data class Tunnel(val client: SSHClient, val port: Int, val close: () -> Unit)
