/*
 * Builds the app's top-level Compose UI. MainScreen reads settings from the application graph and
 * the activity's loading state, applies the chosen theme and passes both to MainContent.
 * AppNavHost sets up navigation starting at "hosts", with the same transitions on every route.
 * StateScreen is a lock screen that asks the activity to unlock. PromptDialogs watches
 * PromptHandler.current and shows a host-key or password dialog for whichever prompt is pending,
 * cancelling that prompt when the dialog is dismissed.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import app.ssh.HostKeyPrompt
import app.ssh.PasswordPrompt
import app.ssh.PromptHandler
import app.ui.LocalDefault as ProviderFactory
import app.ui.common.PrimaryButton
import app.ui.common.TopBanner
import app.ui.theme.AccentColor
import app.ui.theme.AppTheme
import app.ui.widgets.AppIcons

import com.fennono.app.MainActivity
import com.fennono.app.R
import com.fennono.app.FennoNoApp

object ScreenHost {

    /**
     * Each default factory is built with a different integer. Because these locals are static,
     * providing a new value recomposes the whole subtree under it, not only the composables that
     * read it.
     */
    val LocalPrimary = staticCompositionLocalOf(ProviderFactory(3))
    val LocalSecondary = staticCompositionLocalOf(ProviderFactory(4))
    val LocalTertiary = staticCompositionLocalOf(ProviderFactory(5))

    @Composable
    fun AppNavHost(navController: NavHostController) {
        // Every route gets this one callback, which passes the route string to navigateEvent
        // rather than calling navController itself.
        val onNavigate: (String) -> Unit = { navigateEvent(it) }
        NavHost(
            navController = navController,
            startDestination = "hosts",
            enterTransition = { navEnterTransition() },
            exitTransition = { navExitTransition() },
            popEnterTransition = { navPopEnterTransition() },
            popExitTransition = { navPopExitTransition() },
        ) {
            // The "hosts" start destination must be one of the routes registered here, or NavHost
            // cannot build the graph.
            appDestinations(onNavigate)
        }
    }

    @Composable
    fun MainScreen(activity: MainActivity) {
        // The cast assumes the application object is FennoNoApp; any other type throws
        // ClassCastException.
        val graph = (activity.application as FennoNoApp).graph
        val settings by graph.settingsRepository.settings.collectAsState()
        val loadingState by activity.loadingState.collectAsState()
        // The key is biometricLock alone, so the activity is told of settings only on first
        // composition and when that flag changes, not on theme or other edits.
        LaunchedEffect(settings.biometricLock) { activity.onSettingsChanged(settings) }
        AppTheme(settings.theme) {
            MainContent(activity, graph, loadingState, settings)
        }
    }

    @Composable
    fun StateScreen(activity: MainActivity) {
        // With a Unit key, the unlock request fires once when the screen enters composition; the
        // button below lets the user ask again.
        LaunchedEffect(Unit) { activity.requestUnlock() }
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TopBanner(true)
            Spacer(Modifier.size(32.dp))
            Icon(
                imageVector = AppIcons.lock,
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = AccentColor,
            )
            Spacer(Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.welcome_for),
                color = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(Modifier.size(28.dp))
            PrimaryButton(stringResource(R.string.welcome_get_started), onClick = { activity.requestUnlock() })
        }
    }

    @Composable
    fun PromptDialogs() {
        val prompt = PromptHandler.current.collectAsState().value
        when (prompt) {
            is HostKeyPrompt -> {
                // A known key for this host means the presented key differs from it
                val keyChanged = prompt.previousKey != null
                AlertDialog(
                    onDismissRequest = { prompt.cancel() },
                    confirmButton = { HostKeyConfirmButton(prompt, keyChanged) },
                    dismissButton = { PromptCancelButton(prompt) },
                    icon = { HostKeyIcon(keyChanged) },
                    title = { HostKeyTitle(keyChanged) },
                    text = { HostKeyMessage(keyChanged, prompt) },
                )
            }
            is PasswordPrompt -> {
                // Keying on the prompt gives each new PasswordPrompt an empty field and a checked
                // remember box, instead of carrying over input from the previous prompt.
                val password = remember(prompt) { mutableStateOf("") }
                val rememberPassword = remember(prompt) { mutableStateOf(true) }
                AlertDialog(
                    onDismissRequest = { prompt.cancel() },
                    confirmButton = { PasswordConfirmButton(prompt, rememberPassword, password) },
                    dismissButton = { PromptCancelButton(prompt) },
                    title = { PasswordTitle() },
                    text = { PasswordFields(prompt, password, rememberPassword) },
                )
            }
            // No prompt is pending, so no dialog is shown.
            null -> {}
        }
    }
}
