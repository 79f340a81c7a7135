// Adapter: Kotlin's mapOf(vararg pairs) as R8 bundled it into the app under this name.
package collections;

import java.util.Map;

import kotlin.Pair;

public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map fromEntries(Pair... entries) {
        return kotlin.collections.MapsKt.mapOf(entries);
    }
}
