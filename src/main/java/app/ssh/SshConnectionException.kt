package app.ssh

/**
 * A connection attempt that failed; the message is already readable (SshErrors.describeError).
 */
class SshConnectionException(message: String, cause: Throwable? = null) : Exception(message, cause)
