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

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Settings", style = MaterialTheme.typography.titleLarge)
        Text("Theme", Modifier.padding(top = 12.dp), style = MaterialTheme.typography.labelLarge)
        Row {
            for (theme in listOf("system", "light", "dark")) {
                FilterChip(settings.theme == theme, { change { it.copy(theme = theme) } }, { Text(theme) }, Modifier.padding(end = 8.dp))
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
    }
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}
