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
import androidx.compose.runtime.LaunchedEffect
import app.ui2.UiContentLambda
import composebridge.Decompiled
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

/**
 * Route settings. The body is the decompiled settings column (UiContentLambda variant 1: theme,
 * terminal font size and keys, app lock, notifications, plan row to the AI settings, terminal
 * theme, sync server URL, about and links) over the settings the graph's store holds.
 */
@Composable
fun SettingsScreen() {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val scope = rememberCoroutineScope()
    val activity = LocalContext.current as MainActivity
    // The body reads the settings through a MutableState; the store's updates are copied into it.
    val settings = remember { mutableStateOf(graph.settings.settings.value) }
    LaunchedEffect(graph) { graph.settings.settings.collect { settings.value = it } }
    val url = remember { mutableStateOf<String?>(graph.settings.settings.value.syncServerUrl) }

    // The top bar is SettingsContent's settings bar (title, back through NavigationAction 10).
    val bar = remember(nav) { SettingsContent(1, ConnectionCallback(nav)) }
    val body = remember(graph, nav, activity, scope) {
        UiContentLambda(f8.c_2.of(scope), graph, activity, O1.F_2.of(nav), U.X_2.of(settings), U.X_2.of(url))
    }
    Scaffold(topBar = { bar() }) { padding -> Decompiled(z.M.of(padding), body) }
}
