package app.ssh

import com.fennono.app.data.Host

/** Coroutine body for rename: renames the remote entry [from] to [to]. */
internal suspend fun renameCoroutine(manager: SftpConnector, host: Host, from: String, to: String) {
    // No rename flags are passed, so what happens to an existing target is up to the server.
    manager.getSftpClient(host).rename(from, to)
}
