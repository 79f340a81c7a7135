/*
 * Packages the inputs of an alert-rule editor into one no-argument callback. When invoked, it asks
 * MonitorComposables.buildRule to assemble an AlertRule from the RuleType, the SnapshotStateList,
 * the existing rule and fourteen state holders. It then passes the result to the save callback.
 * All fields are set once in the constructor and only read afterwards, so each invocation rebuilds
 * the rule from whatever the holders contain at that moment.
 */
package app.ui2;

import app.agent.RuleType;
import app.ui.monitor.MonitorComposables;
import com.fennono.app.monitor.AlertRule;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final /* synthetic */ class AlertRuleSaveAction implements F6.a_2 {
    public final /* synthetic */ F6.k_2 onSave;
    public final /* synthetic */ RuleType data;
    public final /* synthetic */ SnapshotStateList state;
    public final /* synthetic */ AlertRule rule;
    public final /* synthetic */ U.X_2 nameState;
    public final /* synthetic */ U.X_2 typeState;
    public final /* synthetic */ U.X_2 metricState;
    public final /* synthetic */ U.X_2 thresholdState;
    public final /* synthetic */ U.X_2 durationState;
    public final /* synthetic */ U.X_2 enabledState;
    public final /* synthetic */ U.X_2 severityState;
    public final /* synthetic */ U.X_2 channelState;
    public final /* synthetic */ U.X_2 cooldownState;
    public final /* synthetic */ U.X_2 notesState;
    public final /* synthetic */ U.X_2 hostState;
    public final /* synthetic */ U.X_2 scopeState;
    public final /* synthetic */ U.X_2 windowState;
    public final /* synthetic */ U.X_2 extraState;

    /**
     * The fourteen holders are stored in the order given and forwarded to buildRule in that same
     * order, so argument position, not parameter name, decides which slot each one fills; for
     * example, the eighth argument lands in thresholdState.
     */
    public /* synthetic */ AlertRuleSaveAction(F6.k_2 saveCallback, RuleType navigationData, SnapshotStateList currentUiState, AlertRule data, U.X_2 nameInput, U.X_2 typeInput, U.X_2 metricInput, U.X_2 operatorInput, U.X_2 thresholdInput, U.X_2 durationInput, U.X_2 actionInput, U.X_2 cooldownInput, U.X_2 enableInput, U.X_2 idleInput, U.X_2 nameInput2, U.X_2 labelInput, U.X_2 typeInput2, U.X_2 operatorInput2) {
        this.onSave = saveCallback;
        this.data = navigationData;
        this.state = currentUiState;
        this.rule = data;
        this.nameState = nameInput;
        this.typeState = typeInput;
        this.metricState = metricInput;
        this.thresholdState = operatorInput;
        this.durationState = thresholdInput;
        this.enabledState = durationInput;
        this.severityState = actionInput;
        this.channelState = cooldownInput;
        this.cooldownState = enableInput;
        this.notesState = idleInput;
        this.hostState = nameInput2;
        this.scopeState = labelInput;
        this.windowState = typeInput2;
        this.extraState = operatorInput2;
    }

    @Override
    public final Object invoke() {
        // Each holder is cast to MutableState here, so a holder of any other type fails with
        // ClassCastException before onSave runs.
        AlertRule builtRule = MonitorComposables.buildRule(this.data, this.state, this.rule, (MutableState) this.nameState, (MutableState) this.typeState, (MutableState) this.metricState, (MutableState) this.thresholdState, (MutableState) this.durationState, (MutableState) this.enabledState, (MutableState) this.severityState, (MutableState) this.channelState, (MutableState) this.cooldownState, (MutableState) this.notesState, (MutableState) this.hostState, (MutableState) this.scopeState, (MutableState) this.windowState, (MutableState) this.extraState);
        // The save callback receives the rule only after it is fully built, and nothing is kept on
        // this object between calls.
        this.onSave.invoke(builtRule);
        return q6.A_2.a;
    }
}
