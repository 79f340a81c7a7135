package r6;

import java.util.List;

/** Adapter: minified kotlin.collections list helpers (W0 = firstOrNull). */
public final class n_2 {
    private n_2() {}

    public static Object W0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** first(list) */
    public static Object U0(List list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(0);
    }

    /** lastOrNull(list) */
    public static Object e1(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
