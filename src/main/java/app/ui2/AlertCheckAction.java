/*
 * Click action for an alert rule form. When invoked, it writes an ellipsis placeholder into the
 * status state. It then builds a RunAlertTestAction from the container, host, rule type, channels,
 * rule and every form-field state, and passes it with the scope to a8.B_2.v. Apart from the status
 * state, this class only holds references to states owned by its caller and reads none of them
 * itself. RunAlertTestAction receives the same status state object, so both work on one shared
 * status holder.
 */
package app.ui2;

import app.agent.RuleType;
import container.AppContainer;
import com.fennono.app.data.Host;
import com.fennono.app.monitor.AlertRule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertCheckAction implements Function0 {
   public final f8.c_2 scope;
   public final U.X_2 statusState;
   public final AppContainer container;
   public final Host host;
   public final RuleType ruleType;
   public final e0.q_2 channels;
   public final AlertRule rule;
   public final U.X_2 typeState;
   public final U.X_2 nameState;
   public final U.X_2 targetState;
   public final U.X_2 operatorState;
   public final U.X_2 thresholdState;
   public final U.X_2 durationState;
   public final U.X_2 intervalState;
   public final U.X_2 keywordState;
   public final U.X_2 expectState;
   public final U.X_2 severityState;
   public final U.X_2 repeatState;
   public final U.X_2 notifyRecoveryState;
   public final U.X_2 quietFromState;
   public final U.X_2 quietToState;

   public AlertCheckAction(final f8.c_2 scope, final U.X_2 statusState, final AppContainer container, final Host host, final RuleType ruleType, final e0.q_2 channels, final AlertRule rule, final U.X_2 typeState, final U.X_2 nameState, final U.X_2 targetState, final U.X_2 operatorState, final U.X_2 thresholdState, final U.X_2 durationState, final U.X_2 intervalState, final U.X_2 keywordState, final U.X_2 expectState, final U.X_2 severityState, final U.X_2 repeatState, final U.X_2 notifyRecoveryState, final U.X_2 quietFromState, final U.X_2 quietToState) {
      this.scope = scope;
      this.statusState = statusState;
      this.container = container;
      this.host = host;
      this.ruleType = ruleType;
      this.channels = channels;
      this.rule = rule;
      this.typeState = typeState;
      this.nameState = nameState;
      this.targetState = targetState;
      this.operatorState = operatorState;
      this.thresholdState = thresholdState;
      this.durationState = durationState;
      this.intervalState = intervalState;
      this.keywordState = keywordState;
      this.expectState = expectState;
      this.severityState = severityState;
      this.repeatState = repeatState;
      this.notifyRecoveryState = notifyRecoveryState;
      this.quietFromState = quietFromState;
      this.quietToState = quietToState;
   }

   @Override
   public final Object invoke() {
      // The placeholder is written before the test object is built or handed on, so the status
      // shows the ellipsis before anything passed to a8.B_2.v can run.
      U.X_2 status = this.statusState;
      String placeholder = "…";
      status.setValue(placeholder);
      f8.c_2 launchScope = this.scope;
      // Argument order follows RunAlertTestAction's constructor, not this class's fields:
      // statusState goes after quietToState, and the trailing null is the last parameter.
      RunAlertTestAction test = new RunAlertTestAction(this.container, this.host, this.ruleType, this.channels, this.rule, this.typeState, this.nameState, this.targetState, this.operatorState, this.thresholdState, this.durationState, this.intervalState, this.keywordState, this.expectState, this.severityState, this.repeatState, this.notifyRecoveryState, this.quietFromState, this.quietToState, status, null);
      // The two nulls and the 3 are passed unchanged. Unit is returned as soon as a8.B_2.v
      // returns, not any result from the test object.
      a8.B_2.v(launchScope, null, null, test, 3);
      return Unit.INSTANCE;
   }
}
