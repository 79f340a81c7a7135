package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.agent.RuleType
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertRule
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The names AlertRuleEditor and AlertCheckAction call that the first commit doesn't hold.

/** A type that checks a target (a service, a path, a URL, ...). */
val RuleType.hasTarget: Boolean get() = needsTarget

/** A metric type: an operator and a threshold. */
val RuleType.hasThreshold: Boolean get() = metric

/** The rule's comparison operator (the model's `op`). */
val AlertRule.operator: String get() = op

/** The editor's test button: AlertCheckAction over the form's states (its adapter types). */
@Suppress("UNCHECKED_CAST")
fun SaveRuleClick(
    scope: CoroutineScope, status: MutableState<String?>, graph: core.AppGraph, host: Host, type: RuleType,
    selectedChannels: SnapshotStateList<String>, rule: AlertRule, vararg states: MutableState<*>,
): () -> Unit = AlertCheckAction(
    f8.c_2.of(scope), U.X_2.of(status), graph, host, type, e0.q_2(selectedChannels as SnapshotStateList<Any?>), rule,
    U.X_2.of(states[0]), U.X_2.of(states[1]), U.X_2.of(states[2]), U.X_2.of(states[3]), U.X_2.of(states[4]), U.X_2.of(states[5]),
    U.X_2.of(states[6]), U.X_2.of(states[7]), U.X_2.of(states[8]), U.X_2.of(states[9]), U.X_2.of(states[10]), U.X_2.of(states[11]),
    U.X_2.of(states[12]), U.X_2.of(states[13]),
) as () -> Unit

/**
 * The launch block AlertCheckAction builds (`new RunAlertTestAction(..., null)`, the compiled
 * form of a suspend lambda): runs the suspend function RunAlertTestAction with the same values.
 */
@Suppress("UNCHECKED_CAST")
class RunAlertTestAction(
    private val graph: container.AppContainer, private val host: Host, private val type: RuleType, private val channels: e0.q_2,
    private val rule: AlertRule, s0: U.X_2, s1: U.X_2, s2: U.X_2, s3: U.X_2, s4: U.X_2, s5: U.X_2, s6: U.X_2, s7: U.X_2,
    s8: U.X_2, s9: U.X_2, s10: U.X_2, s11: U.X_2, s12: U.X_2, s13: U.X_2, result: U.X_2, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val s: List<MutableState<*>> = listOf(s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, result)

    override suspend fun invoke(scope: CoroutineScope) {
        RunAlertTestAction(graph as core.AppGraph, host, type, channels.state as SnapshotStateList<String>, rule,
            s[0] as MutableState<String>, s[1] as MutableState<String>, s[2] as MutableState<String>, s[3] as MutableState<String>,
            s[4] as MutableState<String>, s[5] as MutableState<String>, s[6] as MutableState<String>, s[7] as MutableState<String>,
            s[8] as MutableState<String>, s[9] as MutableState<String>, s[10] as MutableState<String>, s[11] as MutableState<Boolean>,
            s[12] as MutableState<String>, s[13] as MutableState<String>, s[14] as MutableState<String?>)
    }
}
