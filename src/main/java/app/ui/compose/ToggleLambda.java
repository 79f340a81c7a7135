/*
 * Replays components.ComposeUi.toggleRow with the captured flags, extra and enabled and the
 * supplied composer.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final int extra;

    public ToggleLambda(int flags, int extra, boolean enabled) {
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // Only flags is adjusted, by setting its lowest bit and then passing it through U.d_2.X.
        // In the call the composer comes third and enabled last.
        int flags = U.d_2.X(this.flags | 1);
        boolean enabled = this.enabled;
        components.ComposeUi.toggleRow(flags, extra, c, enabled);
        return Unit.INSTANCE;
    }
}
