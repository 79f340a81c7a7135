package app.ui2

import androidx.compose.material3.SnackbarHostState
import app.ssh.SshConnectionManager

internal class ActionErrorCapture(
    private val action: suspend () -> Unit,
    private val errorState: SnackbarHostState,
) {
    suspend operator fun invoke() {
        try {
            action()
        } catch (error: Exception) {
            // Any Exception from the action becomes a snackbar; showSnackbar suspends until it is
            // dismissed.
            errorState.showSnackbar(SshConnectionManager.describeError(error))
        }
    }
}
