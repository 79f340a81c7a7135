/*
 * Runs one of two actions on a TerminalSession, chosen by index. Index 0 only reads the session's
 * lock field, and any other index calls reconnect. Both branches return the same unit value.
 */
package app.ssh;

/** lambdas over a [TerminalSession], selected by [index] */
public final class CloseAction implements F6.a_2 {
    public final int index;
    public final TerminalSession target;

    public CloseAction(final TerminalSession session, final int i) {
        index = i;
        target = session;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: target.sessionLock.getClass(); return q6.A_2.a;
            default:
                target.reconnect(); return q6.A_2.a;
        }
    }
}
