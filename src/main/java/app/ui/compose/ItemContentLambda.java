/*
 * Replays KeyboardBar.sparkline with the captured Y.c_2 state, seed, modifier and size, plus the
 * composer passed to invoke.
 */
package app.ui.compose;

import app.ui.keys.KeyboardBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final Y.c_2 state;
    public final long seed;
    public final g0.q_2 modifier;
    public final float size;
    public final int flags;

    public ItemContentLambda(Y.c_2 state, long seed, g0.q_2 modifier, float size, int flags) {
        this.state = state;
        this.seed = seed;
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // Only one int goes to sparkline: flags with the lowest bit set, so 8 becomes 9, passed
        // through U.d_2.X.
        int flags = U.d_2.X(this.flags | 1);
        KeyboardBar.sparkline(state, seed, modifier, size, c, flags);
        return Unit.INSTANCE;
    }
}
