/*
 * Draws one remote entry as a clickable row. Tapping the row calls onClick, while a trailing
 * button opens a dropdown. The dropdown's open flag is shared by the button, the dismiss callback
 * and every item handler.
 */
package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ssh.RemoteFile2
import app.ui2.FileActionHandler2

/**
 * One entry of the file browser: name (folders end in "/"), mode and size, and a menu whose
 * items close it and report "download", "edit", "rename", "chmod" or "delete" to [onAction].
 */
@Composable
fun FileRow(file: RemoteFile2, onClick: () -> Unit, onAction: (String) -> Unit) {
    // The menu's open flag survives recomposition. The button sets it true and dismissal sets it
    // false. Each item handler receives it as well.
    val menu = remember { U.d_2.M(false, null) }
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(if (file.isDirectory) file.name + "/" else file.name)
            // Mode text and raw size, two spaces apart; the size is shown unformatted.
            Text(file.permissionText + "  " + file.size)
        }
        Box {
            TextButton(onClick = { menu.value = true }) { Text("⋮") }
            // The menu is expanded only while the flag equals true, so its initial false keeps it
            // closed.
            DropdownMenu(expanded = menu.value == true, onDismissRequest = { menu.value = false }) {
                // Folders get only kinds 3 to 5, while files also get kinds 1 and 2, so a folder
                // never offers download or edit.
                val items = if (file.isDirectory) listOf(3 to "Rename", 4 to "Permissions", 5 to "Delete")
                else listOf(1 to "Download", 2 to "Edit", 3 to "Rename", 4 to "Permissions", 5 to "Delete")
                for ((kind, label) in items) {
                    // Keyed on onAction and kind, so a new callback from the parent rebuilds the
                    // handler instead of reporting through a stale one.
                    val handler = remember(onAction, kind) { FileActionHandler2(onAction, menu, kind) }
                    DropdownMenuItem(text = { Text(label) }, onClick = { handler.invoke() })
                }
            }
        }
    }
}
