// Adapter: Kotlin's emptyList() as R8 bundled it into the app under this name.
package collections;

import java.util.List;

public final class EmptyListing {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListing() {
    }
}
