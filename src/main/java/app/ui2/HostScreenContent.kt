/*
 * Renders one piece of a host screen chosen by kind, using two untyped shared states whose
 * contents depend on kind. For kind 1 the second state holds a Boolean that disables the button.
 * For the text-field branch, the first state holds the field text and the second holds an optional
 * string resource id for an error. Each callback is remembered, so recomposition reuses the same
 * instance.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.StateCallback

// kind 0 and 1 show a button, any other kind a text field with an optional error text below it
@Composable
internal fun HostScreenContent(
    hostIdState: MutableState<Any?>,
    countState: MutableState<Any?>,
    kind: Int,
) {
    when (kind) {
        0 -> {
            // remember has no keys, so this callback keeps the state objects captured on first
            // composition even if different ones are passed in later.
            val onClick = remember { StatePairCallback(hostIdState, countState, 3) }
            TextButton(onClick = onClick, content = HostScreenSlots.dismissButtonContent)
        }
        1 -> {
            val onClick = remember { StateCallback(hostIdState, 9) }
            TextButton(
                onClick = onClick,
                enabled = !(countState.value as Boolean),
                content = HostScreenSlots.confirmButtonContent,
            )
        }
        else -> {
            Column {
                // In this branch the first state must hold a non-null String, or the cast throws.
                val text = hostIdState.value as String
                val onValueChange = remember { StatePairUpdate(hostIdState, countState, 1) }
                OutlinedTextField(
                    value = text,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = HostScreenSlots.inputLabel,
                    singleLine = true,
                )
                // A null id hides the error line, and a non-null value is resolved as a string
                // resource.
                val value = countState.value as Int?
                if (value != null) {
                    Text(
                        text = stringResource(value),
                        modifier = Modifier.padding(top = 6.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
