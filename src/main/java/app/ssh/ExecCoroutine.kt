/*
 * Runs one command in a new SSH session and packs its exit status, stdout, stderr and elapsed time
 * into an ExecResult. Stdout is copied by one thread and stderr by a StderrPump thread. The
 * buffers are read only after the joins return, and use closes the session when run exits.
 */
package app.ssh

import app.io.StderrPump
import kotlinx.coroutines.CoroutineScope
import net.schmizz.sshj.SSHClient
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

internal class ExecCoroutine(
    private val client: SSHClient,
    private val command: String,
    private val input: String?,
    private val timeoutSeconds: Long
) {
    suspend fun run(scope: CoroutineScope): ExecResult {
        val startTime = System.currentTimeMillis()
        client.startSession().use { session ->
            val cmd = session.exec(command)
            // Closing the stream sends end of input, so a command that reads stdin can finish.
            input?.let {
                cmd.outputStream.write(it.toByteArray(Charsets.UTF_8))
                cmd.outputStream.flush()
                cmd.outputStream.close()
            }
            val stdout = ByteArrayOutputStream()
            val stderr = ByteArrayOutputStream()
            val pump = Thread(StderrPump(scope, cmd, stderr))
            pump.start()
            // Copies stdout until end of stream; any read error is swallowed and whatever was
            // copied is kept.
            val reader = Thread {
                runCatching {
                    cmd.inputStream.copyTo(stdout)
                }
            }
            reader.start()
            // The waits run one after another: with a 10 s timeout, up to 10 s for stdout, then 2
            // s for stderr, then 10 s for the exit.
            reader.join(TimeUnit.SECONDS.toMillis(timeoutSeconds))
            pump.join(2000)
            cmd.join(timeoutSeconds, TimeUnit.SECONDS)
            // join throws when the command has not ended within the timeout; exitStatus is null when
            // the server sends none (a command ended by a signal).
            return ExecResult(
                exitCode = cmd.exitStatus,
                stdout = stdout.toString(Charsets.UTF_8.name()),
                stderr = stderr.toString(Charsets.UTF_8.name()),
                millis = System.currentTimeMillis() - startTime
            )
        }
    }
}
