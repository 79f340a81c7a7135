// Stand-in for Compose ui's FocusEventModifierNode as R8 bundled it into the app under this name
// (served by no artifact in this form).
package focus;

public interface FocusListenerNode {
    void onFocusChanged(FocusInfo focusState);
}
