/*
 * Builds an alert rule from the form's states and test-runs it against a host, then stores a
 * one-line result in resultState. A check mark means the test passed, a warning sign means it ran
 * but failed, and a cross means building or testing threw. The state is written once, after the
 * outcome is known.
 */
package app.ui2

import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertRule
import com.fennono.app.monitor.TestResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.monitor.AlertType
import app.ssh.SshErrors
import app.ui.AppContainer
import app.ui.monitor.MonitorComposables
import kotlinx.coroutines.CancellationException

suspend fun RunAlertTestAction(
    container: AppContainer,
    host: Host,
    ruleType: AlertType,
    channels: SnapshotStateList<String>,
    alertRule: AlertRule,
    typeState: MutableState<String>,
    nameState: MutableState<String>,
    targetState: MutableState<String>,
    operatorState: MutableState<String>,
    thresholdState: MutableState<String>,
    durationState: MutableState<String>,
    intervalState: MutableState<String>,
    keywordState: MutableState<String>,
    expectState: MutableState<String>,
    severityState: MutableState<String>,
    repeatState: MutableState<String>,
    notifyRecoveryState: MutableState<Boolean>,
    quietFromState: MutableState<String>,
    quietToState: MutableState<String>,
    resultState: MutableState<String?>
) {
    val msg = try {
        val rule = MonitorComposables.buildRule(
            ruleType, channels, alertRule,
            typeState, nameState, targetState, operatorState, thresholdState, durationState, intervalState,
            keywordState, expectState, severityState, repeatState, notifyRecoveryState, quietFromState, quietToState
        )
        // The rule is built from the current form values, so it is tested without being saved
        // first.
        val r: TestResult = container.alertMonitor.testRule(host, rule)
        (if (r.ok) "\u2714 " else "\u26a0 ") + r.message
    } catch (e: CancellationException) {
        // Rethrowing lets cancellation end the coroutine, and resultState is then left unchanged.
        throw e
    } catch (e: Exception) {
        "\u2716 " + SshErrors.describeError(e)
    }
    resultState.value = msg
}
