package app.ssh

import com.fennono.app.data.Host
import net.schmizz.sshj.sftp.SFTPClient

/** Coroutine body for removing an entry: a directory is emptied recursively
 *  and then removed with `rmdir`, anything else is removed with `rm`. */
internal suspend fun removeEntryCoroutine(
    manager: SftpConnector,
    host: Host,
    target: RemoteFile2,
) {
    val client = manager.getSftpClient(host)
    // A symlink to a directory is removed as the link itself, not recursed into.
    client.deleteRecursively(target.path, target.isDir && !target.isLink)
}

private fun SFTPClient.deleteRecursively(path: String, isDirectory: Boolean) {
    // An empty directory skips the loop and goes straight to rmdir.
    if (isDirectory) {
        ls(path).forEach { entry ->
            deleteRecursively(entry.path, entry.isDirectory)
        }
        // rmdir runs only after every child is removed, because it fails on a non-empty directory.
        rmdir(path)
    } else {
        rm(path)
    }
}
