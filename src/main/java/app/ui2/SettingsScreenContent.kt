/*
 * Renders a host editing form whose every field reads from and writes back to a MutableState
 * handed in by the caller. The only state created here is the two remembered dropdown-open flags.
 * Group chips and colour swatches derive their display from hostsState and selectedIndexState on
 * each recomposition. The test and save buttons pass the same state holders to startConnectionTest
 * and saveHost, so those actions see whatever is in the form at click time. busyState and
 * resultState carry the outcome of a test back into the form as a spinner and a coloured message
 * card.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.callbacks.ConnectionCallback
import app.components.AppCard
import app.components.FormTextField
import app.components.SecondaryButton
import app.components.SectionHeader
import app.components.SwitchRow
import app.core.AppContainer
import app.palette.HostColorPalette
import com.fennono.app.R
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope

/**
 * The caller owns every constructor value. Because invoke reads each .value during composition,
 * any outside change to these holders recomposes the form. allowSave is a plain Boolean, so
 * changing it requires a new instance.
 */
class SettingsScreenContent(
    val nameState: MutableState<String>,
    val hostState: MutableState<String>,
    val portState: MutableState<String>,
    val userState: MutableState<String>,
    val passwordState: MutableState<String>,
    val keyState: MutableState<String>,
    val keyPathState: MutableState<String?>,
    val filePicker: ConnectionCallback,
    val selectedHostState: MutableState<String>,
    val hostsState: MutableState<List<Host>>,
    val selectedIndexState: MutableState<Int>,
    val enabledState: MutableState<Boolean>,
    val expandedState: MutableState<String?>,
    val confirmState: MutableState<Host?>,
    val tmuxCommandState: MutableState<String>,
    val noteState: MutableState<String>,
    val resultState: MutableState<Pair<Boolean, String>?>,
    val allowSave: Boolean,
    val callbacks: CoroutineScope,
    val viewModel: AppContainer,
    val busyState: MutableState<Boolean>,
) {
    /**
     * JvmStatic exposes this as a static method on the class for Java-style callers. It only
     * forwards to KeysScreen.setBooleanState, so both screens write flags through one
     * implementation.
     */
    companion object {
        /** The flag writer the decompiled actions call (ToggleStatesAction kind 5, ValueSetterAction). */
        @JvmStatic
        fun setBooleanState(state: MutableState<*>, value: Boolean) = KeysScreen.setBooleanState(state, value)
    }

    /**
     * As an operator invoke, an instance is drawn by calling it like a composable, for example
     * content(pad), with the padding a scaffold supplies.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(pad: PaddingValues) {
        // Modifier order matters here. The outer padding and imePadding come before
        // verticalScroll, so they shrink the scroll viewport when the keyboard opens, and lower
        // fields stay reachable by scrolling. The 16dp horizontal and 32dp bottom padding come
        // after it, so they sit inside the scrolled content and move with it.
        Column(
            modifier = Modifier
                .padding(pad)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SectionHeader(stringResource(R.string.section_connection))
            FormTextField(
                value = nameState.value,
                onValueChange = { nameState.value = it },
                label = stringResource(R.string.label),
                placeholder = stringResource(R.string.label_hint),
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the address take all row width left after the fixed 96dp port
                // field and the 10dp gap.
                FormTextField(
                    value = hostState.value,
                    onValueChange = { hostState.value = it },
                    label = stringResource(R.string.address),
                    modifier = Modifier.weight(1f),
                    placeholder = "203.0.113.10",
                    keyboardType = KeyboardType.Uri,
                )
                // The port is kept as raw text with only a numeric keyboard hint. Nothing here
                // rejects non-digits, so any parsing happens in the actions that read portState.
                FormTextField(
                    value = portState.value,
                    onValueChange = { portState.value = it },
                    label = stringResource(R.string.port),
                    modifier = Modifier.width(96.dp),
                    keyboardType = KeyboardType.Number,
                )
            }
            FormTextField(
                value = userState.value,
                onValueChange = { userState.value = it },
                label = stringResource(R.string.username),
            )

            SectionHeader(stringResource(R.string.section_auth))
            // isPassword masks the typed text, but the value is still held in plain form in
            // passwordState.
            FormTextField(
                value = passwordState.value,
                onValueChange = { passwordState.value = it },
                label = stringResource(R.string.password),
                isPassword = true,
                supportingText = stringResource(R.string.password_hint),
            )
            // The open flag is remembered in composition rather than passed in. It survives
            // recompositions but starts closed again whenever this form re-enters composition.
            val keyMenuExpanded = remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(
                expanded = keyMenuExpanded.value,
                onExpandedChange = { keyMenuExpanded.value = it },
            ) {
                // KeyPickerMenu gets the key text, the key path holder, the open flag and
                // filePicker, so choosing a key or file can update state the save and test actions
                // later read.
                KeyPickerMenu(keyState, keyPathState, keyMenuExpanded, filePicker)
            }

            SectionHeader(stringResource(R.string.section_organize))
            FormTextField(
                value = selectedHostState.value,
                onValueChange = { selectedHostState.value = it },
                label = stringResource(R.string.group),
                placeholder = stringResource(R.string.group_hint),
            )
            // Groups already used by other hosts, offered as quick picks
            val groups = hostsState.value
                .map { it.groupName }
                .filter {
                    // Blank group names are dropped, as is the group currently in the field, so a
                    // chip never repeats what is already typed. distinct then removes duplicates.
                    // For example, groups "prod", "", "prod", "dev" with "dev" typed give just
                    // "prod". Matching is exact, so "Prod" and "prod" would both appear.
                    !it.isBlank() && it != selectedHostState.value
                }
                .distinct()
            // Emitting nothing when the list is empty means spacedBy adds no extra 12dp gap for a
            // missing row.
            if (groups.isNotEmpty()) {
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A chip tap replaces the whole group field. On the next composition that
                    // group equals the field, so the filter hides its own chip.
                    items(groups) { group ->
                        AssistChip(
                            onClick = { selectedHostState.value = group },
                            label = { Text(group) },
                        )
                    }
                }
            }
            Text(
                stringResource(R.string.color),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            // The selection is stored as an index into HostColorPalette, not as a colour value, so
            // reordering the palette changes which colour a stored index means.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Colour swatches; the selected one gets an outline and a check mark
                HostColorPalette.forEachIndexed { index, color ->
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(color)
                            .border(
                                3.dp,
                                if (index == selectedIndexState.value) MaterialTheme.colorScheme.onSurface else Color.Transparent,
                                CircleShape,
                            )
                            .clickable { selectedIndexState.value = index },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The border is drawn in transparent for unselected swatches, so every
                        // circle keeps the same inset. Only the selected index gets the visible
                        // outline and this check mark. The check tint is a fixed colour constant,
                        // not taken from the theme.
                        if (index == selectedIndexState.value) {
                            Icon(
                                Icons.Default.Check,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = Color(0xFF0B1220),
                            )
                        }
                    }
                }
            }
            // The switch shows enabledState and writes the new value straight back to it.
            SwitchRow(
                stringResource(R.string.enabled),
                enabledState.value,
                { enabledState.value = it },
            )

            SectionHeader(stringResource(R.string.section_advanced))
            // This open flag is local like the key menu's; expandedState, which JumpHostMenu receives
            // alongside it, holds the chosen jump host's id.
            val jumpMenuExpanded = remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(
                expanded = jumpMenuExpanded.value,
                onExpandedChange = { jumpMenuExpanded.value = it },
            ) {
                // Besides the host list and the two flags, the menu also receives confirmState,
                // the same holder the test and save actions are given.
                JumpHostMenu(hostsState, expandedState, jumpMenuExpanded, confirmState)
            }
            // The placeholder is only hint text: an untouched field stays empty, and the actions
            // read an empty command.
            FormTextField(
                value = tmuxCommandState.value,
                onValueChange = { tmuxCommandState.value = it },
                label = stringResource(R.string.tmux_command),
                placeholder = "cd /var/www && tmux attach || tmux",
                monospace = true,
                supportingText = stringResource(R.string.tmux_command_hint),
            )
            FormTextField(
                value = noteState.value,
                onValueChange = { noteState.value = it },
                label = stringResource(R.string.notes_optional),
                singleLine = false,
                minLines = 2,
            )
            // This 4dp spacer sits between two 12dp spacedBy gaps, leaving 28dp between the notes
            // field and whatever follows.
            Spacer(Modifier.height(4.dp))

            // A null result hides the card. A non-null pair is destructured into the success flag,
            // which picks primary or error colour, and the message text.
            resultState.value?.let { (ok, message) ->
                AppCard {
                    Text(
                        message,
                        color = if (ok) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The action receives state holders rather than their values, together with the
                // caller's coroutine scope. The button is disabled while busyState is true, which
                // blocks starting a second test from here until whoever set the flag clears it.
                Button(
                    onClick = {
                        startConnectionTest(
                            callbacks, busyState, resultState, viewModel, confirmState,
                            nameState, hostState, portState, userState, passwordState, keyPathState,
                            selectedHostState, selectedIndexState, expandedState, tmuxCommandState,
                            noteState, enabledState,
                        )
                    },
                    modifier = Modifier.weight(1f).height(52.dp),
                    enabled = allowSave && !busyState.value,
                    shape = MaterialTheme.shapes.medium,
                ) {
                    // While busy, a 20dp spinner replaces the label inside the same 52dp-high
                    // button, so the button's size does not jump.
                    if (busyState.value) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.test_connection))
                    }
                }
                // Save is gated only by allowSave, not by busyState, so it stays clickable during
                // a running test. saveHost gets filePicker but neither busyState nor resultState.
                SecondaryButton(
                    stringResource(R.string.save),
                    {
                        saveHost(
                            callbacks, viewModel, filePicker, confirmState,
                            nameState, hostState, portState, userState, passwordState, keyPathState,
                            selectedHostState, selectedIndexState, expandedState, tmuxCommandState,
                            noteState, enabledState,
                        )
                    },
                    Modifier.weight(1f),
                    allowSave,
                )
            }
        }
    }
}
