package app.ssh

import com.fennono.app.data.Host

/** Coroutine body for mkdir: creates the remote directory [path]. */
internal suspend fun mkdirCoroutine(manager: SftpConnector, host: Host, path: String) {
    // Only the last path component is created, so the parents must already exist.
    manager.getSftpClient(host).mkdir(path)
}
