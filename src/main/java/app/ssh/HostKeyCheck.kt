/*
 * Decides whether a server's host key is accepted by comparing its SHA-256 fingerprint with the
 * entries stored for host:port. A stored key of the same type with the same fingerprint passes
 * without asking. Otherwise the user is asked through PromptHandler, and only a "yes" stores the
 * new key in place of the old one.
 */
package app.ssh

import android.util.Base64
import app.alerts.KnownHost
import net.schmizz.sshj.common.Buffer
import net.schmizz.sshj.common.KeyType
import java.security.MessageDigest
import java.security.PublicKey

class HostKeyCheck(
    private val host: String,
    private val port: Int,
    private val key: PublicKey,
    private val sessionManager: SshConnectionManager
) {
    suspend fun run(): Boolean {
        val hostPort = "$host:$port"
        val type = KeyType.fromKey(key).toString()
        val buffer = Buffer.PlainBuffer().putPublicKey(key)
        val hash = MessageDigest.getInstance("SHA-256").digest(buffer.compactData)
        // The fingerprint hashes the key's SSH wire encoding and is written in Base64 without
        // padding or line breaks, after a "SHA256:" prefix.
        val fingerprint = "SHA256:" + Base64.encodeToString(hash, Base64.NO_PADDING or Base64.NO_WRAP)

        val knownHosts = sessionManager.database.knownHostDao().getKnownHosts(hostPort)
        // Only an entry of the same key type is compared, so a stored key of another type counts
        // as no match.
        val existingMatch = knownHosts.firstOrNull { it.keyType == type }
        if (existingMatch != null && existingMatch.fingerprint == fingerprint) {
            return true
        }

        // The prompt shows the same-type fingerprint if there is one, and otherwise the first
        // stored fingerprint of any type. It is null when nothing is stored for hostPort.
        val existing = existingMatch?.fingerprint ?: knownHosts.firstOrNull()?.fingerprint
        val choice = PromptHandler.awaitReply(
            HostKeyPrompt(
                hostPort = hostPort,
                keyType = type,
                fingerprint = fingerprint,
                previousKey = existing
            )
        )
        val trusted = choice == "yes"
        // Any reply other than exactly "yes" rejects the key and leaves the store unchanged.
        if (!trusted) return false

        if (existing != null) {
            // The delete is keyed by hostPort alone, before the new entry is added.
            sessionManager.database.knownHostDao().deleteKnownHost(hostPort)
        }
        sessionManager.database.knownHostDao().addKnownHost(KnownHost(hostPort, type, fingerprint, System.currentTimeMillis()))
        return trusted
    }
}
