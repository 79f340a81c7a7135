package r6;

import java.util.Collection;

/** Adapter: minified kotlin.collections helpers; F0(elements, destination) = destination.addAll(elements). */
public final class t_2 {
    private t_2() {}

    /**
     * Adds the elements one at a time even when elements is a Collection, where Kotlin's addAll
     * passes the whole collection to destination.addAll.
     */
    public static boolean F0(Iterable elements, Collection destination) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
