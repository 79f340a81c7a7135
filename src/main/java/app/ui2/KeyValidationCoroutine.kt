/*
 * Sends a one-message test request through the AI client and reports the outcome as a success flag
 * and text in testResult, then clears testing. Known AiException codes map to localized strings,
 * other errors fall back to their message or "error", and cancellation is rethrown, so neither
 * state is written.
 */
package app.ui2

import com.fennono.app.R
import android.content.Context
import androidx.compose.runtime.MutableState
import app.ai.AiService
import app.ai.AiException
import app.ai.client.ChatMessage
import com.google.android.gms.internal.play_billing.t0_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class KeyValidationCoroutine(
    private val aiService: AiService,
    private val modelInput: MutableState<String>,
    private val urlInput: MutableState<String>,
    private val keyInput: MutableState<String>,
    private val promptInput: MutableState<String>,
    private val providerInput: MutableState<String>,
    private val context: Context,
    private val testResult: MutableState<Pair<Boolean, String>?>,
    private val testing: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The settings are stored before the test request; failures here are not caught.
        t0_2.d(aiService, modelInput, urlInput, keyInput, promptInput, providerInput)
        val result = try {
            val reply = aiService.client.chat(
                modelInput.value,
                null,
                listOf(ChatMessage(true, "Reply with the single word OK.")),
            )
            // Only the first 120 characters of the reply are kept; a 500-character answer shows
            // 120.
            Pair(true, reply.take(120))
        } catch (e: AiException) {
            // NO_KEY and BAD_KEY show the same string; an unknown code shows the raw message.
            val message = when (e.message) {
                "NO_KEY" -> context.getString(R.string.ai_bad_key)
                "NO_URL" -> context.getString(R.string.ai_no_url)
                "RATE_LIMIT" -> context.getString(R.string.ai_rate_limit)
                "BAD_KEY" -> context.getString(R.string.ai_bad_key)
                "FREE_LIMIT" -> context.getString(R.string.ai_free_limit)
                else -> e.message ?: "error"
            }
            Pair(false, message)
        } catch (e: CancellationException) {
            // Caught before the generic Exception branch, which would otherwise turn a
            // cancellation into a failure result.
            throw e
        } catch (e: Exception) {
            Pair(false, e.message ?: "error")
        }
        // The result is written before testing is cleared, so when the flag drops the outcome is
        // already there.
        testResult.value = result
        testing.value = false
    }
}
