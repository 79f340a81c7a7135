/*
 * Resume state for l2.n_2.b. invokeSuspend stores the incoming result, sets the sign bit of label,
 * and calls owner.b again with two nulls and this object, which also holds savedDelegate.
 */
package R;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowDelegateContinuationB extends ContinuationImpl {

    public l2.n_2 savedDelegate;
    public final l2.n_2 owner;
    public Object result;
    public int label;
    public FlowDelegateContinuationB(l2.n_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, null, this);
    }
}
