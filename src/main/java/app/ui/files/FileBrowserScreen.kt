package app.ui.files

import util.HostActions.childPath
import util.HostActions.parentPath
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ssh.RemoteFile2
import app.ssh.SshErrors
import app.ssh.canonicalizePathCoroutine
import app.ssh.StreamDownloadTask
import app.ssh.mkdirCoroutine
import app.ui.LocalAppContainer
import app.ui2.FetchRemoteText
import app.ui2.FileActionHandler2
import app.ui2.FileRowContent
import app.ui2.PathBar
import app.ui2.SaveHostAction
import app.ui2.Transfer
import app.ui2.TransferProgress
import app.ui2.UploadSelectedFiles
import app.ui2.HostInputHandler
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SFTP browser of one host (route sftp/{hid}): home folder, breadcrumbs, folders first,
 * download/upload with progress, text editing, rename, chmod, new folder and delete. The rows,
 * path bar, transfers and editor jobs are the app/ui2 pieces.
 */
@Composable
fun FileBrowserScreen(hid: String) {
    val context = LocalContext.current
    val graph = LocalAppContainer.current
    val sftp = graph.sftpConnector
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val hostState = remember { mutableStateOf<Host?>(null) }
    val pathState = remember { mutableStateOf("") }
    val entriesState = remember { mutableStateOf<List<RemoteFile2>>(emptyList()) }
    val loadingState = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf<String?>(null) }
    val progressState = remember { mutableStateOf<Transfer?>(null) }
    val editState = remember { mutableStateOf<RemoteFile2?>(null) }
    val downloadState = remember { mutableStateOf<RemoteFile2?>(null) }
    val renameState = remember { mutableStateOf<RemoteFile2?>(null) }
    val chmodState = remember { mutableStateOf<RemoteFile2?>(null) }
    val deleteState = remember { mutableStateOf<RemoteFile2?>(null) }
    var mkdir by remember { mutableStateOf(false) }
    val host by hostState
    val path by pathState
    var message by errorState

    fun open(target: String) = HostActions.navigateTo(scope, pathState, entriesState, loadingState, errorState, graph, hostState, target)

    fun run(block: suspend CoroutineScope.(Host) -> Unit) {
        val h = host ?: return
        scope.launch {
            try {
                withContext(Dispatchers.IO) { block(h) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message = SshErrors.describeError(e)
            }
            progressState.value = null
            open(path)
        }
    }

    val saveTo = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri: Uri? ->
        val file = downloadState.value ?: return@rememberLauncherForActivityResult
        if (uri != null) run { h ->
            val out = context.contentResolver.openOutputStream(uri) ?: error("Cannot write $uri")
            StreamDownloadTask(graph.fileTransfer, h, file.path, out, TransferProgress(0, file.name, progressState))(this)
        }
    }
    val pickFiles = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->
        val h = host ?: return@rememberLauncherForActivityResult
        scope.launch {
            UploadSelectedFiles(uris, context, graph, h, pathState, progressState, scope, Q.m3_2(snackbar),
                entriesState, loadingState, errorState, hostState).upload()
        }
    }

    LaunchedEffect(hid) {
        try {
            val found = graph.database.hostDao().findHostById(hid) ?: error("Host not found")
            hostState.value = found
            // The home folder and its listing: the first commit's hostTest (an empty path is home).
            loadingState.value = true
            @Suppress("UNCHECKED_CAST")
            app.ui2.hostTest("", graph, found, entriesState as MutableState<List<RemoteFile2>?>, pathState as MutableState<String?>,
                errorState, loadingState as MutableState<Boolean?>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message = SshErrors.describeError(e)
        }
    }

    Column(Modifier.fillMaxSize()) {
        Text(host?.displayName() ?: hid, Modifier.padding(16.dp, 12.dp))
        // Go (kind 1: the typed path, normalized) and Refresh (kind 2) are PathBrowserAction's.
        fun pathAction(kind: Int) = app.ui2.PathBrowserAction(U.X_2.of(pathState), f8.c_2.of(scope), U.X_2.of(entriesState),
            U.X_2.of(loadingState), U.X_2.of(errorState), graph, U.X_2.of(hostState), kind).invoke()
        PathBar(path, { pathState.value = it }, { pathAction(1) })
        Row {
            TextButton(onClick = { open(parentPath(path)) }, enabled = path != "/") { Text("Up") }
            TextButton(onClick = { mkdir = true }) { Text("New folder") }
            TextButton(onClick = { app.ui2.AcceptAllMimeSetter(d.h_2(pickFiles), 0).invoke() }) { Text("Upload") }
            TextButton(onClick = { pathAction(2) }) { Text("Refresh") }
        }
        progressState.value?.let { t ->
            Text((if (t.upload) "Uploading " else "Downloading ") + t.name + " · " + t.done + " / " + t.total, Modifier.padding(horizontal = 16.dp))
            LinearProgressIndicator(
                progress = { if (t.total > 0) t.done.toFloat() / t.total else 0f },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
        }
        if (loadingState.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        message?.let { Text(it, Modifier.padding(16.dp, 4.dp).clickable { message = null }) }
        SnackbarHost(snackbar)
        // The row count, keys and rows come from one read of the entries.
        val list = ArrayList(entriesState.value)
        val rows = FileRowContent(list, scope, graph, saveTo, pathState, entriesState, loadingState,
            errorState, hostState, editState, downloadState, renameState, chmodState, deleteState)
        LazyColumn(Modifier.fillMaxSize()) {
            items(list.size, key = { list[it].path }) { i -> rows(this, i) }
        }
    }

    val file = renameState.value ?: chmodState.value ?: deleteState.value
    val kind = when {
        renameState.value != null -> "rename"
        chmodState.value != null -> "chmod"
        deleteState.value != null -> "delete"
        mkdir -> "mkdir"
        else -> null
    }
    if (kind != null) {
        val initial = when (kind) {
            "rename" -> file!!.name
            "chmod" -> Integer.toOctalString(file!!.mode and 0x1ff)
            else -> ""
        }
        val text = remember(kind, file) { U.d_2.M(initial, null) }
        val close = { renameState.value = null; chmodState.value = null; deleteState.value = null; mkdir = false }
        // The dialog's text arrives trimmed (FileActionHandler2's default kind).
        val submit = FileActionHandler2({ value: String ->
            close()
            when (kind) {
                "mkdir" -> if (value.isNotEmpty()) run { h -> mkdirCoroutine(sftp, h, childPath(path, value)) }
                // Rename (mode 0) and chmod (mode 1, octal) are the decompiled HostInputHandler: it clears
                // the dialog's state and launches hostConnect / forwardStart (a failure in the
                // snackbar, then the listing reloads).
                "rename" -> if (value.isNotEmpty()) host?.let { h ->
                    HostInputHandler(file!!, f8.c_2.of(scope), U.X_2.of(renameState), graph, h, Q.m3_2(snackbar), U.X_2.of(pathState),
                        U.X_2.of(entriesState), U.X_2.of(loadingState), U.X_2.of(errorState), U.X_2.of(hostState)).invoke(value)
                }
                "chmod" -> {
                    if (value.toIntOrNull(8) == null) message = "Not an octal mode: $value"
                    else host?.let { h ->
                        HostInputHandler(U.X_2.of(chmodState), f8.c_2.of(scope), graph, h, file!!, Q.m3_2(snackbar), U.X_2.of(pathState),
                            U.X_2.of(entriesState), U.X_2.of(loadingState), U.X_2.of(errorState), U.X_2.of(hostState)).invoke(value)
                    }
                }
                else -> run { h -> sftp.removeEntry(h, file!!) }
            }
        }, text, 6)
        AlertDialog(
            onDismissRequest = close,
            title = {
                Text(when (kind) {
                    "mkdir" -> "New folder"
                    "rename" -> "Rename"
                    "chmod" -> "Permissions (octal)"
                    else -> "Delete " + file!!.name + if (file.isDirectory) " and everything in it?" else "?"
                })
            },
            text = { if (kind != "delete") OutlinedTextField(value = text.value as String, onValueChange = { text.value = it }, singleLine = true) },
            confirmButton = { TextButton(onClick = { submit.invoke() }) { Text("OK") } },
            dismissButton = { TextButton(onClick = close) { Text("Cancel") } },
        )
    }

    editState.value?.let { f -> TextEditor(f, host!!, onMessage = { message = it }, onClose = { editState.value = null; open(path) }) }
}

@Composable
private fun TextEditor(file: RemoteFile2, host: Host, onMessage: (String) -> Unit, onClose: () -> Unit) {
    val graph = LocalAppContainer.current
    val scope = rememberCoroutineScope()
    val text = remember(file) { mutableStateOf<String?>(null) }
    val busy = remember(file) { mutableStateOf(false) }
    LaunchedEffect(file) { FetchRemoteText(graph, host, file, onMessage, onClose, text).fetch() }
    // The decompiled full-screen editor (its name, AlertRuleForm, is the decompiler's): close, save
    // (SaveHostAction), a progress bar until the text is loaded.
    androidx.compose.ui.window.Dialog(onClose, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) {
        app.ui2.AlertRuleForm(onClose, file, scope, graph, host, onMessage, text, busy)
    }
}
