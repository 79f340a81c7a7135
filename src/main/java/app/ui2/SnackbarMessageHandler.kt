/*
 * Lets callers post a message without suspending: each call starts its own coroutine in scope, so
 * messages queue on the host rather than block.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pass a message to the Snackbar host
internal class SnackbarMessageHandler(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (String) -> Unit {
    override fun invoke(message: String) {
        scope.launch { SendMessageCoroutine(snackbarHostState, message).run() }
    }
}
