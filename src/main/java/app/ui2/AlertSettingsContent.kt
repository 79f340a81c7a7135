/*
 * Builds the Compose controls for editing one alert channel, plus a dropdown selector, a pair of
 * dialog action buttons and a floating action button. All state is owned by the caller as
 * MutableState or SnapshotStateMap, and each control writes back through a remembered lambda, so
 * the next recomposition shows the new value. ChannelSettingsSection lays out its parts in a fixed
 * order: help text for the channel type, the name field, one field per ChannelField, the severity
 * selector, then a closing note. The button and menu composables only wire clicks to helper
 * functions that do the real work.
 */
package app.ui2

import com.fennono.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.di.AppContainer
import app.alerts.ActionHandler
import com.fennono.app.monitor.AlertChannel

/**
 * The channel type string picks both the help text and the name placeholder, which comes from
 * channelNameHint. Matching is exact, so a type missing from the list, such as "unknown_sms" or an
 * upper-case "EMAIL", shows channel_help_other.
 */
@Composable
fun ChannelSettingsSection(
    channel: AlertChannel,
    fields: List<ChannelField>,
    nameState: MutableState<String>,
    values: SnapshotStateMap<String, String>,
    severityState: MutableState<String>,
) {
    // Providers offering both SMS and call channels share one label.
    val variantResource = when (channel.type) {
        "email" -> R.string.channel_help_email
        "infobip_call" -> R.string.channel_help_infobip
        "infobip_sms" -> R.string.channel_help_infobip
        "kavenegar_call" -> R.string.channel_help_kavenegar
        "kavenegar_sms" -> R.string.channel_help_kavenegar
        "messagebird_call" -> R.string.channel_help_messagebird
        "messagebird_sms" -> R.string.channel_help_messagebird
        "ntfy" -> R.string.channel_help_ntfy
        "plivo_sms" -> R.string.channel_help_plivo
        "push" -> R.string.channel_help_push
        "sms_http" -> R.string.channel_help_sms_http
        "telegram" -> R.string.channel_help_telegram
        "telnyx_sms" -> R.string.channel_help_telnyx
        "twilio_call" -> R.string.channel_help_twilio_call
        "twilio_sms" -> R.string.channel_help_twilio_sms
        "vonage_sms" -> R.string.channel_help_vonage
        else -> R.string.channel_help_other
    }
    Text(
        text = stringResource(variantResource),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
    // remember has no keys, so the first lambda is kept across recompositions and keeps writing to
    // the nameState instance passed on first composition.
    val onNameChange: (String) -> Unit = remember { { nameState.value = it } }
    FieldItem(
        value = nameState.value,
        onValueChange = onNameChange,
        label = stringResource(R.string.rule_name),
        placeholder = channelNameHint(channel.type),
    )
    // The same values map is handed to FieldsSection, which writes each field's text under that
    // field's key. Keys that no field in the list names are left in the map untouched.
    FieldsSection(
        values = values,
        settings = fields,
    )
    SeveritySection(state = severityState)
    Text(
        text = stringResource(R.string.channel_settings_note),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
private fun SeveritySection(state: MutableState<String>) {
    SectionHeader(stringResource(R.string.channel_min_severity))
    // Each pair is the stored code followed by the shown label, so severityState holds "info",
    // "warning" or "critical", never localized text.
    val selections = listOf(
        "info" to stringResource(R.string.rule_severity_info),
        "warning" to stringResource(R.string.rule_severity_warning),
        "critical" to stringResource(R.string.rule_severity_critical),
    )
    // Like the name handler, this keyless remember keeps writing to the state object from the
    // first composition.
    val onSelect: (String) -> Unit = remember { { state.value = it } }
    OptionSelector(
        options = selections,
        selected = state.value,
        onSelect = onSelect,
    )
}

@Composable
private fun FieldsSection(
    values: SnapshotStateMap<String, String>,
    settings: List<ChannelField>,
) {
    // One input per ChannelField, in list order. A key with no entry in values shows as empty
    // through orEmpty, and nothing is written to the map until the user edits it.
    settings.forEach { field ->
        val value = values[field.key].orEmpty()
        // Keyed on field, so the lambda is rebuilt when the field at this position changes and a
        // write always lands under the current field's key.
        val update: (String) -> Unit = remember(field) {
            {
                values[field.key] = it
            }
        }
        FieldItem(
            value = value,
            onValueChange = update,
            label = field.key.replace('_', ' '),
            placeholder = field.hint,
            sensitive = field.sensitive,
            singleLine = !field.multiline,
            minLines = if (field.multiline) 2 else 1,
            monospace = true,
        )
    }
}

/**
 * The caller owns expandedState: the button sets it true and a dismiss request sets it false. The
 * menu items receive expandedState along with all the other states.
 */
@Composable
fun MenuSelector(
    primaryState: MutableState<String>,
    values: SnapshotStateMap<String, String>,
    expandedState: MutableState<Boolean>,
    secondaryState: MutableState<String>,
    selectionState: MutableState<String>,
) {
    Box {
        val open: () -> Unit = remember { { expandedState.value = true } }
        TextButton(onClick = open) {
            MenuSelectorLabel(selectionState)
        }
        val dismiss: () -> Unit = remember { { expandedState.value = false } }
        DropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = dismiss,
        ) {
            MenuSelectorItems(primaryState, values, expandedState, secondaryState, selectionState)
        }
    }
}

/**
 * Both buttons pass the same target, confirmState, repository, handler and resultState, one set to
 * runPrimaryAction and the other to runSecondaryAction.
 */
@Composable
fun DialogActions(
    target: ActionTarget,
    confirmState: MutableState<String>,
    repository: AppContainer,
    handler: ActionHandler,
    resultState: MutableState<String>,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only target, repository and handler are remember keys. The lambda keeps the confirmState
        // and resultState objects it captured until one of those keys changes.
        val primary: () -> Unit = remember(target, repository, handler) {
            { runPrimaryAction(target, confirmState, repository, handler, resultState) }
        }
        TextButton(onClick = primary) {
            PrimaryActionLabel()
        }
        val secondary: () -> Unit = remember(target, repository, handler) {
            { runSecondaryAction(target, confirmState, repository, handler, resultState) }
        }
        TextButton(onClick = secondary) {
            SecondaryActionLabel()
        }
    }
}

@Composable
fun ActionFab(
    firstState: MutableState<String>,
    secondState: MutableState<String>,
    navigator: AppNavigator,
    thirdState: MutableState<String>,
    fourthState: MutableState<String>,
) {
    val containerColor = MaterialTheme.colorScheme.primary
    val contentColor = MaterialTheme.colorScheme.onPrimary
    // fourthState is not a key, so a new fourthState object reaches onFabClick only after one of
    // the four listed values changes.
    val onClick: () -> Unit = remember(firstState, secondState, navigator, thirdState) {
        { onFabClick(navigator, firstState, secondState, thirdState, fourthState) }
    }
    ExtendedFloatingActionButton(
        text = { FabText() },
        icon = { FabIcon() },
        onClick = onClick,
        containerColor = containerColor,
        contentColor = contentColor,
    )
}
