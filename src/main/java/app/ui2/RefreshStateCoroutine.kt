/*
 * Runs the action with the same error handling as LoadStateCoroutine. An ActionSignal stores the
 * action in the state. Cancellation propagates. Other exceptions are shown as snackbar text
 * without blocking the caller.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.errors.ActionSignal
import app.ssh.SshErrors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshStateCoroutine(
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
            // Rethrowing here keeps the generic handler below from swallowing cancellation.
            throw e
        } catch (e: Exception) {
            val s = SshErrors.describeError(e)
            // Launched separately because showSnackbar waits for dismissal, which would otherwise
            // delay the return of run.
            scope.launch {
                snackbar.showSnackbar(s)
            }
        }
    }
}
