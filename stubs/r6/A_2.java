/*
 * Adapter for an R8-minified library name: r6.A_2.d is kotlin.comparisons' compareValues (nulls
 * first). Hands on to the real Kotlin stdlib.
 */
package r6;

public final class A_2 {
    private A_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int d(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
