package app.ui2

import androidx.compose.runtime.MutableState
import app.di.AppContainer
import app.ssh.RemoteFile2
import app.ui.files.HostActions
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope

/** A tap on a file row: a folder opens (its listing replaces the entries), a file opens in the editor. */
internal class FileClickAction(
    private val file: RemoteFile2,
    private val scope: CoroutineScope,
    private val pathState: MutableState<String>,
    private val entriesState: MutableState<List<RemoteFile2>>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val container: AppContainer,
    private val hostState: MutableState<Host?>,
    private val editState: MutableState<RemoteFile2?>,
) : () -> Unit {
    override fun invoke() {
        if (file.isDirectory) {
            HostActions.navigateTo(scope, pathState, entriesState, loadingState, errorState, container, hostState, file.path)
        } else {
            editState.value = file
        }
    }
}
