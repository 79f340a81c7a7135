package app.shell

import app.ssh.ExecResult
import net.schmizz.sshj.SSHClient
import shell.execute as run

/** The same one-shot command as shell.execute, under the name other callers import. */
suspend fun SSHClient.execute(command: String, timeoutS: Long = 30L): ExecResult = run(command, timeoutS)
