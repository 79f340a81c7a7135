/*
 * Shuts down a TerminalSession as a two-argument suspending block that never suspends. invoke
 * makes a fresh copy via create, binds it to the given scope, and runs it at once. invokeSuspend
 * first closes the session's channel if one is set, handing any Throwable from close to w0.c_2.y.
 * It then invokes the session's context callback with the session, and finally calls a8.B_2.e on
 * the session's scope with null.
 */
package app.ssh;

import net.schmizz.sshj.connection.channel.Channel;

/** closes a [TerminalSession]'s channel, notifies its callback and cancels its scope */
public final class SessionCloser extends w6.i_2 implements F6.n_2 {
    public Object scope;
    public final TerminalSession owner;
    public SessionCloser(final TerminalSession session, final u6.d_2 $completion) {
        super(2, $completion);
        owner = session;
    }

    @Override
    public final u6.d_2 create(final Object value, final u6.d_2 $completion) {
        final SessionCloser block = new SessionCloser(owner, $completion);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        final SessionCloser suspendLambda = (SessionCloser)create(
                (a8.z_2)value, (u6.d_2)value2);
        var __unit = q6.A_2.a;
        suspendLambda.invokeSuspend(__unit);
        return __unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final TerminalSession current = owner;
        final v6.a_2 __COROUTINE_SUSPENDED = v6.a_2.COROUTINE_SUSPENDED;
        w0.c_2.p0($result);
        @SuppressWarnings("unused,SpellCheckingInspection") final a8.z_2 vm = (a8.z_2)scope;
        try {
            final Channel channel = current.session;
            if (channel != null) {
                channel.close();
            }
        } catch (final Throwable t) {
            w0.c_2.y(t);
        }
        // Runs after the try block whether the channel was null, closed cleanly, or threw during
        // close, provided w0.c_2.y returns.
        current.context.invoke(current);
        // Placed last so that the callback has already run before the scope is passed to a8.B_2.e.
        a8.B_2.e(current.scope, null);
        return q6.A_2.a;
    }
}
