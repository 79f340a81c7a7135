package app.ssh

import com.fennono.app.data.Host
import net.schmizz.sshj.sftp.SFTPClient

/** Coroutine body that connects to [host] and returns a new SFTP client on that session. */
internal suspend fun openSftpCoroutine(manager: SftpConnector, host: Host): SFTPClient {
    // Each call opens a new SFTP channel, and the caller owns closing it.
    return manager.sessionManager.connect(host, 0).newSFTPClient()
}
