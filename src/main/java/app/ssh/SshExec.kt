package app.ssh

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.schmizz.sshj.SSHClient

/**
 * One-shot commands on a connected client, through ExecCoroutine.
 */
object SshExec {
    suspend fun exec(client: SSHClient, command: String, input: String? = null, timeoutSeconds: Long = 30L): ExecResult =
        withContext(Dispatchers.IO) { ExecCoroutine(client, command, input, timeoutSeconds).run(this) }

    /** Quotes text as one single-quoted shell word. */
    fun encode(text: String): String = "'" + text.replace("'", "'\\''") + "'"

    /** The same quoting, under the name the service action uses. */
    fun shellQuote(text: String): String = encode(text)
}
