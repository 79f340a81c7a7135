// Stand-in for Compose foundation's empty beyond-bounds interval as R8 bundled it into the app under
// this name (served by no artifact in this form).
package app.lazy;

public final class EmptyLazyItem {
}
