/*
 * Gives the file screens SFTP access to a host, keeping one SFTP client for the most recent host.
 * That client is reused only while the manager's SSH client for the same host id is still
 * connected and authenticated. Otherwise it is closed and a new one is opened through the
 * manager's connect at depth zero. The rename, chmod, removal and listing helpers receive this
 * connector.
 */
package app.ssh

import com.fennono.app.data.Host
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.sftp.SFTPClient
import java.io.InputStream
import java.io.OutputStream

class SftpConnector(val sessionManager: SshConnectionManager) {
    /**
     * Pairs the host id with its SFTP client. It is null until the first call and replaced
     * whenever a new client is opened.
     */
    private var cachedClient: Pair<String, SFTPClient>? = null

    fun copyWithProgress(
        input: InputStream,
        output: OutputStream,
        totalBytes: Long,
        progress: (Long, Long) -> Unit
    ) {
        // Data is copied in 64 KiB chunks.
        val buf = ByteArray(65536)
        var total = 0L
        // Because this starts at zero, the first chunk always reports.
        var lastTime = 0L
        while (true) {
            val count = input.read(buf)
            if (count < 0) break
            output.write(buf, 0, count)
            total += count
            val now = System.currentTimeMillis()
            // Reports are throttled: after a report at time t, chunks read at t+100 ms and t+160
            // ms report only at t+160 ms.
            if (now - lastTime > 150) {
                lastTime = now
                progress(total, totalBytes)
            }
        }
        output.flush()
        // This final report always runs, so the last values passed equal the full count even when
        // the last chunk was throttled.
        progress(total, totalBytes)
    }

    suspend fun getSftpClient(host: Host): SFTPClient {
        val cached = cachedClient
        if (cached != null) {
            if (cached.first == host.id) {
                val ssh = sessionManager.clients[host.id]
                if (ssh != null && ssh.isConnected && ssh.isAuthenticated) {
                    return cached.second
                }
            }

            // The cached client is stale or belongs to another host.
            runCatching { cached.second.close() }
        }

        // Connecting and opening the SFTP subsystem block, so they run on the IO dispatcher.
        val fresh = withContext(Dispatchers.IO) {
            sessionManager.connect(host, 0).newSFTPClient()
        }
        cachedClient = host.id to fresh
        return fresh
    }

    // The operations under the names the screens call.
    suspend fun rename(host: Host, from: String, to: String) = renameCoroutine(this, host, from, to)
    suspend fun chmod(host: Host, path: String, mode: Int) = chmodCoroutine(this, host, path, mode)
    suspend fun removeEntry(host: Host, target: RemoteFile2) = removeEntryCoroutine(this, host, target)

    /**
     * This returns the manager's client for the host at depth zero, without touching the cached
     * SFTP client.
     */
    suspend fun openSession(host: Host): SSHClient = withContext(Dispatchers.IO) {
        sessionManager.connect(host, 0)
    }

    /** The entries of [path], folders first, then by name without regard to case (the file browser's order). */
    suspend fun listDirectory(host: Host, path: String): List<RemoteFile2> =
        listDirectoryCoroutine(this, host, path).sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))
}
