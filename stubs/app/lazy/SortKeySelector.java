// Stand-in for the selector of Kotlin's compareByDescending as R8 bundled it into the app under this
// name (served by no artifact in this form): the sort key of one element.
package app.lazy;

public interface SortKeySelector {
    Comparable apply(Object item);
}
