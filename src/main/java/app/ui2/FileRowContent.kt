/*
 * Builds the composable for one row of a lazy file list: it takes the file at the given index,
 * remembers a click handler and an action handler for it, and hands both to FileRow.
 */
package app.ui2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.di.AppContainer
import app.ssh.RemoteFile2
import app.widgets.FileRow
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

internal class FileRowContent(
    private val items: ArrayList<RemoteFile2>,
    private val scope: CoroutineScope,
    private val repository: AppContainer,
    private val transferHandler: ManagedActivityResultLauncher<String, *>,
    private val selectedState: MutableState<String>,
    private val pathState: MutableState<List<RemoteFile2>>,
    private val sizeState: MutableState<Boolean>,
    private val modeState: MutableState<String?>,
    private val ownerState: MutableState<com.fennono.app.data.Host?>,
    private val groupState: MutableState<RemoteFile2?>,
    private val mtimeState: MutableState<RemoteFile2?>,
    private val typeState: MutableState<RemoteFile2?>,
    private val nameState: MutableState<RemoteFile2?>,
    private val menuState: MutableState<RemoteFile2?>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must lie within items, otherwise this lookup throws.
        val file = items[index]
        // Rebuilt only when file, scope or repository change; the state holders are not keys, so a
        // remembered handler keeps the holders it was created with.
        val onClick = remember(file, scope, repository) {
            FileClickAction(file, scope, selectedState, pathState, sizeState, modeState, repository, ownerState, groupState)
        }
        val onAction = remember(file, transferHandler) {
            // Positional mapping: mtimeState becomes the download state, groupState edit,
            // typeState rename, nameState chmod and menuState delete; groupState is also given to
            // the click action.
            FileActionHandler(file, transferHandler, mtimeState, groupState, typeState, nameState, menuState)
        }
        FileRow(file, onClick, onAction)
    }
}
