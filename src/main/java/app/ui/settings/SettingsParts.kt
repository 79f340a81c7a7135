package app.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alerts.SettingsKeys
import app.ui.LocalAppContainer
import app.ui2.LinkAction
import com.fennono.app.R
import kotlinx.coroutines.launch
import terminal.TerminalTheme

/**
 * Parts of the settings body (and the paywall) that the decompiled code calls as a.a_2.b/d/i.
 */

/** The terminal colour theme; the setting stores the theme's id (ActionDispatcher id 14). */
@Composable
fun TerminalThemeSection() {
    val graph = LocalAppContainer.current
    val scope = rememberCoroutineScope()
    val settings by graph.settings.settings.collectAsState()
    Row {
        for (theme in TerminalTheme.all) {
            FilterChip(settings.terminalTheme == theme.id, {
                scope.launch { graph.settings.updateSettings { it.prefs.put(SettingsKeys.terminalThemePref, theme.id) } }
            }, { Text(theme.name) }, Modifier.padding(end = 8.dp))
        }
    }
}

/** The site's privacy policy, terms and home page (LinkAction kinds 0, 1, other). */
@Composable
fun LegalLinks() {
    val graph = LocalAppContainer.current
    val context = LocalContext.current
    Row {
        TextButton(onClick = { LinkAction(context, graph, 0).invoke() }) { Text(stringResource(R.string.privacy_policy)) }
        TextButton(onClick = { LinkAction(context, graph, 1).invoke() }) { Text(stringResource(R.string.terms_of_use)) }
        TextButton(onClick = { LinkAction(context, graph, 2).invoke() }) { Text(stringResource(R.string.website)) }
    }
}

/** Room below the last row, clear of the navigation bar. */
@Composable
fun BottomSpacer() {
    Spacer(Modifier.navigationBarsPadding().padding(bottom = 16.dp))
}
