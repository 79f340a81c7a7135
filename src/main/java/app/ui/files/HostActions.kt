package app.ui.files

import androidx.compose.runtime.MutableState
import app.ssh.SshErrors
import app.ssh.listDirectoryCoroutine
import com.fennono.app.data.Host
import core.AppGraph
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The file browser's state helpers as the ui2 pieces call them (FileActionHandler2,
 * FileClickAction, PathBrowserAction; app.common and util HostActions hand on to [navigateTo]).
 * The states are the screen's: path (String), entries (List<RemoteFile2>), loading (Boolean),
 * error (String?) and host (Host?).
 */
@Suppress("UNCHECKED_CAST")
object HostActions {
    @JvmStatic
    fun setMenuVisible(state: MutableState<*>, visible: Boolean) {
        (state as MutableState<Any?>).value = visible
    }

    /** "/var//log/" gives "/var/log"; a blank path gives "/". */
    @JvmStatic
    fun normalizePath(path: String?): String =
        "/" + (path ?: "").split('/').filter { it.isNotEmpty() }.joinToString("/")

    /** Lists [path] of the host (folders first, then names without regard to case) and shows it. */
    @JvmStatic
    fun navigateTo(
        scope: CoroutineScope,
        pathState: MutableState<*>,
        entriesState: MutableState<*>,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        container: AppGraph,
        hostState: MutableState<*>,
        path: String,
    ) {
        val host = hostState.value as? Host ?: return
        (loadingState as MutableState<Any?>).value = true
        scope.launch {
            try {
                val list = withContext(Dispatchers.IO) { listDirectoryCoroutine(container.sftpConnector, host, path) }
                    .sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))
                (entriesState as MutableState<Any?>).value = list
                (pathState as MutableState<Any?>).value = path
                (errorState as MutableState<Any?>).value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (errorState as MutableState<Any?>).value = SshErrors.describeError(e)
            }
            loadingState.value = false
        }
    }
}
