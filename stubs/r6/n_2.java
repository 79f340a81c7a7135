/*
 * Kotlin list helpers that give the first, last or indexed element, or the largest value, with
 * null or NoSuchElementException when none exists.
 */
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

    /** maxOrNull(iterable) */
    public static <T extends Comparable<T>> T g1(Iterable<T> values) {
        java.util.Iterator<T> it = values.iterator();
        if (!it.hasNext()) return null;
        T best = it.next();
        while (it.hasNext()) {
            T next = it.next();
            if (best.compareTo(next) < 0) best = next;
        }
        return best;
    }

    /** getOrNull(list, index) */
    public static Object X0(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** last(list) */
    public static Object d1(List list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }
}
