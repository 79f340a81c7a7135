// Stand-in for Compose foundation's Orientation as R8 bundled it into the app under this name
// (served by no artifact in this form).
package orientation;

public enum LazyListOrientation {
    Vertical,
    Horizontal
}
