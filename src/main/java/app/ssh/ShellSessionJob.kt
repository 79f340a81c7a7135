/*
 * Runs one interactive shell for a TerminalSession: connects, opens a PTY sized to the session's
 * columns and rows, stores the channel and streams on the owner, then feeds shell output to the
 * emulator until end of stream. Errors become a printed message and a failed status, and the
 * owner's channel fields are cleared in finally whichever way the job ends.
 */
package app.ssh

import kotlinx.coroutines.CancellationException

class ShellSessionJob(private val owner: TerminalSession) {
    suspend fun run() {
        try {
            val host = owner.host
            TerminalSession.sendText(owner, "\u001b[2m\u001b[36m● Connecting to ${host.username}@${host.address}:${host.port}" + "")
            val ssh = owner.connector.connect(host, 0)
            val channel = ssh.startSession()
            channel.allocatePTY("", owner.columns, owner.rows, 0, 0, emptyMap())
            val openShell = channel.startShell()
            owner.session = channel
            owner.shell = openShell
            owner.shellOutput = openShell.outputStream
            owner.statusFlow.value = Connected
            if (!host.startupCommand.isBlank()) {
                // The startup command is queued through writeBytes like typed input, ending in a
                // carriage return as if Enter were pressed.
                owner.writeBytes((host.startupCommand.trim() + "\r").toByteArray())
            }
            val buf = ByteArray(16_384)
            val stream = openShell.inputStream
            while (true) {
                val n = stream.read(buf)
                // read returns -1 at end of stream; a zero-length read is skipped.
                if (n < 0) break
                if (n > 0) {
                    owner.emulator.write(n, buf)
                    owner.bytesFlow.value = owner.emulator.updateCount
                    owner.connector.lastUsed[owner.host.hostId] = System.currentTimeMillis()
                }
            }
            TerminalSession.sendText(owner, "\r\n\u001b[2m● Session closed.\u001b[0m\r\n")
            owner.statusFlow.value = SessionEnded
        } catch (e: CancellationException) {
            // Rethrown so that cancellation, as from reconnect, ends the coroutine instead of
            // being shown as a failure.
            throw e
        } catch (e: Exception) {
            if (owner.statusFlow.value != SessionEnded) {
                val msg = SshConnector.describeError(e)
                TerminalSession.sendText(owner, "" + msg + "")
                owner.statusFlow.value = FailedResult(msg)
            }
        } finally {
            runCatching { owner.session?.close() }
            owner.session = null
            owner.shell = null
            owner.shellOutput = null
        }
    }
}
