package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import navigation.ConnectionCallback

/**
 * The "more" tab: HostDashboardContent kind 0 (the Pro banner on the free plan, the tool rows
 * through SettingsNavAction's routes, help, settings and the version footer).
 */
@Composable
fun KeyActionHandler() {
    val graph = LocalAppContainer.current
    val controller = LocalNavController.current
    val nav = remember(controller) { ConnectionCallback(controller) }
    val unlocked = graph.settings.state.collectAsState()
    val pro = remember { mutableStateOf(unlocked.value) }
    LaunchedEffect(unlocked.value) { pro.value = unlocked.value }
    val alertsSwitch = remember { mutableStateOf(false) }
    val settings = graph.settings.settings.collectAsState()
    val menu = remember(nav, graph) { HostDashboardContent(nav, graph, pro, alertsSwitch, settings, 0) }
    menu(PaddingValues())
}
