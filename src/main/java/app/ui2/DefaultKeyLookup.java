/*
 * Fills in a missing plan selection. When the first state holds null, it picks a plan id from the
 * list in the second state and writes it back. A choice that is already set is left alone. Both
 * state holders belong to the caller, so the write is visible wherever that state is read.
 */
package app.ui2;

import app.billing.SubscriptionPlan;
import java.util.Iterator;
import java.util.List;

public final class DefaultKeyLookup extends w6.i_2 implements F6.n_2 {
    public final U.X_2 keyName;
    public final U.X_2 keys;

    public DefaultKeyLookup(U.X_2 mutableState, U.X_2 mutableState2, u6.d_2 continuation) {
        super(2, continuation);
        this.keyName = mutableState;
        this.keys = mutableState2;
    }

    @Override
    public final u6.d_2 create(Object obj, u6.d_2 continuation) {
        U.X_2 mutableState = this.keys;
        // Each run gets a fresh instance that shares the same two states and takes the new
        // continuation. The first argument is ignored.
        DefaultKeyLookup defaultKeyLookup = new DefaultKeyLookup(this.keyName, mutableState, continuation);
        return defaultKeyLookup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once on a fresh instance, and invoke returns the unit value rather than
        // the body's own result.
        DefaultKeyLookup defaultKeyLookup = (DefaultKeyLookup) create((a8.z_2) obj, (u6.d_2) obj2);
        Object unitValue = q6.A_2.a;
        defaultKeyLookup.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v6.a_2 coroutineSingletons = v6.a_2.COROUTINE_SUSPENDED;
        w0.c_2.p0(obj);
        U.X_2 mutableState = this.keyName;
        // Only a null selection is filled, so later runs never overwrite a plan the user has
        // already chosen.
        if (((String) mutableState.getValue()) == null) {
            U.R0_2 r0_2 = this.keys;
            // Prefer the first plan whose period matches "Y", otherwise fall back to the first plan.
            Iterator it = ((List) r0_2.getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    // If no plan matches, obj stays null, and the fallback below runs.
                    obj = null;
                    break;
                }
                obj = it.next();
                if (X7.v_2.S(((SubscriptionPlan) obj).period, "Y", false)) {
                    break;
                }
            }
            SubscriptionPlan subscriptionPlan = (SubscriptionPlan) obj;
            String str = subscriptionPlan != null ? subscriptionPlan.planId : null;
            // For example, periods M then Y give the Y plan's id, while only M plans give the
            // fallback's id. If neither lookup yields a plan, null is stored.
            if (subscriptionPlan == null) {
                SubscriptionPlan subscriptionPlan2 = (SubscriptionPlan) r6.n_2.W0((List) r0_2.getValue());
                str = subscriptionPlan2 != null ? subscriptionPlan2.planId : null;
            }
            mutableState.setValue(str);
        }
        return q6.A_2.a;
    }
}
