/*
 * Resume state for l2.n_2.a. invokeSuspend stores the incoming result, sets the sign bit of label,
 * and calls owner.a again with null arguments and this object, which also holds savedDelegate.
 */
package R;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowDelegateContinuationA extends ContinuationImpl {

    public l2.n_2 savedDelegate;
    public final l2.n_2 owner;
    public Object result;
    public int label;
    public FlowDelegateContinuationA(l2.n_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, null, this);
    }
}
