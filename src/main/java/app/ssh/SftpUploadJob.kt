/*
 * Writes a string to a remote file as UTF-8 over the connector's cached SFTP client. The open
 * flags create the file if it is missing and truncate it if it exists.
 */
package app.ssh

import com.fennono.app.data.Host
import net.schmizz.sshj.sftp.OpenMode
import java.util.EnumSet

class SftpUploadJob(
    private val connector: SftpConnector,
    private val host: Host,
    private val path: String,
    private val text: String
) {
    suspend fun run() {
        val sftp = connector.getSftpClient(host)
        val flags = EnumSet.of(OpenMode.WRITE, OpenMode.CREAT, OpenMode.TRUNC)
        // `try-with-resources` equivalent:
        sftp.open(path, flags).use { remote ->
            val out = remote.RemoteFileOutputStream(0, 16)
            out.write(text.toByteArray(Charsets.UTF_8))
            out.close()
        }
    }
}
