package rules

import androidx.compose.runtime.MutableState
import app.ui.alerts.saveAlertRules
import com.fennono.app.monitor.AlertRule
import container.AppContainer
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import reporting.ErrorReporter
import state.TrackedList

/** The alert rules' store under the name the rule delete (DeferredAction kind 0) calls. */
object RuleActions {
    /** Stores [remaining] as the host's rules (the rule save: MonitorComposables.saveRules); [rules] is the list shown. */
    @Suppress("UNCHECKED_CAST")
    fun replaceRules(
        scope: CoroutineScope, host: MutableState<*>, container: AppContainer, rules: TrackedList<*>, status: MutableState<*>,
        snackbar: ErrorReporter, remaining: List<*>,
    ) = saveAlertRules(scope, host, container as AppGraph, rules as TrackedList<AlertRule>, status, snackbar, remaining as List<AlertRule>)
}
