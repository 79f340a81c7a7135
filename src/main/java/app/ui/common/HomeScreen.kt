package app.ui.common

import androidx.compose.runtime.Composable

/** The home route's screen under the name NavDestinations uses: the hosts list (app.ui2.MainScreen). */
@Composable
fun HomeScreen() = app.ui2.MainScreen()
