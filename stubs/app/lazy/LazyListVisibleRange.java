// Stand-in for Compose foundation's beyond-bounds Interval as R8 bundled it into the app under this
// name (served by no artifact in this form): the first and last index of a range of items.
package app.lazy;

public final class LazyListVisibleRange {
    public final int first;
    public final int last;

    public LazyListVisibleRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
