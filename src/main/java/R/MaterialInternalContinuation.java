/*
 * Resume state for the material3 internal a_2.a. invokeSuspend stores the result in r, sets the
 * sign bit of label, and calls a_2.a again with two nulls and itself.
 */
package R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MaterialInternalContinuation extends ContinuationImpl {
    public Object r;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.material3.internal.a_2.a(null, null, this);
    }

    public MaterialInternalContinuation(Continuation continuation) {
        super(continuation);
    }
}
