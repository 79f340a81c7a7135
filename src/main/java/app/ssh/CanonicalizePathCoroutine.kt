package app.ssh

import com.fennono.app.data.Host

/** Coroutine body for canonicalizing the current remote directory via
 *  `client.canonicalize(".")`. Returns the absolute canonical path. */
internal suspend fun canonicalizePathCoroutine(manager: SftpConnector, host: Host): String {
    // The server resolves "." against this session's current working directory.
    return manager.getSftpClient(host).canonicalize(".")
}
