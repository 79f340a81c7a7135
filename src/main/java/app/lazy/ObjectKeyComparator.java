/*
 * Orders LazyItemWrapper values by a key that a KeySelector extracts from each wrapped item,
 * comparing the keys with ComparisonUtils.compare.
 */
package app.lazy;

import comparison.ComparisonUtils;
import java.util.Comparator;
import lazyitem.LazyItemWrapper;

public final class ObjectKeyComparator implements Comparator {
    // 0 compares keys in ascending order, any other value in descending order
    public final int order;
    public final KeySelector keyFunction;

    public ObjectKeyComparator(KeySelector keySelector, int i) {
        this.order = i;
        this.keyFunction = keySelector;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.order;
        KeySelector keySelector = this.keyFunction;
        // The descending branch swaps which item's key goes first instead of negating the result,
        // so equal keys still compare as 0 in either order.
        switch (i) {
            case 0:
                return ComparisonUtils.compare(keySelector.select(((LazyItemWrapper) obj).item), keySelector.select(((LazyItemWrapper) obj2).item));
            default:
                return ComparisonUtils.compare(keySelector.select(((LazyItemWrapper) obj2).item), keySelector.select(((LazyItemWrapper) obj).item));
        }
    }
}
