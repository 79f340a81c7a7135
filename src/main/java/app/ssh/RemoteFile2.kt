package app.ssh

/** The SFTP listing entry under the name most callers use; it is [RemoteFile]. */
typealias RemoteFile2 = RemoteFile
