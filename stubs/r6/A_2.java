package r6;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Adapter: minified class into which R8 merged several library statics. i = mapOf(vararg pairs). */
public final class A_2 {
    private A_2() {}

    /** kotlin.collections.mapOf(vararg pairs) (insertion order kept) */
    public static Map<Object, Object> i(Pair<?, ?>[] pairs) {
        @SuppressWarnings("unchecked") Pair<Object, Object>[] p = (Pair<Object, Object>[]) pairs;
        return MapsKt.mapOf(p);
    }
}
