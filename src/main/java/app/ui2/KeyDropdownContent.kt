/*
 * Builds an SSH key picker inside an exposed dropdown box: a read-only field shows the chosen key,
 * and a menu lists the choices. selectedId and expanded are shared with the caller. Each menu item
 * writes selectedId, or navigates, and then sets expanded to false to close the menu.
 */
package app.ui2

import com.fennono.app.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.fennono.app.data.SshKey

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.KeyDropdownContent(
    keys: State<List<SshKey>>,
    selectedId: MutableState<String?>,
    expanded: MutableState<Boolean>,
    navController: NavController
) {
    // If selectedId is null or matches no key in the list, nothing is found and the placeholder is
    // shown. With duplicate ids, the first match wins.
    val selected = keys.value.firstOrNull { it.id == selectedId.value }
    // Falls back to the "no key selected" placeholder text
    val text = selected?.name ?: stringResource(R.string.host_key_none)
    // The field is readOnly and ignores edits, so a selection can only come from the menu.
    // menuAnchor ties the menu's position to this field.
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = true,
        label = { Text("SSH key") },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        shape = MaterialTheme.shapes.medium
    )
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
    ) {
        ExposedDropdownMenuContent(keys, selectedId, expanded, navController)
    }
}

/**
 * A ColumnScope extension because the dropdown's content lambda runs in a column. The order is
 * fixed: None first, then each key in list order, then Manage keys.
 */
@Composable
private fun ColumnScope.ExposedDropdownMenuContent(
    keys: State<List<SshKey>>,
    selectedId: MutableState<String?>,
    expanded: MutableState<Boolean>,
    navController: NavController
) {
    DropdownMenuItem(
        text = { Text("None") },
        onClick = {
            selectedId.value = null
            expanded.value = false
        }
    )
    for (key in keys.value) {
        DropdownMenuItem(
            text = { Text(key.name) },
            onClick = {
                selectedId.value = key.id
                expanded.value = false
            }
        )
    }
    // Closes the menu before navigating to the "keys" route, so it is not left open behind the new
    // screen.
    DropdownMenuItem(
        text = { Text("Manage keys") },
        onClick = {
            expanded.value = false
            navController.navigate("keys")
        }
    )
}
