package shell

import app.ssh.ExecResult
import app.ssh.SshExec
import net.schmizz.sshj.SSHClient

/** Runs one command on this client (SshExec.exec) and returns its output and exit code. */
suspend fun SSHClient.execute(command: String, timeoutS: Long = 30L): ExecResult =
    SshExec.exec(this, command, null, timeoutS)
