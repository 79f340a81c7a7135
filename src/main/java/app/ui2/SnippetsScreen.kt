/*
 * Shows the saved snippets from the database's observed list and lets the user create, edit,
 * favourite, delete or run them. The list is grouped by folder, with folders in sorted order and
 * favourites first inside each group. All writes go through one upsert action, and deletes go
 * through deleteSnippet, each launched in the screen's coroutine scope. The nullable editing state
 * drives the editor dialog: a snippet opens the dialog, and null closes it. The editor copies the
 * snippet into local states, which the save handler reads when Save is clicked.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import android.net.Uri
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import com.fennono.app.data.Snippet
import kotlinx.coroutines.launch

/**
 * The Snippets tab: saved commands by folder, favourites first; new, edit, delete, favourite, and
 * run on several hosts (route multiexec).
 */
@Composable
fun SnippetsScreen() {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val scope = rememberCoroutineScope()
    // Starting from an empty list means the first frame shows no rows until the DAO's flow emits;
    // every later emission recomposes the whole list.
    val snippets by graph.database.snippetDao().observeAll().collectAsState(emptyList())
    // Null means no dialog; any snippet here, new or existing, is shown by the editor at the
    // bottom of the screen.
    var editing by remember { mutableStateOf<Snippet?>(null) }
    // Upserting a one-element list lets the same write serve both new and edited snippets; the
    // launch belongs to the remembered scope, so it is cancelled if the screen leaves composition.
    val save: (Snippet) -> Unit = { s -> scope.launch { graph.database.snippetDao().upsertAll(listOf(s)) } }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Snippets", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            // The editor's title reads "New snippet" only while the snippet's name is empty, so
            // the title depends on the name, not on whether the row exists.
            TextButton(onClick = { editing = Snippet() }) { Text("New") }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // toSortedMap orders the groups by folder string, so "db" comes before "web" whatever
            // order the DAO returns.
            for ((folder, group) in snippets.groupBy { it.folder }.toSortedMap()) {
                // The "folder:" prefix keeps header keys apart from the snippet id keys in the
                // same list; snippets with an empty folder get no header line.
                if (folder.isNotEmpty()) item(key = "folder:$folder") {
                    Text(folder, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.labelLarge)
                }
                // Sorting a Boolean descending puts true first, and the sort is stable, so each
                // half keeps the DAO's order; ids must be unique across the whole list, because
                // Compose rejects duplicate item keys.
                items(group.sortedByDescending { it.favorite }, key = { it.id }) { s ->
                    Column(Modifier.fillMaxWidth().padding(16.dp, 6.dp)) {
                        Text((if (s.favorite) "★ " else "") + s.name, style = MaterialTheme.typography.titleSmall)
                        Text(s.command, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
                        if (s.description.isNotEmpty()) Text(s.description, style = MaterialTheme.typography.bodySmall)
                        Row {
                            // The route carries the snippet's name rather than its id; Uri.encode
                            // keeps spaces, '&' or '?' in a name from breaking the query, so "a b"
                            // becomes "a%20b".
                            TextButton(onClick = { nav.navigate("multiexec?snippet=" + Uri.encode(s.name)) }) { Text("Run") }
                            TextButton(onClick = { editing = s }) { Text("Edit") }
                            // Flipping favorite and stamping updatedAt goes through the same
                            // upsert; when the flow re-emits, the row moves to the other end of
                            // its folder group.
                            TextButton(onClick = { save(s.copy(favorite = !s.favorite, updatedAt = System.currentTimeMillis())) }) {
                                Text(if (s.favorite) "Unfavourite" else "Favourite")
                            }
                            // The delete runs at once, with no confirmation step.
                            TextButton(onClick = { scope.launch { deleteSnippet(graph, s) } }) { Text("Delete") }
                        }
                    }
                }
            }
        }
    }
    // Saving persists the edited copy and then clears the state, which removes the dialog; dismiss
    // only clears it.
    editing?.let { s -> SnippetEditor(s, { editing = null }, { save(it); editing = null }) }
}

/** The editor; its save is the app's save action (SnippetActionLambda tag 2). */
@Composable
private fun SnippetEditor(snippet: Snippet, onDismiss: () -> Unit, onSave: (Snippet) -> Unit) {
    // These states are remembered without keys, so they take the snippet's values once, when the
    // dialog enters composition, and then keep the user's edits across recompositions.
    val nameState = remember { mutableStateOf(snippet.name) }
    val commandState = remember { mutableStateOf(snippet.command) }
    val descriptionState = remember { mutableStateOf(snippet.description) }
    val folderState = remember { mutableStateOf(snippet.folder) }
    val favoriteState = remember { mutableStateOf(snippet.favorite) }
    // The delegates write into the same state objects that the save handler receives, so it reads
    // the current text at click time.
    var name by nameState
    var command by commandState
    var description by descriptionState
    var folder by folderState
    var favorite by favoriteState
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (snippet.name.isEmpty()) "New snippet" else "Edit snippet") },
        text = {
            Column {
                OutlinedTextField(name, { name = it }, label = { Text("Name") })
                OutlinedTextField(command, { command = it }, label = { Text("Command ({{name:default}})") })
                OutlinedTextField(description, { description = it }, label = { Text("Description") })
                OutlinedTextField(folder, { folder = it }, label = { Text("Folder") })
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(favorite, { favorite = it })
                    Text("Favourite")
                }
            }
        },
        confirmButton = {
            // The save is the decompiled SnippetActionLambda tag 2 (the trimmed copy handed to onSave).
            TextButton(enabled = name.isNotBlank() && command.isNotBlank(), onClick = remember(snippet, onSave) {
                // Keying on snippet and onSave keeps a single handler across keystrokes; it needs
                // no rebuild to see new text, because it holds the states rather than their
                // values.
                SnippetActionLambda(onSave, snippet, nameState, commandState, descriptionState, folderState, favoriteState)
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
