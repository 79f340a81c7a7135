package app.common

import androidx.compose.runtime.MutableState
import core.AppGraph
import kotlinx.coroutines.CoroutineScope

/** The file browser helpers under the name UploadSelectedFiles uses. */
object HostActions {
    @JvmStatic
    fun joinPath(dir: String, name: String): String = util.HostActions.childPath(dir, name)

    @JvmStatic
    fun reportError(scope: CoroutineScope, snackbar: Q.m3_2, message: String) = app.ui.showError(scope, snackbar, message)

    /** After an upload: lists [path] again (app.ui.files.HostActions.navigateTo). */
    @JvmStatic
    fun finishUpload(
        scope: CoroutineScope,
        pathState: MutableState<*>,
        entriesState: MutableState<*>,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        container: AppGraph,
        hostState: MutableState<*>,
        path: String,
    ) = app.ui.files.HostActions.navigateTo(scope, pathState, entriesState, loadingState, errorState, container, hostState, path)
}
