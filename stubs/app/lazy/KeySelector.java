// Stand-in for the selector of Kotlin's compareBy as R8 bundled it into the app under this name
// (served by no artifact in this form): the sort key of one element.
package app.lazy;

public interface KeySelector {
    Comparable select(Object item);
}
