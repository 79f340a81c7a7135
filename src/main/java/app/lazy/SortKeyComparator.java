/*
 * Orders LazyItemWrapper values by a key that a SortKeySelector's apply extracts from each wrapped
 * item, comparing the keys with ComparisonUtils.compare.
 */
package app.lazy;

import comparison.ComparisonUtils;
import java.util.Comparator;
import lazyitem.LazyItemWrapper;

public final class SortKeyComparator implements Comparator {
    // 0 compares keys in ascending order, any other value in descending order
    public final int order;
    public final SortKeySelector keySelector;

    public SortKeyComparator(SortKeySelector sortKeySelector, int i) {
        this.order = i;
        this.keySelector = sortKeySelector;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.order;
        SortKeySelector selector = this.keySelector;
        // The descending branch swaps which item's key goes first instead of negating the result,
        // so equal keys still compare as 0 in either order.
        switch (i) {
            case 0:
                return ComparisonUtils.compare(selector.apply(((LazyItemWrapper) obj).item), selector.apply(((LazyItemWrapper) obj2).item));
            default:
                return ComparisonUtils.compare(selector.apply(((LazyItemWrapper) obj2).item), selector.apply(((LazyItemWrapper) obj).item));
        }
    }
}
