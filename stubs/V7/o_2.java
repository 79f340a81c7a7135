/*
 * Forwards to SequencesKt; O takes next before seed, reversing generateSequence's order.
 */
package V7;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Adapter: minified kotlin.sequences.SequencesKt (generateSequence, mapNotNull, lastOrNull). */
public final class o_2 {
    private o_2() {}

    /** generateSequence(seed, next) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Sequence O(Function1 next, Object seed) { return SequencesKt.generateSequence(seed, next); }

    /** Sequence.mapNotNull(transform) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Sequence S(Sequence seq, Function1 transform) { return SequencesKt.mapNotNull(seq, transform); }

    /** Sequence.lastOrNull() */
    public static Object L(Sequence<?> seq) { return SequencesKt.lastOrNull(seq); }
}
