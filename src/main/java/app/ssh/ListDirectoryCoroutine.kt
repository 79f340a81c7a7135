/*
 * Lists a remote directory over SFTP and turns each entry into a RemoteFile2 with a directory
 * flag, an ls-style permission string and a modification time in milliseconds. Each symlink costs
 * one extra stat call on the host's client, and the result puts non-links before links, each group
 * ordered by name.
 */
package app.ssh

import com.fennono.app.data.Host
import net.schmizz.sshj.sftp.FileMode
import net.schmizz.sshj.xfer.FilePermission

/** Coroutine body for listing [path] with `client.ls`. Symlinks are resolved
 *  with a second `stat` to tell whether they point at a directory; when that
 *  fails the symlink is treated as a file. */
internal suspend fun listDirectoryCoroutine(
    manager: SftpConnector,
    host: Host,
    path: String,
): List<RemoteFile2> {
    return manager.getSftpClient(host).ls(path)
        .map { remote ->
            val attributes = remote.attributes
            val isSymlink = attributes.type == FileMode.Type.SYMLINK
            val isDir = if (isSymlink) {
                // Any failure from stat yields false, so that link is shown as a file.
                runCatching { manager.getSftpClient(host).stat(remote.path).type == FileMode.Type.DIRECTORY }
                    .getOrDefault(false)
            } else {
                attributes.type == FileMode.Type.DIRECTORY
            }
            val mask = attributes.mode.permissionsMask
            val permissionText = buildString {
                // The resolved isDir is used, so a symlink to a directory also starts with 'd'.
                append(if (isDir) 'd' else '-')
                // Index i pairs each of the nine bits with the letter at that position in
                // "rwxrwxrwx", so for a directory mode 0o754 gives "drwxr-xr--".
                listOf(
                    FilePermission.USR_R, FilePermission.USR_W, FilePermission.USR_X,
                    FilePermission.GRP_R, FilePermission.GRP_W, FilePermission.GRP_X,
                    FilePermission.OTH_R, FilePermission.OTH_W, FilePermission.OTH_X,
                ).forEachIndexed { i, permission ->
                    append(if (permission.isIn(mask)) "rwxrwxrwx"[i] else '-')
                }
            }
            // The SFTP mtime is in seconds, so 90 s becomes 90000 ms.
            RemoteFile2(
                name = remote.name,
                path = remote.path,
                isDir = isDir,
                isLink = isSymlink,
                size = attributes.size,
                modTimeMillis = attributes.mtime * 1_000L,
                permissionText = permissionText,
                mode = mask,
            )
        }
        .sortedWith(compareBy({ it.isLink }, { it.name }))
}
