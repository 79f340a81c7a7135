package app.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import core.AppGraph

/** The app graph and the navigation controller, provided once by the main content for every screen. */
val LocalAppContainer = staticCompositionLocalOf<AppGraph> { throw IllegalStateException("no graph") }

val LocalNavController = staticCompositionLocalOf<NavHostController> { throw IllegalStateException("no nav") }
