package app.ui2

import androidx.compose.material3.SnackbarHostState
import app.ssh.SshConnectionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ActionErrorCapture(
    private val action: suspend () -> Unit,
    private val errorState: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form SnippetActionLambda creates: the action, the snackbar adapter and the (unused) continuation. */
    @Suppress("UNCHECKED_CAST")
    constructor(action: Function1<*, *>, errorState: Q.m3_2, completion: Continuation<*>?) :
        this(action as suspend () -> Unit, errorState.real)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            action()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other Exception from the action becomes a snackbar; showSnackbar suspends until it
            // is dismissed.
            errorState.showSnackbar(SshConnectionManager.describeError(error))
        }
    }
}
