package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * The screen behind each route of the app's navigation graph (the route table of
 * ActionDispatcher id 9). Each issue that brings a screen in adds its entry here and its route in
 * [appDestinations].
 */
object AppScreens {
    /** The main shell: bottom tabs, the hosts tab first. */
    val main: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui2.MainScreen() }

    /** Empty id: a new host. */
    val hostEdit: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        app.ui.hosts.HostEditScreen(it.arguments?.getString("id") ?: "")
    }

    val terminal: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        app.ui.terminal.TerminalScreen(it.arguments?.getString("sid") ?: "")
    }

    val sftp: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        app.ui.files.FileBrowserScreen(it.arguments?.getString("hid") ?: "")
    }

    /** The AI chat about a host ("" = none), starting with q in the input. */
    val ai: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        app.ui2.ChatScreen(it.arguments?.getString("host") ?: "", it.arguments?.getString("q") ?: "")
    }

    /** The AI provider settings: provider, model, base URL, key, test. */
    val aiSettings: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui2.AiSettingsScreen() }

    val keys: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui.common.KeysScreen() }

    /** All forwards: the forwards screen without a host. */
    val forwards: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui.forward.PortForwardScreen("") }

    /** Vault sync and the encrypted backup. */
    val sync: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui.settings.BackupScreen() }

    /** Plans and purchase. */
    val paywall: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { com.google.android.gms.internal.play_billing.t0_2.a() }

    val multiExec: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        app.ui.widgets.SnippetRunScreen(it.arguments?.getString("snippet") ?: "", it.arguments?.getString("host") ?: "")
    }

    val settings: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui.settings.SettingsScreen() }

    /** Every screen's help topic. */
    val help: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui.settings.HelpScreen() }
    // monitor screens
    val dashboard: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui.monitor.HostMonitorScreen(it.arguments?.getString("hid") ?: "") }
    val tools: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        app.ui.monitor.HostToolsScreen(it.arguments?.getString("hid") ?: "", it.arguments?.getString("tab") ?: "")
    }
    val agent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui.monitor.MonitorComposables.AlertsScreen(it.arguments?.getString("hid") ?: "") }
    val alerts: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { app.ui.monitor.AlertsListScreen() }
}

/** An optional string argument; a missing value reads as "". */
private fun optional(name: String): NamedNavArgument =
    navArgument(name) { type = NavType.StringType; defaultValue = "" }

/**
 * The routes of ActionDispatcher id 9, in its order. onNavigate is the shell's one navigation
 * callback.
 */
fun NavGraphBuilder.appDestinations(onNavigate: (String) -> Unit) {
    composable("main", content = AppScreens.main)
    composable("host_edit?id={id}", listOf(optional("id")), content = AppScreens.hostEdit)
    composable("terminal/{sid}", content = AppScreens.terminal)
    composable("sftp/{hid}", content = AppScreens.sftp)
    composable("ai?host={host}&q={q}", listOf(optional("host"), optional("q")), content = AppScreens.ai)
    composable("ai_settings", content = AppScreens.aiSettings)
    composable("keys", content = AppScreens.keys)
    composable("forwards", content = AppScreens.forwards)
    composable("sync", content = AppScreens.sync)
    composable("paywall", content = AppScreens.paywall)
    composable("multiexec?snippet={snippet}&host={host}", listOf(optional("snippet"), optional("host")), content = AppScreens.multiExec)
    composable("settings", content = AppScreens.settings)
    composable("help", content = AppScreens.help)
    composable("dashboard/{hid}", content = AppScreens.dashboard)
    composable("agent/{hid}", content = AppScreens.agent)
    composable("tools/{hid}?tab={tab}", listOf(optional("tab")), content = AppScreens.tools)
    composable("alerts", content = AppScreens.alerts)
}
