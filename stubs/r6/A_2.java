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

    /** awaitEachGesture(block) on the pointer input scope, in the compiled (continuation) form. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(y0.C_2 scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope.real, block, continuation);
    }

    /** rememberScrollState(initial) with the composer and its $changed/$default words. */
    public static androidx.compose.foundation.ScrollState o(int initial, U.p_2 composer, int changed, int defaults) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(initial, composer.real, changed, defaults);
    }

    /** verticalScroll(state) with the other parameters at their defaults. */
    public static g0.q_2 t(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return g0.q_2.of(androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false));
    }
}
