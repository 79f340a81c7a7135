package app.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.alerts.Settings
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui2.AppLockToggle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import com.fennono.app.MainActivity
import kotlinx.coroutines.launch
import androidx.compose.material3.Scaffold
import androidx.compose.ui.res.stringResource
import app.alerts.SettingsKeys
import app.ui2.LinkAction
import app.ui2.SettingsContent
import com.fennono.app.R
import navigation.ConnectionCallback
import terminal.TerminalTheme

/** Route settings: theme, terminal font size and keys, the app lock, the sync server URL, links, reset. */
@Composable
fun SettingsScreen() {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val scope = rememberCoroutineScope()
    val settings by graph.settings.settings.collectAsState()
    val change: ((Settings) -> Settings) -> Unit = { f -> scope.launch { graph.settings.update(f) } }
    var url by remember { mutableStateOf(settings.syncServerUrl) }
    val activity = LocalContext.current as MainActivity

    // The top bar is SettingsContent's settings bar (title, back through NavigationAction 10).
    val bar = remember(nav) { SettingsContent(1, ConnectionCallback(nav)) }
    Scaffold(topBar = { bar() }) { padding ->
    Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Theme", Modifier.padding(top = 12.dp), style = MaterialTheme.typography.labelLarge)
        Row {
            for (theme in listOf("system", "light", "dark")) {
                FilterChip(settings.theme == theme, { change { it.copy(theme = theme) } }, { Text(theme) }, Modifier.padding(end = 8.dp))
            }
        }
        Text("Terminal theme", Modifier.padding(top = 12.dp), style = MaterialTheme.typography.labelLarge)
        Row {
            for (theme in TerminalTheme.all) {
                // The setting stores the theme's id (ActionDispatcher id 14).
                FilterChip(settings.terminalTheme == theme.id, {
                    scope.launch { graph.settings.updateSettings { it.prefs.put(SettingsKeys.terminalThemePref, theme.id) } }
                }, { Text(theme.name) }, Modifier.padding(end = 8.dp))
            }
        }
        Text("Terminal font size: ${settings.fontSize}", Modifier.padding(top = 12.dp), style = MaterialTheme.typography.labelLarge)
        Slider(settings.fontSize.toFloat(), { size -> scope.launch { graph.settings.updateSettings { it.setFontSize(size.toInt()) } } },
            valueRange = 8f..28f)
        SettingSwitch("Keep screen on", settings.keepScreenOn) { on -> change { it.copy(keepScreenOn = on) } }
        SettingSwitch("Extra keys row", settings.extraKeys) { on -> change { it.copy(extraKeys = on) } }
        SettingSwitch("Vibrate on keys", settings.vibrateKeys) { on -> change { it.copy(vibrateKeys = on) } }
        // The app lock changes only after a successful prompt; turning it on also needs a usable
        // biometric or device credential (ActionHandler tag 3).
        SettingSwitch("App lock", settings.biometricLock) { on ->
            if (!on || BiometricManager.from(activity).canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL) == 0) {
                activity.authenticate(AppLockToggle(scope, graph, on))
            }
        }
        OutlinedTextField(url, { url = it }, Modifier.fillMaxWidth().padding(top = 12.dp), label = { Text("Server URL") }, singleLine = true)
        TextButton(onClick = { change { it.copy(syncServerUrl = url.trim()) } }) { Text("Save server URL") }
        TextButton(onClick = { nav.navigate("ai_settings") }) { Text("AI assistant") }
        TextButton(onClick = { nav.navigate("help") }) { Text("Help") }
        TextButton(onClick = { scope.launch { graph.settings.updateSettings { it.reset() } } }) { Text("Reset sync sign-in") }
        // About: the site's privacy policy, terms and home page (LinkAction kinds 0, 1, other).
        TextButton(onClick = { LinkAction(activity, graph, 0).invoke() }) { Text(stringResource(R.string.privacy_policy)) }
        TextButton(onClick = { LinkAction(activity, graph, 1).invoke() }) { Text(stringResource(R.string.terms_of_use)) }
        TextButton(onClick = { LinkAction(activity, graph, 2).invoke() }) { Text(stringResource(R.string.website)) }
        Text("FennoNo 1.0.0", Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
    }
    }
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}
