package app.ssh

import com.fennono.app.data.Host
import net.schmizz.sshj.sftp.OpenMode
import java.util.EnumSet

/** Coroutine body for reading a remote text file; refuses files larger than [maxSize]. */
internal suspend fun readFileCoroutine(
    manager: SftpConnector,
    host: Host,
    path: String,
    maxSize: Long,
): String {
    val client = manager.getSftpClient(host)
    val length = client.size(path)
    // A file exactly maxSize bytes long is still read.
    if (length > maxSize) {
        throw FileTooLargeException("File is too large to edit here")
    }
    val remote = client.open(path, EnumSet.of(OpenMode.READ))
    // Invalid UTF-8 bytes become replacement characters rather than failing.
    return remote.use { String(it.RemoteFileInputStream().readBytes(), Charsets.UTF_8) }
}
