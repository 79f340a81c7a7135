package app.ui2;

import app.agent.RuleType;
import container.AppContainer;
import com.fennono.app.data.Host;
import com.fennono.app.monitor.AlertRule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tests an alert rule from the edit form: shows a placeholder status, then launches
 * RunAlertTestAction with every field's state holder.
 */
public final class AlertCheckAction implements Function0 {
   public final f8.c_2 scope;
   public final U.X_2 statusState;
   public final AppContainer actions;
   public final Host host;
   public final RuleType monitor;
   public final e0.q_2 repository;
   public final AlertRule rule;
   public final U.X_2 nameState;
   public final U.X_2 hostnameState;
   public final U.X_2 portState;
   public final U.X_2 userState;
   public final U.X_2 passwordState;
   public final U.X_2 keyState;
   public final U.X_2 timeoutState;
   public final U.X_2 intervalState;
   public final U.X_2 thresholdState;
   public final U.X_2 durationState;
   public final U.X_2 channelState;
   public final U.X_2 messageState;
   public final U.X_2 runningState;
   public final U.X_2 resultState;

   public AlertCheckAction(final f8.c_2 scope, final U.X_2 statusState, final AppContainer actions, final Host host, final RuleType monitor, final e0.q_2 repository, final AlertRule rule, final U.X_2 nameState, final U.X_2 hostnameState, final U.X_2 portState, final U.X_2 userState, final U.X_2 passwordState, final U.X_2 keyState, final U.X_2 timeoutState, final U.X_2 intervalState, final U.X_2 thresholdState, final U.X_2 durationState, final U.X_2 channelState, final U.X_2 messageState, final U.X_2 runningState, final U.X_2 resultState) {
      this.scope = scope;
      this.statusState = statusState;
      this.actions = actions;
      this.host = host;
      this.monitor = monitor;
      this.repository = repository;
      this.rule = rule;
      this.nameState = nameState;
      this.hostnameState = hostnameState;
      this.portState = portState;
      this.userState = userState;
      this.passwordState = passwordState;
      this.keyState = keyState;
      this.timeoutState = timeoutState;
      this.intervalState = intervalState;
      this.thresholdState = thresholdState;
      this.durationState = durationState;
      this.channelState = channelState;
      this.messageState = messageState;
      this.runningState = runningState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke() {
      U.X_2 status = this.statusState;
      String placeholder = "…";
      // The ellipsis is set before the launch, so the status reads as pending from the moment the
      // action is tapped.
      status.setValue(placeholder);
      f8.c_2 launchScope = this.scope;
      // Argument order follows RunAlertTestAction's constructor, not this class's fields:
      // statusState goes after resultState, and the trailing null is the last parameter.
      RunAlertTestAction test = new RunAlertTestAction(this.actions, this.host, this.monitor, this.repository, this.rule, this.nameState, this.hostnameState, this.portState, this.userState, this.passwordState, this.keyState, this.timeoutState, this.intervalState, this.thresholdState, this.durationState, this.channelState, this.messageState, this.runningState, this.resultState, status, null);
      // Nothing waits on the test; invoke returns Unit after handing it to scope.
      a8.B_2.v(launchScope, null, null, test, 3);
      return Unit.INSTANCE;
   }
}
