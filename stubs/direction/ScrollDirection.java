// Stand-in for Compose ui-unit's LayoutDirection as R8 bundled it into the app under this name
// (served by no artifact in this form).
package direction;

public enum ScrollDirection {
    Ltr,
    Rtl
}
