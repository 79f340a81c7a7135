/*
 * Maps each navigation route to the screen it shows, as lambdas that a NavHost builder can use as
 * destination content. Each lambda reads its arguments from the back stack entry. A missing string
 * argument becomes an empty string, so screens get "" rather than null and must handle it
 * themselves. The host id is always read from "hid", except that search and snippetRun use "host"
 * and terminal uses "sid".
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import app.ui.common.HomeScreen
import app.ui.common.KeysScreen
import app.ui.files.FileBrowserScreen
import app.ui.forward.PortForwardScreen
import app.ui.hostdetail.HostDetailScreen
import app.ui.hosts.HostEditScreen
import app.ui.monitor.HostMonitorScreen
import app.ui.search.SavedSearchesScreen
import app.ui.search.SearchScreen
import app.ui.settings.AboutScreen
import app.ui.settings.AppearanceScreen
import app.ui.settings.BackupScreen
import app.ui.settings.SecurityScreen
import app.ui.settings.SettingsScreen
import app.ui.terminal.TerminalScreen
import app.ui.widgets.SnippetRunScreen

import com.google.android.gms.internal.play_billing.t0_2

internal object NavDestinations {
    /**
     * Both host and query may reach SearchScreen as empty strings, for example when the route is
     * opened without a query.
     */
    val search: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SearchScreen(it.arguments?.getString("host") ?: "", it.arguments?.getString("q") ?: "")
    }

    /**
     * No screen is drawn here; t0_2.a() is called during composition, so it runs again on every
     * recomposition of this destination.
     */
    val purchase: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        t0_2.a()
    }

    val home: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HomeScreen()
    }

    val keys: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        KeysScreen()
    }

    val settings: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SettingsScreen()
    }

    val about: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        AboutScreen()
    }

    val appearance: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        AppearanceScreen()
    }

    val security: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SecurityScreen()
    }

    val backup: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        BackupScreen()
    }

    val savedSearches: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SavedSearchesScreen()
    }

    /**
     * With no "id" argument, HostEditScreen receives "".
     */
    val hostEdit: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HostEditScreen(it.arguments?.getString("id") ?: "")
    }

    val terminal: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        TerminalScreen(it.arguments?.getString("sid") ?: "")
    }

    val files: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        FileBrowserScreen(it.arguments?.getString("hid") ?: "")
    }

    val portForward: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PortForwardScreen(it.arguments?.getString("hid") ?: "")
    }

    val monitor: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HostMonitorScreen(it.arguments?.getString("hid") ?: "")
    }

    /**
     * The snippet and the host are read separately, so either one can arrive empty while the other
     * is set.
     */
    val snippetRun: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SnippetRunScreen(it.arguments?.getString("snippet") ?: "", it.arguments?.getString("host") ?: "")
    }

    /**
     * Bundle.getInt returns 0 when "tab" is missing, so the fallback to 0 matters only when there
     * is no arguments bundle; both cases open tab 0.
     */
    val hostDetail: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HostDetailScreen(it.arguments?.getString("hid") ?: "", it.arguments?.getInt("tab") ?: 0)
    }
}
