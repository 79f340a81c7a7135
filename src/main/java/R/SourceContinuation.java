/*
 * Resume state for P1.s_2.d. invokeSuspend records the result, sets the sign bit of label, and
 * calls owner.d with null and itself. savedSource and lastValue are public fields kept on this
 * object between calls.
 */
package R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public P1.s_2 savedSource;
    public Object lastValue;
    public Object result;
    public final P1.s_2 owner;
    public int label;

    public SourceContinuation(P1.s_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
