/*
 * Adapts the suspend host key checks to sshj's blocking HostKeyVerifier interface. Each call is
 * run with runBlocking on the calling thread until the store lookup finishes; for verify, that
 * includes any user prompt.
 */
package app.ssh

import kotlinx.coroutines.runBlocking
import net.schmizz.sshj.transport.verification.HostKeyVerifier
import java.security.PublicKey

class TrustStoreVerifier(private val sessionManager: SshConnectionManager) : HostKeyVerifier {
    override fun findExistingAlgorithms(hostname: String, port: Int): List<String> {
        return runBlocking {
            KnownAlgorithmsQuery(sessionManager, hostname, port).run()
        }
    }

    override fun verify(hostname: String, port: Int, key: PublicKey): Boolean {
        return runBlocking {
            HostKeyCheck(hostname, port, key, sessionManager).run()
        }
    }
}
