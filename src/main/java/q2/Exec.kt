package q2

import app.ssh.ExecResult
import app.ssh.SshExec
import net.schmizz.sshj.SSHClient

/** One-shot command (SshExec.exec) under the name and parameter the stats poll loop uses. */
suspend fun SSHClient.exec(command: String, timeoutSec: Long = 30L): ExecResult =
    SshExec.exec(this, command, null, timeoutSec)
