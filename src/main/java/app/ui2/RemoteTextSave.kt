package app.ui2

import app.ssh.SshConnectionManager
import com.fennono.app.data.Host
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.schmizz.sshj.sftp.OpenMode
import java.util.EnumSet

/** Writes [text] into the remote file at [path] (created or emptied first); SaveHostAction's save. */
suspend fun SshConnectionManager.save(host: Host, path: String, text: String) = withContext(Dispatchers.IO) {
    connect(host, 0).newSFTPClient().use { sftp ->
        sftp.open(path, EnumSet.of(OpenMode.WRITE, OpenMode.CREAT, OpenMode.TRUNC)).use { remote ->
            remote.RemoteFileOutputStream(0, 16).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        }
    }
}
