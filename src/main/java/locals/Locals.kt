package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.navigation.NavHostController
import core.AppGraph

/** The graph and navigation locals under the names the chat screen reads: the same locals the main content provides. */
val LocalAppViewModel: ProvidableCompositionLocal<AppGraph> = app.ui.LocalAppContainer

val LocalNavigator: ProvidableCompositionLocal<NavHostController> = app.ui.LocalNavController
