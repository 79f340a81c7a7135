// Stand-in for Kotlin's compareValues as R8 bundled it into the app under this name (served by no
// artifact in this form): null sorts first, otherwise the natural order.
package comparison;

public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    @SuppressWarnings("unchecked")
    public static int compare(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
