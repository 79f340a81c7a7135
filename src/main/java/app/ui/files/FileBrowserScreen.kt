package app.ui.files

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ssh.RemoteFile2
import app.ssh.SftpUploadJob
import app.ssh.SshErrors
import app.ssh.canonicalizePathCoroutine
import app.ssh.ReadFileCoroutine
import app.ssh.StreamDownloadTask
import app.ssh.UploadCoroutine
import app.ssh.listDirectoryCoroutine
import app.ssh.mkdirCoroutine
import app.ui.LocalAppContainer
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SFTP browser of one host (route sftp/{hid}): home folder, breadcrumbs, folders first,
 * download/upload with progress, text editing, rename, chmod, new folder and delete.
 */
@Composable
fun FileBrowserScreen(hid: String) {
    val context = LocalContext.current
    val graph = LocalAppContainer.current
    val sftp = graph.sftpConnector
    val scope = rememberCoroutineScope()
    var host by remember { mutableStateOf<Host?>(null) }
    var path by remember { mutableStateOf("") }
    var entries by remember { mutableStateOf<List<RemoteFile2>>(emptyList()) }
    var message by remember { mutableStateOf<String?>(null) }
    var progress by remember { mutableStateOf<Pair<Long, Long>?>(null) }
    var reload by remember { mutableIntStateOf(0) }
    var editing by remember { mutableStateOf<RemoteFile2?>(null) }
    // The pending prompt: "mkdir", "rename", "chmod" or "delete", with the entry it is about.
    var prompt by remember { mutableStateOf<Pair<String, RemoteFile2?>?>(null) }
    var downloading by remember { mutableStateOf<RemoteFile2?>(null) }

    fun run(block: suspend CoroutineScope.(Host) -> Unit) {
        val h = host ?: return
        scope.launch {
            try {
                withContext(Dispatchers.IO) { block(h) }
            } catch (e: Exception) {
                message = SshErrors.describeError(e)
            }
            progress = null
            reload++
        }
    }

    val saveTo = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri: Uri? ->
        val file = downloading ?: return@rememberLauncherForActivityResult
        if (uri != null) run { h ->
            val out = context.contentResolver.openOutputStream(uri) ?: error("Cannot write $uri")
            StreamDownloadTask(graph.fileTransfer, h, file.path, out) { done, total -> progress = done to total }(this)
        }
    }
    val pickFiles = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->
        run { h ->
            for (uri in uris) {
                var name = uri.lastPathSegment ?: "upload"
                var size = -1L
                context.contentResolver.query(uri, null, null, null, null)?.use { c ->
                    if (c.moveToFirst()) {
                        c.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = c.getString(it) }
                        c.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = c.getLong(it) }
                    }
                }
                val input = context.contentResolver.openInputStream(uri) ?: continue
                UploadCoroutine(graph.sshClient, h, childPath(path, name), input, size) { done, total -> progress = done to total }(this)
            }
        }
    }

    LaunchedEffect(hid) {
        try {
            val found = graph.database.hostDao().findHostById(hid) ?: error("Host not found")
            path = withContext(Dispatchers.IO) { canonicalizePathCoroutine(sftp, found) }
            host = found
        } catch (e: Exception) {
            message = SshErrors.describeError(e)
        }
    }
    LaunchedEffect(host, path, reload) {
        val h = host ?: return@LaunchedEffect
        try {
            // Folders first, then names without regard to case.
            entries = withContext(Dispatchers.IO) { listDirectoryCoroutine(sftp, h, path) }
                .sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))
        } catch (e: Exception) {
            message = SshErrors.describeError(e)
        }
    }

    Column(Modifier.fillMaxSize()) {
        Text(host?.displayName() ?: hid, Modifier.padding(16.dp, 12.dp))
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            TextButton(onClick = { path = "/" }) { Text("/") }
            var prefix = ""
            for (part in path.split('/').filter { it.isNotEmpty() }) {
                prefix = "$prefix/$part"
                val target = prefix
                TextButton(onClick = { path = target }) { Text(part) }
            }
        }
        Row {
            TextButton(onClick = { path = parentPath(path) }, enabled = path != "/") { Text("Up") }
            TextButton(onClick = { prompt = "mkdir" to null }) { Text("New folder") }
            TextButton(onClick = { pickFiles.launch(arrayOf("*/*")) }) { Text("Upload") }
            TextButton(onClick = { reload++ }) { Text("Refresh") }
        }
        progress?.let { (done, total) ->
            LinearProgressIndicator(
                progress = { if (total > 0) done.toFloat() / total else 0f },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
        }
        message?.let { Text(it, Modifier.padding(16.dp, 4.dp).clickable { message = null }) }
        LazyColumn(Modifier.fillMaxSize()) {
            items(entries, key = { it.path }) { file ->
                var menu by remember { mutableStateOf(false) }
                Row(
                    Modifier.fillMaxWidth()
                        .clickable { if (file.isDirectory) path = file.path else editing = file }
                        .padding(16.dp, 8.dp),
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(if (file.isDirectory) file.name + "/" else file.name)
                        Text(file.permissionText + "  " + file.size)
                    }
                    Box {
                        TextButton(onClick = { menu = true }) { Text("⋮") }
                        DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                            if (!file.isDirectory) DropdownMenuItem(text = { Text("Download") }, onClick = {
                                menu = false; downloading = file; saveTo.launch(file.name)
                            })
                            DropdownMenuItem(text = { Text("Rename") }, onClick = { menu = false; prompt = "rename" to file })
                            DropdownMenuItem(text = { Text("Permissions") }, onClick = { menu = false; prompt = "chmod" to file })
                            DropdownMenuItem(text = { Text("Delete") }, onClick = { menu = false; prompt = "delete" to file })
                        }
                    }
                }
            }
        }
    }

    prompt?.let { (kind, file) ->
        val initial = when (kind) {
            "rename" -> file!!.name
            "chmod" -> Integer.toOctalString(file!!.mode and 0x1ff)
            else -> ""
        }
        var text by remember(kind, file) { mutableStateOf(initial) }
        AlertDialog(
            onDismissRequest = { prompt = null },
            title = {
                Text(when (kind) {
                    "mkdir" -> "New folder"
                    "rename" -> "Rename"
                    "chmod" -> "Permissions (octal)"
                    else -> "Delete " + file!!.name + if (file.isDirectory) " and everything in it?" else "?"
                })
            },
            text = { if (kind != "delete") OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = {
                    prompt = null
                    when (kind) {
                        "mkdir" -> if (text.isNotBlank()) run { h -> mkdirCoroutine(sftp, h, childPath(path, text.trim())) }
                        "rename" -> if (text.isNotBlank()) run { h -> sftp.rename(h, file!!.path, childPath(parentPath(file.path), text.trim())) }
                        "chmod" -> text.toIntOrNull(8)?.let { mode -> run { h -> sftp.chmod(h, file!!.path, mode) } }
                            ?: run { message = "Not an octal mode: $text" }
                        else -> run { h -> sftp.removeEntry(h, file!!) }
                    }
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { prompt = null }) { Text("Cancel") } },
        )
    }

    editing?.let { file -> TextEditor(file, host!!, onClose = { editing = null; reload++ }) }
}

