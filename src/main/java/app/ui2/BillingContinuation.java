/*
 * Resumes a suspended call to t0_2.d. invokeSuspend stores the resumed value in result, marks
 * label, and re-enters d with this object as its continuation.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class BillingContinuation extends ContinuationImpl {
    public Object L$0;
    public MutableState L$1;
    public MutableState L$2;
    public MutableState L$3;
    public int label;
    public Object result;

    public BillingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower 31 bits unchanged, so the state number
        // is kept when d is re-entered.
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is passed as null.
        return com.google.android.gms.internal.play_billing.t0_2.d(null, null, null, null, null, null, this);
    }
}
