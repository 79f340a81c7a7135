package app.ui.terminal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Route terminal/{sid}: the decompiled terminal screen (app.ui.keys.KeyboardBar.terminalScreen) for
 * the open session [sid] of the session registry, with its session tabs, menus, snippet picker and
 * extra keys bar.
 */
@Composable
fun TerminalScreen(sid: String) {
    app.ui.keys.KeyboardBar.terminalScreen(sid, U.p_2(currentComposer), 0)
}
