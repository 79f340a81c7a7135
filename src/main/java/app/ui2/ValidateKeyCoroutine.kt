/*
 * Asks the current AI model for a reply and appends it to the chat list, or turns a failure into
 * error text. The list doubles as the conversation history, sent with a prompt built from
 * keyState.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.AppContainer
import app.ai.AiException
import app.ai.ApiResult
import com.fennono.app.R
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestAnswer(
    hosts: SnapshotStateList<ApiResult>,
    appContainer: AppContainer,
    context: Context,
    keyState: MutableState<Host?>,
    errorText: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) {
    val ai = appContainer.ai
    try {
        // Copied first so the history sent stays fixed even if the list changes during the
        // request.
        val history = hosts.toList()
        val prompt = buildHostContext(appContainer, keyState)
        val model = ai.store.current().model
        // Only the network call moves to the IO dispatcher, and the reply is added back on the
        // caller's context.
        val message = withContext(Dispatchers.IO) { ai.complete(model, prompt, history) }
        hosts.add(ApiResult(false, message))
    } catch (e: AiException) {
        // Known codes map to string resources, with NO_KEY and BAD_KEY sharing one, and any other
        // message is shown as it is.
        errorText.value = when (e.message) {
            "NO_KEY" -> context.getString(R.string.ai_bad_key)
            "NO_URL" -> context.getString(R.string.ai_no_url)
            "RATE_LIMIT" -> context.getString(R.string.ai_rate_limit)
            "BAD_KEY" -> context.getString(R.string.ai_bad_key)
            "FREE_LIMIT" -> context.getString(R.string.ai_free_limit)
            "REFUSED" -> context.getString(R.string.ai_refused)
            else -> e.message
        }
    } catch (e: CancellationException) {
        // Rethrown so the general handler below cannot swallow it, which leaves isLoading
        // unchanged on cancellation.
        throw e
    } catch (e: Exception) {
        // Any other failure shows its raw message, or the exception's own text when it has none.
        errorText.value = e.message ?: e.toString()
    }
    // Reached after success or a handled failure alike.
    isLoading.value = false
}
