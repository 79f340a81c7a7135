/*
 * Turns an exception into a short message. It takes text drawn from the throwable through a chain
 * of helper calls and falls back to the class's simple name. It then tests that text against known
 * phrases with X7.o_2.e0 in a fixed order and returns a fixed sentence for the first match.
 * message only delegates to describeError.
 */
package app.ssh;

import util.ThrowableLambda;

/** converts an SSH exception into a human-readable sentence.
 *  ordering of checks matters. */
public final class SshErrors {
    /** The name the download (ExportHostSuspend) calls: [describeError]. */
    public static String message(final Throwable t) {
        return describeError(t);
    }

    public static String describeError(final Throwable t) {
        final String raw = (String) V7.o_2.L(V7.o_2.S(V7.o_2.O(new ThrowableLambda(15), t),
            new ThrowableLambda(16)));
        // If the helper chain yields null, the exception's simple class name is used instead, for
        // example "SocketTimeoutException".
        String msg = raw != null ? raw : t.getClass().getSimpleName();
        // Checks run from top to bottom and the first one that passes returns, so earlier phrases
        // take priority over later ones.
        if (X7.o_2.e0(msg, "Exhausted available authentication methods", true)) {
            return "Authentication failed: wrong password or key";
        }
        if (X7.o_2.e0(msg, "cancelled", true)) {
            return "Authentication cancelled";
        }
        if (X7.o_2.e0(msg, "HostKeyVerifier", true)
                || X7.o_2.e0(msg, "Could not verify", true)) {
            return "Host key was not accepted";
        }
        if (X7.o_2.e0(msg, "timed out", true)
                || X7.o_2.e0(msg, "timeout", true)) {
            return "Connection timed out";
        }
        if (X7.o_2.e0(msg, "refused", true)) {
            return "Connection refused (is SSH running on that port?)";
        }
        if (X7.o_2.e0(msg, "Unable to resolve", true)
                || X7.o_2.e0(msg, "UnknownHost", true)) {
            return "Unknown host name";
        }
        if (X7.o_2.e0(msg, "unreachable", true)) {
            return "Network unreachable";
        }
        // Text that passes no check is returned unchanged.
        return msg;
    }
}
