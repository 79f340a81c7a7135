/*
 * Replays KeyboardBar.usageBar with the captured weight, modifier and duration and the composer
 * supplied to invoke.
 */
package app.ui.compose;

import app.ui.keys.KeyboardBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final float weight;
    public final g0.q_2 modifier;
    public final long duration;
    public final int kind;
    public final int tint;

    public IconLambda(float weight, g0.q_2 modifier, long duration, int kind, int tint) {
        this.weight = weight;
        this.modifier = modifier;
        this.duration = duration;
        this.kind = kind;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // The field named kind serves as the flags word here: its lowest bit is forced on before
        // U.d_2.X, while tint is passed unchanged as the final int.
        int flags = U.d_2.X(this.kind | 1);
        KeyboardBar.usageBar(weight, modifier, duration, c, flags, tint);
        return Unit.INSTANCE;
    }
}
