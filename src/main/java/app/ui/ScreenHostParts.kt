package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import app.alerts.Settings
import com.fennono.app.MainActivity
import core.AppGraph
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ScreenHost's pieces. The composition locals' defaults (ScreenHost imports them as
 * ProviderFactory): kinds 3, 4 and 5 have no value outside the main content and throw, as
 * app.ui.AppLocals' graph and navigation locals do.
 */
class LocalDefault(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException(
        when (kind) {
            3 -> "no graph"
            4 -> "no nav"
            else -> "no activity"
        }
    )
}

/** The route a screen asks for through ScreenHost.AppNavHost's one callback, pending until the host navigates to it. */
val navigationEvents = MutableStateFlow<String?>(null)

fun navigateEvent(route: String) {
    navigationEvents.value = route
}

/** The transitions of every route: the navigation host's own default fades. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.navEnterTransition(): EnterTransition = fadeIn(tween(700))

fun AnimatedContentTransitionScope<NavBackStackEntry>.navExitTransition(): ExitTransition = fadeOut(tween(700))

fun AnimatedContentTransitionScope<NavBackStackEntry>.navPopEnterTransition(): EnterTransition = fadeIn(tween(700))

fun AnimatedContentTransitionScope<NavBackStackEntry>.navPopExitTransition(): ExitTransition = fadeOut(tween(700))

/**
 * ScreenHost.MainScreen's content under the theme: the unlock screen while locked, the onboarding
 * pages until they are finished, else the main activity content (ComposeScreenLambda kind 0: the
 * pending navigation, the navigation host at "main" and the prompt dialogs). [loading] is the
 * activity's loading flag, which nothing sets; the content does not read it.
 */
@Composable
fun MainContent(activity: MainActivity, graph: AppGraph, loading: Boolean, settings: Settings) {
    val unlocked by graph.appLock.unlocked.collectAsState()
    val navController = rememberNavController()
    when {
        !unlocked -> core.LockScreen { activity.requestUnlock() }
        !settings.onboarded -> app.ui2.OnboardingPages(activity, graph)
        else -> ComposeScreenLambda(navController, activity, 0).invoke(U.p_2(currentComposer), 0)
    }
}
