package app.ui.hostdetail

import androidx.compose.runtime.Composable

/** A host's detail screen under the name NavDestinations uses: its tools screen on tab [tab]. */
@Composable
fun HostDetailScreen(hid: String, tab: Int) = app.ui.monitor.HostToolsScreen(hid, "$tab")
