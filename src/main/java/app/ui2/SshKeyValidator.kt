/*
 * Parses pasted SSH key text on the IO dispatcher and hands the resulting key to onKeyLoaded. On
 * an ordinary failure it writes an error message instead. In both cases it then clears the
 * checking flag. The other state holders are passed through to generateSshKey.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.fennono.app.data.SshKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SshKeyValidator(
    private val onKeyLoaded: (SshKey) -> Unit,
    private val keyText: String,
    private val errorState: MutableState<String>,
    private val loadingState: MutableState<String>,
    private val keyState: MutableState<String>,
    private val validState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val checkingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // The parsing is moved to Dispatchers.IO so that the caller's dispatcher, often the UI
            // thread, is not blocked.
            val key = withContext(Dispatchers.IO) {
                generateSshKey(keyText, errorState, loadingState, keyState, validState)
            }
            onKeyLoaded(key)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, which also skips the reset of checkingState below.
            throw e
        } catch (e: Exception) {
            // A null message falls back to "Invalid key".
            messageState.value = e.message ?: "Invalid key"
        }
        // Reached after both a successful load and a caught failure, so the checking indicator is
        // always cleared unless the coroutine was cancelled.
        checkingState.value = false
    }
}
