package r6;

import java.util.List;

/** Adapter: minified kotlin.collections list helpers (W0 = firstOrNull). */
public final class n_2 {
    private n_2() {}

    public static Object W0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
