/*
 * The members AlertSettingsContent.kt calls that the first commit doesn't hold, written from its
 * calls. The channel editor's pieces (ChannelField, FieldItem, channelNameHint, OptionSelector,
 * SectionHeader) are what the agent screen's channel editor runs through; MenuSelector,
 * DialogActions and ActionFab have no caller in the first commit, so their pieces are the plainest
 * working form of what the names say.
 */
package app.ui2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.MaterialTheme
import app.di.AppContainer
import app.alerts.ActionHandler
import app.ui.monitor.MonitorComposables

/** A channel type's setting: the agent catalog's field. */
typealias ChannelField = app.agent.ChannelField

/** A secret field (token, password) is masked while typed. */
val ChannelField.sensitive: Boolean get() = secret

/** An outlined form field; a sensitive one is masked. */
@Composable
fun FieldItem(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String = "",
    sensitive: Boolean = false,
    singleLine: Boolean = true,
    minLines: Int = 1,
    monospace: Boolean = false,
) {
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = if (placeholder.isEmpty()) null else ({ Text(placeholder) }),
        textStyle = if (monospace) TextStyle(fontFamily = FontFamily.Monospace) else MaterialTheme.typography.bodyLarge,
        visualTransformation = if (sensitive) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (sensitive) KeyboardType.Password else KeyboardType.Text),
        singleLine = singleLine,
        minLines = minLines,
    )
}

/** The name field's placeholder: the channel type's label. */
@Composable
fun channelNameHint(type: String): String = MonitorComposables.channelTypeLabel(type)

@Composable
fun OptionSelector(options: List<Pair<String, String>>, selected: String, onSelect: (String) -> Unit) =
    app.components.OptionChips(options, selected, onSelect)

@Composable
fun SectionHeader(text: String) = app.components.SectionHeader(text)

// ---- the pieces of MenuSelector, DialogActions and ActionFab ----

/** The menu button shows the current selection. */
@Composable
fun MenuSelectorLabel(selectionState: MutableState<String>) {
    Text(selectionState.value)
}

/**
 * One item per entry of [values] (key: the value picked, value: its label); a click picks it into
 * the selection and the primary state, keeps the previous selection in the secondary state and
 * closes the menu.
 */
@Composable
fun MenuSelectorItems(
    primaryState: MutableState<String>, values: SnapshotStateMap<String, String>, expandedState: MutableState<Boolean>,
    secondaryState: MutableState<String>, selectionState: MutableState<String>,
) {
    for ((key, label) in values) {
        DropdownMenuItem(text = { Text(label) }, onClick = {
            secondaryState.value = selectionState.value
            selectionState.value = label
            primaryState.value = key
            expandedState.value = false
        })
    }
}

/** What a dialog's actions act on: its name. */
fun interface ActionTarget {
    fun name(): String
}

fun runPrimaryAction(
    target: ActionTarget, confirmState: MutableState<String>, repository: AppContainer, handler: ActionHandler,
    resultState: MutableState<String>,
) {
    resultState.value = handler.run(target, confirmState.value, true, repository)
}

fun runSecondaryAction(
    target: ActionTarget, confirmState: MutableState<String>, repository: AppContainer, handler: ActionHandler,
    resultState: MutableState<String>,
) {
    resultState.value = handler.run(target, confirmState.value, false, repository)
    confirmState.value = ""
}

@Composable
fun PrimaryActionLabel() = Text("OK")

@Composable
fun SecondaryActionLabel() = Text("Cancel")

/** The app's navigation. */
typealias AppNavigator = androidx.navigation.NavController

/** The FAB opens the route held in the first state (with the second as its argument, when set). */
fun onFabClick(
    navigator: AppNavigator, firstState: MutableState<String>, secondState: MutableState<String>,
    thirdState: MutableState<String>, fourthState: MutableState<String>,
) {
    val route = firstState.value.ifEmpty { return }
    navigator.navigate(if (secondState.value.isEmpty()) route else route + "/" + secondState.value)
    thirdState.value = ""
    fourthState.value = ""
}

@Composable
fun FabText() = Text("Add")

@Composable
fun FabIcon() = Icon(Icons.Filled.Add, contentDescription = null)
