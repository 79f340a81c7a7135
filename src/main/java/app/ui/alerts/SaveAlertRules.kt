package app.ui.alerts

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.monitor.MonitorComposables
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentStatus
import com.fennono.app.monitor.AlertRule
import core.AppGraph
import kotlinx.coroutines.CoroutineScope

/** The rule editor's save under the name AlertListLambda calls: MonitorComposables.saveRules. */
@Suppress("UNCHECKED_CAST")
fun saveAlertRules(
    scope: CoroutineScope, host: MutableState<*>, graph: AppGraph, rules: SnapshotStateList<AlertRule>, status: MutableState<*>,
    snackbar: SnackbarHostState, updated: List<AlertRule>,
) = MonitorComposables.saveRules(scope, host as MutableState<Host?>, graph, rules, status as MutableState<AgentStatus?>, snackbar,
    ArrayList(updated))
