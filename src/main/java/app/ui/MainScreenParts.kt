package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.fennono.app.FennoNoApp

/** MainScreen.body: the navigation host at "main" with the app's routes, under the graph and navigation locals. */
@Composable
fun MainScreenBody(navController: NavHostController) {
    val graph = (LocalContext.current.applicationContext as FennoNoApp).graph
    CompositionLocalProvider(LocalAppContainer provides graph, LocalNavController provides navController) {
        NavHost(navController, startDestination = "main") {
            appDestinations { navController.navigate(it) }
        }
    }
}

/**
 * The pending navigation's effect (app.ui.ComposeScreenLambda kind 0): a route set on the
 * activity opens that screen once, when the graph has it, and is then cleared.
 */
class NavigationEffect(
    private val navController: androidx.navigation.NavController,
    private val activity: com.fennono.app.MainActivity,
    private val state: androidx.compose.runtime.State<*>,
    private val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val route = state.value as String? ?: return Unit
        val request = androidx.navigation.NavDeepLinkRequest.Builder
            .fromUri(androidx.navigation.NavDestination.createRoute(route).toUri()).build()
        if (navController.graph.hasDeepLink(request)) navController.navigate(route)
        activity.pendingNavigation.value = null
        return Unit
    }
}
