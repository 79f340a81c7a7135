/*
 * Value type describing one remote file entry; isDirectory simply mirrors isDir.
 */
package app.ssh

data class RemoteFile(
    val name: String,
    val path: String,
    val isDir: Boolean,
    val isLink: Boolean,
    val size: Long,
    val modTimeMillis: Long,
    val permissionText: String,
    val mode: Int,
) {
    val isDirectory: Boolean get() = isDir
}
