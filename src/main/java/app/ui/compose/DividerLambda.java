/*
 * Replays either components.ComposeUi.contentColumn, for kind 0, or exec.SshExec.run, for any
 * other kind, with the captured content and ints and the supplied composer. Content is cast to
 * F6.o_2 or String to match.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerLambda implements Function2 {
    /** Selects which composable this lambda restarts. */
    public final int kind;
    public final Object content;
    public final int seed;
    public final int flags;

    public DividerLambda(Object content, int seed, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.seed = seed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int which = kind;
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        switch (which) {
            case 0:
                // Kind 0 puts seed through U.d_2.X and passes the stored flags unchanged as the
                // last argument. The other kind adjusts flags instead and passes seed as a plain
                // int.
                int flags = U.d_2.X(seed | 1);
                components.ComposeUi.contentColumn((F6.o_2) content, c, flags, this.flags);
                return Unit.INSTANCE;
            default:
                int flags2 = U.d_2.X(this.flags | 1);
                exec.SshExec.run((String) content, seed, c, flags2);
                return Unit.INSTANCE;
        }
    }
}
