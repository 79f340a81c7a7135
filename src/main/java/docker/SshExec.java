package docker;

import app.ui2.ContainerActionInvoker;
import callbacks.CallbackState;

/**
 * The tools screen's container actions in the form their restart lambda
 * (app.ui2.ContainerActionInvoker) re-enters them: composer and flag word last; each opens its
 * restart group, draws through ContainerActions.kt with the real composer (the state's host's
 * containers the action applies to, each with its action button: DockerActionHandler kind 0), and
 * at its end hands the scope the ContainerActionInvoker of its kind.
 */
public final class SshExec {
    private SshExec() {}

    private static int dirty(U.p_2 c, int changed, CallbackState state) {
        return (changed & 6) == 0 ? (c.h(state) ? 4 : 2) | changed : changed;
    }

    /** Starts a stopped container of the state's host (kind 0). */
    public static void startContainer(CallbackState state, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-1874361702);
        if ((dirty(c, changed, state) & 3) == 2 && c.B()) c.O();
        else ContainerActionsKt.ContainerActionImpl(state, "start", c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ContainerActionInvoker(state, changed, 0);
    }

    /** Stops a running container of the state's host (kind 1). */
    public static void stopContainer(CallbackState state, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(1023754371);
        if ((dirty(c, changed, state) & 3) == 2 && c.B()) c.O();
        else ContainerActionsKt.ContainerActionImpl(state, "stop", c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ContainerActionInvoker(state, changed, 1);
    }

    /** Removes a stopped container of the state's host (kind 2). */
    public static void removeContainer(CallbackState state, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-402184915);
        if ((dirty(c, changed, state) & 3) == 2 && c.B()) c.O();
        else ContainerActionsKt.ContainerActionImpl(state, "rm", c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ContainerActionInvoker(state, changed, 2);
    }
}
