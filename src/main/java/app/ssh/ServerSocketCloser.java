/*
 * Closes a ServerSocket as a no-argument action, and both index branches do the same close. Any
 * Throwable from close, including the checked IOException, is thrown again unchanged through
 * rethrow. This lets invoke throw it without declaring it.
 */
package app.ssh;

import java.net.ServerSocket;

/** closes a [ServerSocket] */
public final class ServerSocketCloser implements F6.a_2 {
    public final int index;
    public final ServerSocket ss;

    public ServerSocketCloser(final ServerSocket serverSocket, final int i) {
        index = i;
        ss = serverSocket;
    }

    @Override
    public final Object invoke() {
        try {
            switch (index) {
                case 0: ss.close(); return q6.A_2.a;
                default:
                    ss.close(); return q6.A_2.a;
            }
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /** rethrows a checked exception without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
