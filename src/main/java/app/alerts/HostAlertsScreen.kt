package app.alerts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * The name the terminal body (app.ui2.ConnectionPanel) gives the extra keys bar: the decompiled
 * [app.ui.keys.KeyboardBar.keyboardBar], with the body's callbacks as the function types it takes.
 */
@Composable
fun HostAlertsScreen(
    ctrlActive: Boolean,
    altActive: Boolean,
    onCtrlToggle: () -> Unit,
    onAltToggle: () -> Unit,
    onKey: (String) -> Unit,
    onInput: (String) -> Unit,
    onKeyboard: () -> Unit,
) {
    val ctrl = remember(onCtrlToggle) { onCtrlToggle as? F6.a_2 ?: F6.a_2 { onCtrlToggle() } }
    val alt = remember(onAltToggle) { onAltToggle as? F6.a_2 ?: F6.a_2 { onAltToggle() } }
    val key = remember(onKey) { F6.k_2 { onKey(it as String) } }
    val input = remember(onInput) { F6.k_2 { onInput(it as String) } }
    val keyboard = remember(onKeyboard) { onKeyboard as? F6.a_2 ?: F6.a_2 { onKeyboard() } }
    app.ui.keys.KeyboardBar.keyboardBar(ctrlActive, altActive, ctrl, alt, key, input, keyboard, U.p_2(currentComposer), 0)
}
