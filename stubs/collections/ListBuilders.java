// Adapter: Kotlin's listOf(vararg) as R8 bundled it into the app under this name.
package collections;

import java.util.List;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static <T> List<T> fromArray(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
