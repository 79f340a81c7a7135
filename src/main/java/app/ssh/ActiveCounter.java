/*
 * Adds the size of a list to the number of map values whose active flag is set. It works as a
 * three-argument suspending function that never actually suspends. f builds a fresh instance from
 * the first two arguments and the continuation, then runs invokeSuspend on it at once, so each
 * call works on its own items and entries.
 */
package app.ssh;

import java.util.List;
import java.util.Map;

/** sums the list size and the number of active map entries */
public final class ActiveCounter extends w6.i_2 implements F6.o_2 {
    public List items;
    public Map entries;

    public ActiveCounter(final int arity, final u6.d_2 $completion) { super(arity, $completion); }

    @SuppressWarnings("unchecked")
    @Override
    public final Object f(final Object value, final Object value2, final Object value3) {
        final ActiveCounter continuation =
                new ActiveCounter(3, (u6.d_2)value3);
        continuation.items = (List)value;
        continuation.entries = (Map)value2;
        return continuation.invokeSuspend(q6.A_2.a);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invokeSuspend(final Object $result) {
        final v6.a_2 __COROUTINE_SUSPENDED = v6.a_2.COROUTINE_SUSPENDED;
        w0.c_2.p0($result);
        final List items = this.items;
        final Map entries = this.entries;
        // Example: three items and a map holding two active and one inactive ForwardStatus give 3
        // + 2 = 5.
        final int total = items.size();
        int count = 0;
        // Every map value must be a ForwardStatus, or the cast throws ClassCastException.
        for (ForwardStatus entry : (Iterable<ForwardStatus>)entries.values()) {
            // count only grows for active entries. The second test is true only when the increment
            // wraps past Integer.MAX_VALUE, and in that case the method leaves by throwing instead
            // of returning.
            if (entry.getActive() && ++count < 0) {
                r6.o_2.A0();
                throw null;
            }
        }
        return total + count;
    }
}
