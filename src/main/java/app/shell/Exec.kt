package app.shell

import app.ssh.ExecResult
import app.ssh.SshExec
import net.schmizz.sshj.SSHClient

/** One-shot command (SshExec.exec) under the name and parameter the stats collector uses. */
suspend fun SSHClient.exec(command: String, timeoutSeconds: Long = 30L): ExecResult =
    SshExec.exec(this, command, null, timeoutSeconds)
