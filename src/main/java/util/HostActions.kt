package util

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The file browser helpers under the name ForwardStartCoroutine (chmod) and HostConnectCoroutine (rename) use. */
object HostActions {
    /** "/a/b/c" gives "/a/b"; a top-level entry gives "/". */
    @JvmStatic
    fun parentPath(path: String): String = path.trimEnd('/').substringBeforeLast('/', "").ifEmpty { "/" }

    /** [name] inside the folder [dir]. */
    @JvmStatic
    fun childPath(dir: String, name: String): String = if (dir.endsWith("/")) dir + name else "$dir/$name"

    @JvmStatic
    fun showError(scope: CoroutineScope, snackbar: SnackbarHostState, message: String) {
        scope.launch { snackbar.showSnackbar(message) }
    }

    /** Lists [path] again (app.ui.files.HostActions.navigateTo). */
    @JvmStatic
    fun reloadListing(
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
