package app.ui.search

import androidx.compose.runtime.Composable

/** The search route (`ai?host&q`) under the name NavDestinations uses: the AI chat for [host], [q] in its input. */
@Composable
fun SearchScreen(host: String, q: String) = app.ui2.ChatScreen(host, q)
