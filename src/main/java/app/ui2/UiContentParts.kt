package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.billing.Plan
import app.ui.icons.HostsIcon
import app.ui.icons.MonitorIcon
import app.ui.icons.SessionsIcon
import app.ui.icons.SnippetsIcon
import com.android.billingclient.api.BillingFlowParams
import com.fennono.app.MainActivity
import com.fennono.app.R
import com.fennono.app.data.Host
import com.fennono.app.tools.DockerContainer
import composebridge.fromSource0
import composebridge.fromSource1
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ConnectionCallback

// The handlers, menu contents and label lambdas that UiContentLambda (the paywall body, the settings
// body, the host card menu and the Docker card) creates. Each is a function object of the shape the
// decompiled code casts it to (F6.a_2 = () -> Any?, F6.k_2 = (Any?) -> Any?, F6.o_2 = a content lambda).

/**
 * The paywall's purchase (kind 0: options, selected id, graph, activity), the host menu's open
 * terminal (kind 3: graph, nav, host, menu state) and duplicate (kind 4: scope, menu state, graph,
 * host): the steps of DispatchTask's kinds 0, 3 and 4 in the argument order the callers pass.
 */
class ClickHandler(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : F6.a_2, functions.ValueSupplier {
    /** A refresh button's click (ScreenContentLambda kind 1): runs [onRefresh]. */
    constructor(kind: Int, onRefresh: functions.Transform) : this(onRefresh, null, null, null, REFRESH)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            REFRESH -> (a as functions.Transform).invoke(Unit)
            0 -> {
                // If no plan's id equals the selected id, nothing is launched.
                val planId = (b as MutableState<*>).value as String?
                val plan = ((a as MutableState<*>).value as List<Plan>).firstOrNull { it.id == planId } ?: return Unit
                val billing = (c as AppGraph).billing
                val details = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(plan.details)
                plan.offerToken?.let { details.setOfferToken(it) }
                val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(details.build())).build()
                val result = billing.client.launchBillingFlow(d as MainActivity, params)
                // 0 is Play Billing's OK; any other code shows its debug message.
                if (result.responseCode != 0) billing.lastError.value = result.debugMessage
            }
            3 -> {
                (d as MutableState<Any?>).value = false
                openTerminal(a as AppGraph, b as O1.F_2, c as Host)
            }
            else -> {
                // launch returns at once, so the menu is closed before the copy is written.
                (b as MutableState<Any?>).value = false
                (a as CoroutineScope).launch { HostDuplicateCoroutine(c as AppGraph, d as Host).duplicate() }
            }
        }
        return Unit
    }

    private companion object {
        const val REFRESH = -1
    }
}

/** The host menu's screens and editor: NavigateRouteAction's tags 0-6 on the wrapped controller. */
class HostMenuHandler(private val nav: O1.F_2, private val host: Host, private val menuState: U.X_2, private val tag: Int) : F6.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = NavigateRouteAction(nav.real, host, menuState as MutableState<Boolean>, tag).invoke()
}

/** Kind 6: closes the menu and opens its dialog (the host card's delete prompt). */
class StatePairHandler(private val menuState: U.X_2, private val dialogState: U.X_2, private val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        menuState.value = false
        dialogState.value = true
        return Unit
    }
}

/** Kind 0 opens the menu, any other kind closes it. */
class MenuStateHandler(private val menuState: U.X_2, private val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        menuState.value = kind == 0
        return Unit
    }
}

/** Kind 6: the text field's edit goes into its state. */
class StateSetter(private val state: U.X_2, private val kind: Int) : F6.k_2 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** A route of NavigationAction's table (11: the AI settings) on the wrapped controller. */
class NavigateHandler(private val nav: O1.F_2, private val routeId: Int) : F6.a_2 {
    override fun invoke(): Any? = NavigationAction(ConnectionCallback(nav.real), routeId).invoke()
}

/**
 * The settings rows' changes: 0 the theme (a key), 1 the terminal font size (the slider's Float),
 * 2 keep screen on, 3 the extra keys row, 4 vibrate on keys (Booleans). Kinds 1-4 run the
 * decompiled writes (monitorCollect, RefreshAgentsSuspend, PollAgentsSuspend, refresh), as the first
 * commit's ValueSetter (this handler under another name, left out) launches them.
 */
class SettingChangeHandler(private val scope: f8.c_2, private val viewModel: AppGraph, private val kind: Int) : F6.k_2 {
    override fun invoke(value: Any?): Any? {
        val settings = viewModel.settings
        scope.launch {
            when (kind) {
                0 -> settings.update { it.copy(theme = value as String) }
                1 -> monitorCollect(viewModel, value as Float)
                2 -> RefreshAgentsSuspend(viewModel, value as Boolean)(this)
                3 -> PollAgentsSuspend(viewModel, value as Boolean)(this)
                else -> refresh(viewModel, value as Boolean)
            }
        }
        return Unit
    }
}

