/*
 * Asks an sshj Shell to change its terminal size to fixed columns and rows, as a two-argument
 * suspending block. create copies the shell and size into a new instance bound to the scope.
 * invoke runs that copy at once and returns unit. invokeSuspend calls changeWindowDimensions and
 * hands any Throwable to w0.c_2.y rather than letting it propagate directly.
 */
package app.ssh;

import net.schmizz.sshj.connection.channel.direct.Session;

/** resizes a shell's window, ignoring failures */
public final class WindowResizer extends w6.i_2 implements F6.n_2 {
    public final int cols;
    public final int rows;
    public Object scope;
    public final Session.Shell shell;

    public WindowResizer(final Session.Shell session, final int c, final int r,
                  final u6.d_2 $completion) {
        super(2, $completion);
        shell = session;
        cols = c;
        rows = r;
    }

    @Override
    public final u6.d_2 create(final Object value, final u6.d_2 $completion) {
        // Each copy keeps the same shell, columns and rows; only the scope and the continuation
        // differ.
        final WindowResizer block = new WindowResizer(shell, cols, rows, $completion);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        final WindowResizer suspendLambda = (WindowResizer)create(
                (a8.z_2)value, (u6.d_2)value2);
        var __unit = q6.A_2.a;
        suspendLambda.invokeSuspend(__unit);
        return __unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final app.ssh.WindowResizer resizer = this;
        final v6.a_2 __COROUTINE_SUSPENDED = v6.a_2.COROUTINE_SUSPENDED;
        w0.c_2.p0($result);
        @SuppressWarnings("unused,SpellCheckingInspection") final a8.z_2 vm = (a8.z_2)scope;
        // The pixel width and height are passed as 0, so only the character columns and rows are
        // sent.
        try { resizer.shell.changeWindowDimensions(resizer.cols, resizer.rows, 0, 0); }
        catch (final Throwable t) { w0.c_2.y(t); }
        return q6.A_2.a;
    }
}
