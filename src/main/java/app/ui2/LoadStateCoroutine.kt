/*
 * Runs a suspend action and sorts its failures. An ActionSignal stores the action in the given
 * state. Cancellation is rethrown. Any other exception is turned into a message by SshErrors and
 * shown in a snackbar from a separate coroutine.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.errors.ActionSignal
import app.ssh.SshErrors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadStateCoroutine(
    private val action: suspend () -> Any?,
    private val saveAction: MutableState<(suspend () -> Any?)?>,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
) {
    suspend fun run() {
        try {
            action()
        } catch (signal: ActionSignal) {
            // The action itself is put into the state
            saveAction.value = action
        } catch (e: CancellationException) {
            // The catch for cancellation comes before the generic Exception catch, so cancellation
            // still ends the calling coroutine.
            throw e
        } catch (e: Exception) {
            val s = SshErrors.describeError(e)
            // showSnackbar suspends until the snackbar is dismissed, so launching it on scope lets
            // run return at once.
            scope.launch {
                snackbar.showSnackbar(s)
            }
        }
    }
}
