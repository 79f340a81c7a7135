package app.ssh

/** Thrown when a remote file is too large to open in the editor (and for a forward's missing host). */
class FileTooLargeException(message: String) : Exception(message)
