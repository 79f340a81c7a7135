package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.FormTextField
import app.components.OptionChips
import app.components.SectionHeader
import app.components.SwitchRow
import app.di.AppContainer
import app.agent.RuleType
import app.rules.RuleTypes
import app.screens.channelTypeLabel
import app.screens.ruleTypeLabel
import app.theme.LocalAppColors
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the editor form for one alert rule. Every field value lives in the state objects passed
 * in, and the save action reads those same objects, so this class holds no form data of its own.
 */
class AlertRuleEditor(
    val rule: AlertRule,
    val target: RuleType,
    val channels: SnapshotStateList<AlertChannel>,
    val scope: CoroutineScope,
    val repository: AppContainer,
    val host: Host,
    val typeState: MutableState<String>,
    val targetState: MutableState<String>,
    val durationState: MutableState<String>,
    val labelState: MutableState<String>,
    val operatorState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val codeState: MutableState<String>,
    val commandState: MutableState<String>,
    val expectedState: MutableState<String>,
    val severityState: MutableState<String>,
    val selectedChannels: SnapshotStateList<String>,
    val messageState: MutableState<String>,
    val enabledState: MutableState<Boolean>,
    val quietStartState: MutableState<String>,
    val quietEndState: MutableState<String>,
    val errorState: MutableState<String?>,
) {

    @androidx.compose.runtime.Composable operator fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports no changed inputs; if the
        // composer also allows skipping, the whole group is reused as it is.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        SectionHeader(stringResource(2131690198))
        val typeOpts = RuleTypes.all.map { it.id to ruleTypeLabel(it.id) }
        // Keyed on rule so the lambda checks the id of the rule now being edited.
        OptionChips(typeOpts, typeState.value, remember(rule) {
            { value: String ->
                typeState.value = value
                // Only a new rule (empty id) clears the target when the type changes, so a value
                // typed for one type is not carried into another. An existing rule keeps its
                // stored target.
                if (rule.id.isEmpty()) targetState.value = ""
            }
        })

        // net_tx and net_rx share one help text, and any type not listed gets the default text.
        Text(
            stringResource(when (typeState.value) {
                "ping" -> 2131690065
                "tcp" -> 2131690071
                "http" -> 2131690061
                "disk" -> 2131690060
                "load" -> 2131690062
                "memory" -> 2131690063
                "cpu" -> 2131690059
                "process" -> 2131690066
                "reboot" -> 2131690067
                "ssl" -> 2131690069
                "service" -> 2131690068
                "swap" -> 2131690070
                "net_tx", "net_rx" -> 2131690064
                else -> 2131690058
            }), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)

        // Unkeyed remember builds this lambda once and keeps the state object from the first
        // composition. The other unkeyed setters below work the same way.
        FormTextField(durationState.value, remember { { value: String -> durationState.value = value } },
            stringResource(2131689947),
            placeholder = ruleTypeLabel(typeState.value))

        if (target.hasTarget) {
            FormTextField(labelState.value, remember { { value: String -> labelState.value = value } },
                stringResource(2131690157),
                placeholder = when (typeState.value) { "service" -> "nginx"; "process" -> "postgres"; "disk" -> "/  or  /var  or  *"; "reboot" -> ""; "ping" -> "8.8.8.8"; "tcp" -> "db.internal:5432"; "http" -> "https://example.com/health"; "ssl" -> "example.com"; "command" -> "test -f /var/run/app.pid"; else -> "" },
                monospace = true)
        }

        // A reboot rule never shows the operator and value fields, even when the target reports a
        // threshold.
        if (target.hasThreshold && typeState.value != "reboot") {
            // Threshold condition: operator and value
            SectionHeader(stringResource(2131689642))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                val opTypes = listOf(">" to ">", "<" to "<")
                OptionChips(opTypes, operatorState.value, remember { { value: String -> operatorState.value = value } }, modifier = Modifier.width(110.dp))
                // A non-empty unit is added to the label in parentheses, for example unit "%"
                // gives "<label> (%)".
                FormTextField(targetState.value, remember { { value: String -> targetState.value = value } },
                    stringResource(2131690170) + if (target.unit.isNotEmpty()) " (" + target.unit + ")" else "",
                    modifier = Modifier.weight(1f),
                    keyboardType = KeyboardType.Decimal)
            }
            FormTextField(descriptionState.value, remember { { value: String -> descriptionState.value = value } },
                stringResource(2131689739),
                keyboardType = KeyboardType.Decimal,
                supportingText = stringResource(2131689740))
        }

        // Condition details for types without a numeric threshold
        if (!target.hasThreshold) {
            SectionHeader(stringResource(2131689642))
            // Only ssl, http, ping and command get extra fields here; other types without a
            // threshold show just the header.
            when (typeState.value) {
                "ssl" -> {
                    FormTextField(targetState.value, remember { { value: String -> targetState.value = value } },
                        stringResource(2131690197),
                        keyboardType = KeyboardType.Number)
                }
                "http" -> {
                    FormTextField(codeState.value, remember { { value: String -> codeState.value = value } },
                        stringResource(2131689715),
                        placeholder = "200", keyboardType = KeyboardType.Number)
                    FormTextField(commandState.value, remember { { value: String -> commandState.value = value } },
                        stringResource(2131689942))
                    FormTextField(targetState.value, remember { { value: String -> targetState.value = value } },
                        stringResource(2131689933),
                        keyboardType = KeyboardType.Number)
                }
                "ping" -> {
                    FormTextField(targetState.value, remember { { value: String -> targetState.value = value } },
                        stringResource(2131689932),
                        keyboardType = KeyboardType.Number)
                }
                "command" -> {
                    FormTextField(commandState.value, remember { { value: String -> commandState.value = value } },
                        stringResource(2131689942))
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The empty choice lets a command rule have no comparison; it is shown as
                        // "—".
                        val opTypes = listOf("" to "—", ">" to ">", "<" to "<")
                        // A new rule with the default operator shows no operator selected
                        OptionChips(opTypes, if (rule.operator.isNotEmpty() || operatorState.value != ">" || rule.id.isNotEmpty()) operatorState.value else "", remember { { value: String -> operatorState.value = value } }, modifier = Modifier.width(150.dp))
                        FormTextField(targetState.value, remember { { value: String -> targetState.value = value } },
                            stringResource(2131690170), modifier = Modifier.weight(1f), keyboardType = KeyboardType.Decimal)
                    }
                    Text(stringResource(2131689623), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }

            // Reboot is the only type without a threshold that has no expected field.
            if (typeState.value != "reboot") {
                FormTextField(expectedState.value, remember { { value: String -> expectedState.value = value } },
                    stringResource(2131689600),
                    keyboardType = KeyboardType.Number)
            }
        }

        // Severity
        SectionHeader(stringResource(2131690103))
        // The stored severity is always one of the ids info, warning or critical. Only the labels
        // are localized.
        val severityOpts = listOf("info" to stringResource(2131690101), "warning" to stringResource(2131690102), "critical" to stringResource(2131690100))
        OptionChips(severityOpts, severityState.value, remember { { value: String -> severityState.value = value } })

        Text(stringResource(2131690104), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)

        SectionHeader(stringResource(2131689975))
        // The warning appears only when there are no channels; the hint below appears only when
        // there is at least one.
        if (channels.isEmpty()) {
            Text(stringResource(2131689957), color = LocalAppColors.current.alertText, style = MaterialTheme.typography.bodySmall)
        }
        channels.forEach { channel ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Keyed per channel so each checkbox adds or removes its own id. Ticking the box
                // adds the id, and clearing it removes one matching entry.
                Checkbox(checked = channel.id in selectedChannels, onCheckedChange = remember(channel) {
                    { checked: Boolean ->
                        if (checked) selectedChannels.add(channel.id) else selectedChannels.remove(channel.id)
                    }
                })
                // A channel with a blank name is labelled by its type instead.
                Text(
                    if (channel.name.isBlank()) channelTypeLabel(channel.type) else channel.name
                )
            }
        }
        if (channels.isNotEmpty()) {
            Text(
                stringResource(2131689599),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        FormTextField(messageState.value,
            remember { { value: String -> messageState.value = value } },
            stringResource(2131690032),
            keyboardType = KeyboardType.Number,
            supportingText = stringResource(2131690033))

        SwitchRow(
            stringResource(2131689974),
            checked = enabledState.value,
            onCheckedChange = remember { { checked: Boolean -> enabledState.value = checked } }
        )

        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            FormTextField(quietStartState.value, remember { { value: String -> quietStartState.value = value } },
                stringResource(2131690021), modifier = Modifier.weight(1f),
                placeholder = "23:00")
            FormTextField(quietEndState.value, remember { { value: String -> quietEndState.value = value } },
                stringResource(2131690023), modifier = Modifier.weight(1f),
                placeholder = "07:00")
        }
        Text(stringResource(2131690022), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)

        // The handler is rebuilt only when scope, repository, host, target or rule change. The
        // state objects are passed in but are not keys.
        Button(
            onClick = remember(scope, repository, host, target, rule) { SaveRuleClick(scope, errorState, repository, host, target, selectedChannels, rule, typeState, durationState, labelState, operatorState, targetState, descriptionState, expectedState, codeState, commandState, severityState, messageState, enabledState, quietStartState, quietEndState) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Save")
        }

        // The error text is drawn only while errorState holds a non-null message.
        errorState.value?.let {
            Text(it, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
