package shell

import app.ssh.ExecResult
import app.ssh.SshExec
import net.schmizz.sshj.SSHClient

/** Quotes text as one shell word (SshExec.encode). */
fun shellQuote(text: String): String = SshExec.encode(text)

/** Runs one command with [input] written to its stdin (the sudo password). */
suspend fun SSHClient.execute(command: String, input: String?, timeoutS: Long): ExecResult =
    SshExec.exec(this, command, input, timeoutS)
