package errors

/** The user-facing description of an error, under the name the log viewer (CommandRunner2) calls. */
object ErrorMessages {
    fun describeError(t: Throwable): String = app.ssh.SshErrors.describeError(t)
}
