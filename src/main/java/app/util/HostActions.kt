package app.util

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** The file browser's snackbar helper under the name the download (ExportHostSuspend) uses. */
object HostActions {
    @JvmStatic
    fun showMessage(scope: CoroutineScope, snackbar: SnackbarHostState, message: String) =
        util.HostActions.showError(scope, snackbar, message)
}
