package app.ui.monitor

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.navigation.NavHostController
import core.AppGraph

/** The alerts screen names the app graph AppViewModel (viewmodel.AppViewModel); it is core.AppGraph. */
typealias AppViewModel = AppGraph

/** The graph and navigation locals under the names MonitorComposables reads. */
val LocalAppViewModel: ProvidableCompositionLocal<AppGraph> = app.ui.LocalAppContainer

val LocalNavController: ProvidableCompositionLocal<NavHostController> = app.ui.LocalNavController
