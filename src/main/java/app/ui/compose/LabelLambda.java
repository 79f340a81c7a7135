/*
 * Replays components.ComposeUi.coloredLabel with the captured text, duration and modifier and the
 * supplied composer.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String text;
    public final long duration;
    public final g0.q_2 modifier;
    public final int flags;

    public LabelLambda(String text, long duration, g0.q_2 modifier, int flags) {
        this.text = text;
        this.duration = duration;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // flags is the only int forwarded, after its lowest bit is set and it passes through
        // U.d_2.X. changed must be an Integer or the cast above throws.
        int flags = U.d_2.X(this.flags | 1);
        long span = duration;
        g0.q_2 mod = modifier;
        components.ComposeUi.coloredLabel(text, span, mod, c, flags);
        return Unit.INSTANCE;
    }
}
