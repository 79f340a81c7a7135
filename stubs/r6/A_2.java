/*
 * Adapter for an R8-minified library name: the class into which R8 merged several Kotlin stdlib
 * statics. d = kotlin.comparisons' compareValues (nulls first), i = mapOf(vararg pairs). Hands on
 * to the real Kotlin stdlib.
 */
package r6;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class A_2 {
    private A_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int d(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** kotlin.collections.mapOf(vararg pairs) (insertion order kept) */
    public static Map<Object, Object> i(Pair<?, ?>[] pairs) {
        @SuppressWarnings("unchecked") Pair<Object, Object>[] p = (Pair<Object, Object>[]) pairs;
        return MapsKt.mapOf(p);
    }
}
