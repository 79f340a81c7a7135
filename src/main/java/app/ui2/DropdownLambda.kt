/*
 * Builds an exposed dropdown that picks one value from a list of value-label pairs, sharing the
 * selection and expanded states with its caller. OptionDropdownContent shows the selected label in
 * a read-only anchored field and hosts the menu, whose entries come from OptionMenuItems. A click
 * writes the chosen value and closes the menu.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.compose.LabelText

/** Menu entries of the option dropdown; picking one stores its value and closes the menu. */
@Composable
internal fun OptionMenuItems(items: List<Pair<String, String>>, selected: MutableState<String>, expanded: MutableState<Boolean>) {
    items.forEach { (value, label) ->
        DropdownMenuItem(
            text = { LabelText(label) },
            onClick = { selected.value = value; expanded.value = false },
        )
    }
}

/** Read-only field showing the label of the selected option, plus the menu to pick another one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.OptionDropdownContent(
    items: List<Pair<String, String>>,
    selected: MutableState<String>,
    expanded: MutableState<Boolean>,
    label: @Composable () -> Unit,
) {
    // Looks up the label by value, so selected "b" in [("a","A"),("b","B")] shows "B", a duplicate
    // value shows its first label, and an unmatched value shows an empty field.
    val selectedLabel = items.firstOrNull { it.first == selected.value }?.second ?: ""
    OutlinedTextField(
        value = selectedLabel,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = true,
        label = label,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
    )
    // Dismissing only closes the menu and leaves the selection unchanged.
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        OptionMenuItems(items, selected, expanded)
    }
}
