/*
 * Renders the editing form for one alert rule with Compose. Every field reads from a MutableState
 * or SnapshotStateList passed in by the caller, and user input is written straight back into it.
 * The selected type string in typeState decides the help text, the target placeholder and which
 * condition fields appear, while ruleType's hasTarget and hasThreshold flags decide whether the
 * target and threshold sections are shown. thresholdState is shared: it holds the numeric
 * threshold, SSL days left, HTTP max response or ping max loss, depending on type. Saving goes
 * through a SaveRuleClick built from the same states plus errorState, and any non-null message in
 * errorState is shown under the button.
 */
package app.ui2

import com.fennono.app.R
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
 * The class keeps nothing of its own between calls, so the caller owns all editing state and sees
 * each edit as it happens. The form uses rule only for its id and operator, and ruleType is fixed
 * for the instance, so its flags and unit do not follow changes to typeState.
 */
class AlertRuleEditor(
    val rule: AlertRule,
    val ruleType: RuleType,
    val channels: SnapshotStateList<AlertChannel>,
    val scope: CoroutineScope,
    val repository: AppContainer,
    val host: Host,
    val typeState: MutableState<String>,
    val thresholdState: MutableState<String>,
    val nameState: MutableState<String>,
    val targetState: MutableState<String>,
    val operatorState: MutableState<String>,
    val durationState: MutableState<String>,
    val keywordState: MutableState<String>,
    val expectState: MutableState<String>,
    val intervalState: MutableState<String>,
    val severityState: MutableState<String>,
    val selectedChannels: SnapshotStateList<String>,
    val repeatState: MutableState<String>,
    val notifyRecoveryState: MutableState<Boolean>,
    val quietStartState: MutableState<String>,
    val quietEndState: MutableState<String>,
    val errorState: MutableState<String?>,
) {

    /**
     * Called as a composable function, with changed carrying the change flags from the call site.
     */
    @androidx.compose.runtime.Composable operator fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // group is skipped and the earlier output is kept. For example, changed = 6 gives 6 and 3
        // = 2, so the body is skipped if composer.skipping is true. Any other value of those bits
        // composes the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        SectionHeader(stringResource(R.string.rule_type))
        // Builds id-to-label pairs for each type in RuleTypes.all, in that list's order, so the
        // chips follow the registry order.
        val typeOpts = RuleTypes.all.map { it.id to ruleTypeLabel(it.id) }
        // The handler is keyed on rule, so it is rebuilt when a different rule is edited and
        // always checks that rule's id.
        OptionChips(typeOpts, typeState.value, remember(rule) {
            { value: String ->
                typeState.value = value
                // Only a new rule (empty id) clears the threshold when the type changes, so a value
                // typed for one type is not carried into another. An existing rule keeps its
                // stored threshold.
                if (rule.id.isEmpty()) thresholdState.value = ""
            }
        })

        // The help text follows the selected type string. net_tx and net_rx share one text, and
        // any unlisted type, including "command", falls back to the generic rule_help.
        Text(
            stringResource(when (typeState.value) {
                "ping" -> R.string.rule_help_ping
                "tcp" -> R.string.rule_help_tcp
                "http" -> R.string.rule_help_http
                "disk" -> R.string.rule_help_disk
                "load" -> R.string.rule_help_load
                "memory" -> R.string.rule_help_memory
                "cpu" -> R.string.rule_help_cpu
                "process" -> R.string.rule_help_process
                "reboot" -> R.string.rule_help_reboot
                "ssl" -> R.string.rule_help_ssl
                "service" -> R.string.rule_help_service
                "swap" -> R.string.rule_help_swap
                "net_tx", "net_rx" -> R.string.rule_help_net
                else -> R.string.rule_help
            }), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)

        // The placeholder is the label of the currently selected type.
        FormTextField(nameState.value, remember { { value: String -> nameState.value = value } },
            stringResource(R.string.rule_name),
            placeholder = ruleTypeLabel(typeState.value))

        // Visibility depends on ruleType.hasTarget from the constructor, not on typeState.
        if (ruleType.hasTarget) {
            // The placeholders are per-type examples of target syntax. reboot and any type not
            // listed get an empty placeholder.
            FormTextField(targetState.value, remember { { value: String -> targetState.value = value } },
                stringResource(R.string.rule_target),
                placeholder = when (typeState.value) { "service" -> "nginx"; "process" -> "postgres"; "disk" -> "/  or  /var  or  *"; "reboot" -> ""; "ping" -> "8.8.8.8"; "tcp" -> "db.internal:5432"; "http" -> "https://example.com/health"; "ssl" -> "example.com"; "command" -> "test -f /var/run/app.pid"; else -> "" },
                monospace = true)
        }

        // A reboot rule never shows the operator and value fields, even when the rule type reports a
        // threshold.
        if (ruleType.hasThreshold && typeState.value != "reboot") {
            // Threshold condition: operator and value
            SectionHeader(stringResource(R.string.rule_condition))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // Only two comparisons are offered here, and each option's id and label are the
                // same symbol.
                val opTypes = listOf(">" to ">", "<" to "<")
                OptionChips(opTypes, operatorState.value, remember { { value: String -> operatorState.value = value } }, modifier = Modifier.width(110.dp))
                // The unit is appended in parentheses only when ruleType.unit is not empty. For
                // example, a unit of "%" gives the rule_threshold text followed by " (%)".
                FormTextField(thresholdState.value, remember { { value: String -> thresholdState.value = value } },
                    stringResource(R.string.rule_threshold) + if (ruleType.unit.isNotEmpty()) " (" + ruleType.unit + ")" else "",
                    modifier = Modifier.weight(1f),
                    keyboardType = KeyboardType.Decimal)
            }
            // The duration field appears only alongside a numeric threshold, and it accepts
            // decimal input.
            FormTextField(durationState.value, remember { { value: String -> durationState.value = value } },
                stringResource(R.string.rule_duration),
                keyboardType = KeyboardType.Decimal,
                supportingText = stringResource(R.string.rule_duration_hint))
        }

        // Condition details for types without a numeric threshold
        if (!ruleType.hasThreshold) {
            // This header and the threshold section's header never appear together, because one
            // branch needs hasThreshold and the other needs its negation.
            SectionHeader(stringResource(R.string.rule_condition))
            // A type not matched here shows no extra condition fields, only the interval field
            // below.
            when (typeState.value) {
                "ssl" -> {
                    // For ssl, thresholdState carries the days-left limit, entered with a
                    // whole-number keyboard.
                    FormTextField(thresholdState.value, remember { { value: String -> thresholdState.value = value } },
                        stringResource(R.string.rule_days_left),
                        keyboardType = KeyboardType.Number)
                }
                "http" -> {
                    // For http, keywordState is reused to hold the expected status code, with 200
                    // as the placeholder.
                    FormTextField(keywordState.value, remember { { value: String -> keywordState.value = value } },
                        stringResource(R.string.rule_expected_status),
                        placeholder = "200", keyboardType = KeyboardType.Number)
                    // expectState holds the text to look for in the HTTP response.
                    FormTextField(expectState.value, remember { { value: String -> expectState.value = value } },
                        stringResource(R.string.rule_expected_text))
                    // Here thresholdState carries the maximum response value instead of a metric
                    // threshold.
                    FormTextField(thresholdState.value, remember { { value: String -> thresholdState.value = value } },
                        stringResource(R.string.rule_max_response),
                        keyboardType = KeyboardType.Number)
                }
                "ping" -> {
                    // For ping, thresholdState carries the maximum loss value.
                    FormTextField(thresholdState.value, remember { { value: String -> thresholdState.value = value } },
                        stringResource(R.string.rule_max_loss),
                        keyboardType = KeyboardType.Number)
                }
                "command" -> {
                    // For command, expectState holds the expected output text, sharing the field
                    // with http.
                    FormTextField(expectState.value, remember { { value: String -> expectState.value = value } },
                        stringResource(R.string.rule_expected_text))
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The empty id, shown as a dash, lets a command rule have no comparison.
                        // The chip shows "" only when rule.operator is empty, rule.id is empty and
                        // operatorState is ">". For example, a new rule with id "", operator ""
                        // and state ">" shows the dash, while the same state on a saved rule shows
                        // ">".
                        val opTypes = listOf("" to "—", ">" to ">", "<" to "<")
                        // A new rule with the default operator shows no operator selected
                        OptionChips(opTypes, if (rule.operator.isNotEmpty() || operatorState.value != ">" || rule.id.isNotEmpty()) operatorState.value else "", remember { { value: String -> operatorState.value = value } }, modifier = Modifier.width(150.dp))
                        // This threshold shares thresholdState with every other type and accepts
                        // decimals.
                        FormTextField(thresholdState.value, remember { { value: String -> thresholdState.value = value } },
                            stringResource(R.string.rule_threshold), modifier = Modifier.weight(1f), keyboardType = KeyboardType.Decimal)
                    }
                    Text(stringResource(R.string.rule_command_hint), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }

            // Inside the non-threshold branch, reboot is the only type that never gets an interval
            // field.
            if (typeState.value != "reboot") {
                FormTextField(intervalState.value, remember { { value: String -> intervalState.value = value } },
                    stringResource(R.string.rule_check_interval),
                    keyboardType = KeyboardType.Number)
            }
        }

        // Severity
        SectionHeader(stringResource(R.string.rule_severity))
        // The stored ids are fixed as info, warning and critical, and only the labels are
        // localized.
        val severityOpts = listOf("info" to stringResource(R.string.rule_severity_info), "warning" to stringResource(R.string.rule_severity_warning), "critical" to stringResource(R.string.rule_severity_critical))
        OptionChips(severityOpts, severityState.value, remember { { value: String -> severityState.value = value } })

        Text(stringResource(R.string.rule_severity_hint), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)

        SectionHeader(stringResource(R.string.rule_notify_channels))
        // With no channels, a message is shown in the theme's alert color in place of the checkbox
        // list.
        if (channels.isEmpty()) {
            Text(stringResource(R.string.rule_no_channels), color = LocalAppColors.current.alertText, style = MaterialTheme.typography.bodySmall)
        }
        // One checkbox row is shown per channel, in the list's order.
        channels.forEach { channel ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The checked state is membership of the channel id in selectedChannels. Checking
                // adds the id and unchecking removes one occurrence of it. The handler is keyed on
                // channel so each row captures its own id.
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
        // The hint appears only when at least one channel exists.
        if (channels.isNotEmpty()) {
            Text(
                stringResource(R.string.rule_channels_hint),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The repeat value is entered with a whole-number keyboard, and its meaning is given by
        // the supporting hint.
        FormTextField(repeatState.value,
            remember { { value: String -> repeatState.value = value } },
            stringResource(R.string.rule_repeat),
            keyboardType = KeyboardType.Number,
            supportingText = stringResource(R.string.rule_repeat_hint))

        // The switch writes the new checked value straight into notifyRecoveryState.
        SwitchRow(
            stringResource(R.string.rule_notify_recovery),
            checked = notifyRecoveryState.value,
            onCheckedChange = remember { { checked: Boolean -> notifyRecoveryState.value = checked } }
        )

        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Quiet hours are free text, with no format check here. The placeholders show a start
            // and end in HH:mm, and the example spans midnight.
            FormTextField(quietStartState.value, remember { { value: String -> quietStartState.value = value } },
                stringResource(R.string.rule_quiet_from), modifier = Modifier.weight(1f),
                placeholder = "23:00")
            FormTextField(quietEndState.value, remember { { value: String -> quietEndState.value = value } },
                stringResource(R.string.rule_quiet_to), modifier = Modifier.weight(1f),
                placeholder = "07:00")
        }
        Text(stringResource(R.string.rule_quiet_hint), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)

        // The handler is rebuilt only when scope, repository, host, ruleType or rule change. The
        // state objects are passed in but are not keys.
        Button(
            onClick = remember(scope, repository, host, ruleType, rule) { SaveRuleClick(scope, errorState, repository, host, ruleType, selectedChannels, rule, typeState, nameState, targetState, operatorState, thresholdState, durationState, intervalState, keywordState, expectState, severityState, repeatState, notifyRecoveryState, quietStartState, quietEndState) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Save")
        }

        // A null errorState shows nothing, and any message is drawn under the Save button.
        errorState.value?.let {
            Text(it, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
