package ssh

/** The result of a one-shot command, under the name some callers use. */
typealias CommandResult = app.ssh.ExecResult