@Composable
private fun TextEditor(file: RemoteFile2, host: Host, onClose: () -> Unit) {
    val graph = LocalAppContainer.current
    val scope = rememberCoroutineScope()
    var text by remember(file) { mutableStateOf<String?>(null) }
    var error by remember(file) { mutableStateOf<String?>(null) }
    var busy by remember(file) { mutableStateOf(false) }
    LaunchedEffect(file) {
        try {
            text = withContext(Dispatchers.IO, ReadFileCoroutine(graph.sshClient, host, file.path, 2_000_000L))
        } catch (e: Exception) {
            error = SshErrors.describeError(e)
        }
    }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(file.name) },
        text = {
            Column {
                error?.let { Text(it) }
                text?.let { OutlinedTextField(value = it, onValueChange = { v -> text = v }, modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp)) }
            }
        },
        confirmButton = {
            TextButton(enabled = text != null && !busy, onClick = {
                busy = true
                scope.launch {
                    try {
                        withContext(Dispatchers.IO) { SftpUploadJob(graph.sftpConnector, host, file.path, text!!).run() }
                        onClose()
                    } catch (e: Exception) {
                        error = SshErrors.describeError(e)
                    }
                    busy = false
                }
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onClose) { Text("Close") } },
    )
}

private fun childPath(dir: String, name: String) = if (dir.endsWith("/")) dir + name else "$dir/$name"

private fun parentPath(path: String) = path.trimEnd('/').substringBeforeLast('/', "").ifEmpty { "/" }
