// Stand-in for androidx.core's AccessibilityViewCommand.MoveAtGranularityArguments as R8 bundled it into the app under this
// name (served by no artifact under it): the argument type of an action. Only used as a class literal.
package app.accessibility;

public final class ActionTypeClassHolder {
}
