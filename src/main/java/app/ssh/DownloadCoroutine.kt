package app.ssh

import com.fennono.app.data.Host
import net.schmizz.sshj.sftp.OpenMode
import java.io.OutputStream
import java.util.EnumSet

/** Coroutine body for download: streams the remote file at [path] into
 *  [output], reporting progress through [progress], then closes [output]. */
internal suspend fun downloadCoroutine(
    manager: SftpConnector,
    host: Host,
    path: String,
    output: OutputStream,
    progress: (Long, Long) -> Unit,
) {
    try {
        val client = manager.getSftpClient(host)
        // The size is read before opening so progress has a total to report against.
        val totalBytes = client.size(path)
        val remote = client.open(path, EnumSet.of(OpenMode.READ))
        remote.use { handle ->
            manager.copyWithProgress(
                input = handle.RemoteFileInputStream(),
                output = output,
                totalBytes = totalBytes,
                progress = progress,
            )
        }
    } finally {
        // Closing output is this function's job, so the caller must not reuse it afterwards.
        output.close()
    }
}
