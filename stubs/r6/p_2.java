package r6;

import java.util.Collection;

/** Adapter: minified kotlin.collections helper; C0(iterable, default) = collectionSizeOrDefault. */
public final class p_2 {
    private p_2() {}

    public static int C0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
