/*
 * Replays components.ComposeUi.statusIndicator with the captured seed, visible, weight and two
 * ints and the composer passed to invoke.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final long seed;
    public final boolean visible;
    public final float weight;
    public final int flags;
    public final int extra;

    public SpacerLambda(long seed, boolean visible, float weight, int flags, int extra) {
        this.seed = seed;
        this.visible = visible;
        this.weight = weight;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        int flags = U.d_2.X(this.flags | 1);
        // The argument order differs from the fields: weight comes first, then the adjusted flags
        // and the raw extra, then seed and the composer, with visible last.
        components.ComposeUi.statusIndicator(weight, flags, extra, seed, c, visible);
        return Unit.INSTANCE;
    }
}
