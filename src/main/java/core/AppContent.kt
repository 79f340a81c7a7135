package core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AccentColor
import com.fennono.app.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.theme.AppTheme
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity

/**
 * MainActivity's content, the same steps as app.ui.ScreenHost.MainScreen: the theme from the
 * settings and app.ui.MainContent under it (the navigation host at the "main" route, the bottom-tab
 * shell whose first tab is the hosts list).
 */
@Composable
fun AppContent(activity: MainActivity) {
    val graph = (activity.application as FennoNoApp).graph
    val settings by graph.settingsRepository.settings.collectAsState()
    // The lock follows its setting; while locked only the unlock screen shows (ScreenHost's
    // MainScreen/StateScreen, which ask the activity's biometric prompt).
    LaunchedEffect(settings.biometricLock) { activity.onSettingsChanged(settings) }
    val loading by activity.loadingState.collectAsState()
    // Under the theme: the unlock screen, the onboarding pages, else the decompiled main content
    // (app.ui.MainContent: ComposeScreenLambda kind 0, the navigation host at "main", the pending
    // "open" route and the SSH prompt dialogs).
    AppTheme(settings.theme) {
        app.ui.MainContent(activity, graph, loading, settings)
    }
}

/** Shown while the app is locked: asks for the biometric prompt at once and on the button. */
@Composable
internal fun LockScreen(requestUnlock: () -> Unit) {
    LaunchedEffect(Unit) { requestUnlock() }
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Filled.Lock, contentDescription = null, Modifier.size(56.dp), tint = AccentColor)
        Spacer(Modifier.size(28.dp))
        Button(onClick = requestUnlock) { Text(stringResource(R.string.unlock)) }
    }
}
