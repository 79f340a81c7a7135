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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui.appDestinations
import app.ui.theme.AppTheme
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity

/**
 * MainActivity's content (the part of app.ui.ScreenHost that can be built: ScreenHost itself stays
 * out with app.ssh.ProviderFactory): the theme from the settings, the app graph and navigation
 * locals, and the navigation host at the "main" route (the bottom-tab shell, whose first tab is the
 * hosts list).
 */
@Composable
fun AppContent(activity: MainActivity) {
    val graph = (activity.application as FennoNoApp).graph
    val settings by graph.settingsRepository.settings.collectAsState()
    val unlocked by graph.appLock.unlocked.collectAsState()
    // The lock follows its setting; while locked only the unlock screen shows (ScreenHost's
    // MainScreen/StateScreen, which ask the activity's biometric prompt).
    LaunchedEffect(settings.biometricLock) { activity.onSettingsChanged(settings) }
    val navController = rememberNavController()
    AppTheme(settings.theme) {
        if (!unlocked) {
            LockScreen { activity.requestUnlock() }
            return@AppTheme
        }
        // First start: the onboarding pages until they are finished (ResponseUpdater 17).
        if (!settings.onboarded) {
            app.ui2.OnboardingPages(activity, graph)
            return@AppTheme
        }
        CompositionLocalProvider(LocalAppContainer provides graph, LocalNavController provides navController) {
            NavHost(navController, startDestination = "main") {
                appDestinations { navController.navigate(it) }
            }
            // A launch with an "open" route (a notification, the widget) opens that screen once the
            // graph is set; a route whose screen is not in the graph leaves the main screen shown.
            val target by activity.pendingOpenTarget.collectAsState()
            LaunchedEffect(target) {
                val route = target ?: return@LaunchedEffect
                val request = NavDeepLinkRequest.Builder.fromUri(NavDestination.createRoute(route).toUri()).build()
                if (navController.graph.hasDeepLink(request)) navController.navigate(route)
                activity.pendingOpenTarget.value = null
            }
        }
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
