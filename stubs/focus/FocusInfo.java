// Stand-in for Compose ui's FocusState as R8 bundled it into the app under this name (served by no
// artifact in this form).
package focus;

public interface FocusInfo {
    boolean hasFocus();
}
