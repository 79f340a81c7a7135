package app.common

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import core.AppGraph
import kotlinx.coroutines.CoroutineScope

/** The file browser helpers under the names the delete (HostSyncCoroutine) uses. */
fun CoroutineScope.showError(snackbar: SnackbarHostState, message: String) =
    util.HostActions.showError(this, snackbar, message)

/** Lists [path] again (app.ui.files.HostActions.navigateTo). */
fun refreshState(
    scope: CoroutineScope,
    pathState: MutableState<*>,
    entriesState: MutableState<*>,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    container: AppGraph,
    hostState: MutableState<*>,
    path: String,
) = app.ui.files.HostActions.navigateTo(scope, pathState, entriesState, loadingState, errorState, container, hostState, path)
