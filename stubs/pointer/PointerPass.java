// Stand-in for Compose ui's PointerEventPass as R8 bundled it into the app under this name (served by
// no artifact in this form).
package pointer;

public enum PointerPass {
    Initial,
    Main,
    Final
}
