package app.ssh

import com.fennono.app.data.Host

/** Coroutine body for chmod: sets the mode of [path] to [mode] via `client.chmod`. */
internal suspend fun chmodCoroutine(manager: SftpConnector, host: Host, path: String, mode: Int) {
    // The mode is passed through as given, with no masking here.
    manager.getSftpClient(host).chmod(path, mode)
}
