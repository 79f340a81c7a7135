/*
 * Shows a read-only outlined field inside an exposed drop-down box. A local expanded flag,
 * remembered across recompositions, opens the menu when the box asks and closes it on dismiss or
 * pick. The field shows the label paired with selectedValue, or the raw value when no option
 * matches.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** A read-only field that opens a drop-down of [options] (value to label); a pick hands the value to [onSelect]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComboBoxField(options: List<Pair<String, String>>, selectedValue: String, onSelect: (String) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    // The box's callback sets expanded to whatever state it requests.
    ExposedDropdownMenuBox(expanded, { expanded = it }) {
        // firstOrNull means that with duplicate values the first pair's label wins; options
        // [("a","Alpha")] with selectedValue "b" show "b".
        OutlinedTextField(
            options.firstOrNull { it.first == selectedValue }?.second ?: selectedValue,
            {},
            Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
            readOnly = true,
        )
        // Dismissing only closes the menu and leaves the selection unchanged.
        ExposedDropdownMenu(expanded, { expanded = false }) {
            for ((value, label) in options) {
                // onSelect runs before the menu closes, and picking the value already selected
                // still calls it.
                DropdownMenuItem(text = { Text(label) }, onClick = { onSelect(value); expanded = false })
            }
        }
    }
}
