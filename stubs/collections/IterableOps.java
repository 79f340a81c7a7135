// Adapter: Kotlin's Iterable.toList() as R8 bundled it into the app under this name.
package collections;

import java.util.List;

public final class IterableOps {
    private IterableOps() {
    }

    public static <T> List<T> toItems(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