/**
 * Kind 1: saves the sync server URL the text field holds (trimmed). Kinds 3 and 4 are two items of the host menu
 * (AgentScreenLambda variant 2, as ScopedClick): no file tells what they run, so they do nothing.
 */
class ScopedClickHandler(private val scope: f8.c_2, private val viewModel: AppGraph, private val urlState: U.X_2, private val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        if (kind != 1) return Unit
        val url = (urlState.value as String?).orEmpty().trim()
        scope.launch { viewModel.settings.update { it.copy(syncServerUrl = url) } }
        return Unit
    }
}

/** The Docker card's menu: logs (ContainerDialogAction 0) and the container actions (DockerActionHandler 0). */
class ContainerMenuContent(
    parentState: C.A_2, container: DockerContainer, viewModel: AppGraph, menuState: U.X_2, actionState: U.X_2,
) : F6.o_2 by fromSource1<ColumnScope>({
    val logs = remember(container, parentState) { ContainerDialogAction(parentState, menuState, container, viewModel, 0) }
    DropdownMenuItem(text = { Text("Logs") }, onClick = { logs.invoke() })
    for (action in if (container.isRunning()) listOf("restart", "stop", "pause") else listOf("start", "rm")) {
        val handler = remember(container, parentState, action) {
            DockerActionHandler(parentState, menuState, viewModel, container, action, actionState, 0)
        }
        DropdownMenuItem(text = { Text(action) }, onClick = {
            menuState.value = false
            handler.invoke()
        })
    }
})

/** The host card menu's ten labels and icons (open terminal; files ... edit: NavigateRouteAction 0-6; duplicate; delete). */
object HostMenuSingletons {
    @JvmField val firstItemText = fromSource0 { Text(stringResource(R.string.open_terminal)) }
    @JvmField val firstItemIcon = fromSource0 { Icon(SessionsIcon, null) }
    @JvmField val secondItemText = fromSource0 { Text(stringResource(R.string.host_menu_files)) }
    @JvmField val secondItemIcon = fromSource0 { Icon(HostsIcon, null) }
    @JvmField val thirdItemText = fromSource0 { Text(stringResource(R.string.host_menu_dashboard)) }
    @JvmField val thirdItemIcon = fromSource0 { Icon(MonitorIcon, null) }
    @JvmField val fourthItemText = fromSource0 { Text(stringResource(R.string.host_menu_agent)) }
    @JvmField val fourthItemIcon = fromSource0 { Icon(MonitorIcon, null) }
    @JvmField val fifthItemText = fromSource0 { Text(stringResource(R.string.host_menu_tools)) }
    @JvmField val fifthItemIcon = fromSource0 { Icon(SnippetsIcon, null) }
    @JvmField val sixthItemText = fromSource0 { Text(stringResource(R.string.host_menu_ai)) }
    @JvmField val sixthItemIcon = fromSource0 { Icon(com.google.android.gms.internal.play_billing.t0_2.t(), null) }
    @JvmField val seventhItemText = fromSource0 { Text(stringResource(R.string.host_menu_run)) }
    @JvmField val seventhItemIcon = fromSource0 { Icon(B8.m_2.b0(), null) }
    @JvmField val eighthItemText = fromSource0 { Text(stringResource(R.string.edit)) }
    @JvmField val eighthItemIcon = fromSource0 { Icon(Icons.Filled.Edit, null) }
    @JvmField val ninthItemText = fromSource0 { Text(stringResource(R.string.duplicate)) }
    @JvmField val ninthItemIcon = fromSource0 { Icon(HostsIcon, null) }
    @JvmField val tenthItemText = fromSource0 { Text(stringResource(R.string.delete)) }
    @JvmField val tenthItemIcon = fromSource0 { Icon(Icons.Filled.Delete, null) }
}

/** The Docker card's menu button content. */
object ContainerCardSingletons {
    @JvmField val menuButtonContent = fromSource0 { Icon(Icons.Filled.MoreVert, stringResource(R.string.more)) }
}

/** The settings' save button label and the paywall's feature list. */
object ScreenSingletons {
    @JvmField val saveButtonContent = fromSource1<androidx.compose.foundation.layout.RowScope> { Text(stringResource(R.string.save)) }
    @JvmField val featureCardContent = fromSource1<ColumnScope> { Text(stringResource(R.string.more_pro_summary)) }
}
