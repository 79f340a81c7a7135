/*
 * Sends one HTTP request to a host's agent through a local port that AgentClient.openSession
 * provides, authenticating with the host's decrypted agent token. run obtains the port, hands off
 * to sendRequest, and on an ordinary error evicts and closes the host's cached session under the
 * client's mutex before one more try. AuthCancelledException and coroutine cancellation pass
 * straight through without a retry. Any status of 400 or above becomes an AuthCancelledException.
 */
package app.agent

import app.security.FieldCipher
import app.ssh.AuthCancelledException
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock
import java.net.HttpURLConnection
import java.net.URL

class AgentRequest(
    private val host: Host,
    private val link: AgentClient,
    private val path: String,
    private val method: String,
    private val body: String?,
) {
    /**
     * Performs the request through the agent tunnel; on failure closes the cached tunnel
     * and retries once. Returns the raw response body.
     */
    suspend fun run(): String {
        val token = FieldCipher.decrypt(host.agentToken)
        // An empty decrypted token fails before any session is opened.
        if (token.isEmpty()) throw AuthCancelledException("Agent is not installed on this server")
        var lastMsg: String? = null
        // Attempt 0 may use a stale cached session; once it is evicted, attempt 1 opens a fresh
        // one, and a second failure is raised with its cause attached.
        for (attempt in 0..1) {
            try {
                val port = link.openSession(host)
                return sendRequest(port, token)
            } catch (e: AuthCancelledException) {
                throw e // genuine failure (e.g. token rejected): don't retry
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
                throw e
            } catch (e: Exception) {
                lastMsg = e.message
                // Evicting under the mutex stops other requests from reusing the broken session;
                // close runs only if an entry was cached.
                link.mutex.withLock { link.sessionCache.remove(host.hostId)?.close?.invoke() }
                if (attempt == 1) {
                    throw AuthCancelledException("Cannot reach the agent (is the fennono-agent service running?)", e)
                }
            }
        }
        throw AuthCancelledException(lastMsg ?: "Agent unreachable")
    }

    private fun sendRequest(port: Int, token: String): String {
        val conn = (URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection)
        conn.requestMethod = method
        conn.connectTimeout = 10_000
        conn.readTimeout = 30_000
        conn.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = conn.responseCode
        // errorStream can be null, which the empty-string fallback below covers.
        val stream = if (code >= 400) conn.errorStream else conn.inputStream
        // Closing the fully read stream hands the connection back for the next request.
        val text = stream?.use { it.bufferedReader().readText() } ?: ""
        // A body that is just "null" plus whitespace becomes "[]", so callers always get a JSON
        // array rather than null.
        val normalized = if (text.trim() == "null") "[]" else text
        // Checked before the generic branch so a rejected token gets its own message.
        if (code == 401) throw AuthCancelledException("Agent token rejected — reinstall or re-pair the agent")
        if (code >= 400) throw AuthCancelledException("Agent error $code: $normalized")
        return normalized
    }
}
