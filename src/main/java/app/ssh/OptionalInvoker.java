/*
 * Wraps an optional no-argument callback as a two-argument suspending block. invoke uses create to
 * build a copy bound to the given scope and continuation, runs its invokeSuspend right away, and
 * returns unit. invokeSuspend calls the callback only when it is not null. Any Throwable the
 * callback throws is caught and handed to w0.c_2.y.
 */
package app.ssh;

/** nullable lambda invoker that runs [action] if non-null */
public final class OptionalInvoker extends w6.i_2 implements F6.n_2 {
    public final F6.a_2 action;
    public Object scope;

    public OptionalInvoker(final F6.a_2 action, final u6.d_2 $completion) {
        super(2, $completion);
        this.action = action;
    }

    @Override
    public final u6.d_2 create(final Object value, final u6.d_2 $completion) {
        final OptionalInvoker block = new OptionalInvoker(action, $completion);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        final OptionalInvoker suspendLambda = (OptionalInvoker)create(
                (a8.z_2)value, (u6.d_2)value2);
        var __unit = q6.A_2.a;
        // The result of invokeSuspend is discarded; invoke always returns the unit value.
        suspendLambda.invokeSuspend(__unit);
        return __unit;
    }

    @SuppressWarnings("unused,SpellCheckingInspection")
    @Override
    public final Object invokeSuspend(final Object $result) {
        final v6.a_2 __COROUTINE_SUSPENDED = v6.a_2.COROUTINE_SUSPENDED;
        w0.c_2.p0($result);
        final a8.z_2 vm = (a8.z_2)scope;
        final F6.a_2 callback = action;
        if (callback != null) {
            try { callback.invoke(); }
            catch (final Throwable t) {
                w0.c_2.y(t);
            }
        }
        return q6.A_2.a;
    }
}
