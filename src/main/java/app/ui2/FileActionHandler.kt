/*
 * Maps a menu action string for one remote file onto state: each recognized action stores the file
 * in its own state holder, and download also starts the transfer launcher with the file name.
 * Unrecognized strings change nothing.
 */
package app.ui2

import app.ssh.RemoteFile2
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class FileActionHandler(
    private val file: RemoteFile2,
    private val transferHandler: ManagedActivityResultLauncher<String, *>,
    private val downloadState: MutableState<RemoteFile2?>,
    private val editState: MutableState<RemoteFile2?>,
    private val renameState: MutableState<RemoteFile2?>,
    private val chmodState: MutableState<RemoteFile2?>,
    private val deleteState: MutableState<RemoteFile2?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (value) {
            "download" -> {
                // Stored before launching, so the download state already holds the file when the
                // launcher starts.
                downloadState.value = file
                transferHandler.launch(file.name)
            }

            "edit" -> editState.value = file
            "rename" -> renameState.value = file
            "chmod" -> chmodState.value = file
            "delete" -> deleteState.value = file
        }
    }
}
