/*
 * Replays one container command with a fixed CallbackState: kind 0 calls SshExec.startContainer, 1
 * stopContainer and any other value removeContainer. Each call gets the composer and the stored
 * changed value after its low bit is set, so 0 becomes 1.
 */
package app.ui2;

import callbacks.CallbackState;
import docker.SshExec;

public final /* synthetic */ class ContainerActionInvoker implements F6.n_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ CallbackState scope;
    public final /* synthetic */ int changed;

    /**
     * Kind is the last argument here although it is the first field.
     */
    public /* synthetic */ ContainerActionInvoker(CallbackState scope, int changed, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        int kind = this.kind;
        U.p_2 composer = (U.p_2) $composer;
        ((Integer) i).intValue();
        switch (kind) {
            case 0:
                int updated = U.d_2.X(changed | 1);
                SshExec.startContainer(scope, composer, updated);
                return q6.A_2.a;
            case 1:
                int stopped = U.d_2.X(changed | 1);
                SshExec.stopContainer(scope, composer, stopped);
                return q6.A_2.a;
            default:
                int removed = U.d_2.X(changed | 1);
                SshExec.removeContainer(scope, composer, removed);
                return q6.A_2.a;
        }
    }
}
