package app.ssh

import com.fennono.app.data.Host
import net.schmizz.sshj.sftp.OpenMode
import java.io.InputStream
import java.util.EnumSet

/** Coroutine body for upload: writes [source] into the remote file at [path]
 *  (created or truncated), reporting progress through [progress], then
 *  closes [source]. */
internal suspend fun uploadCoroutine(
    manager: SftpConnector,
    host: Host,
    path: String,
    source: InputStream,
    totalBytes: Long,
    progress: (Long, Long) -> Unit,
) {
    try {
        val client = manager.getSftpClient(host)
        // TRUNC drops the old content, so a shorter upload leaves no stale tail.
        val mode = EnumSet.of(OpenMode.WRITE, OpenMode.CREAT, OpenMode.TRUNC)
        val remote = client.open(path, mode)
        remote.use { handle ->
            // Start at offset 0 and allow up to 16 unconfirmed writes in flight.
            val stream = handle.RemoteFileOutputStream(0L, 16)
            manager.copyWithProgress(
                input = source,
                output = stream,
                totalBytes = totalBytes,
                progress = progress,
            )
            // The stream is closed before the handle so in-flight writes can finish.
            stream.close()
        }
    } finally {
        // The caller's source is closed here however the upload ends.
        source.close()
    }
}
