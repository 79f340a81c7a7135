// Stand-in for Compose foundation's LazyListItemProvider as R8 bundled it into the app under this
// name (served by no artifact in this form). Only the type is used.
package app.lazy;

public interface LazyItemScope {
}
