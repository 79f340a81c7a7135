/*
 * Replays KeyboardBar.gauge with the captured elevation, title, subtitle, duration, modifier and
 * alpha and the composer supplied to invoke.
 */
package app.ui.compose;

import app.ui.keys.KeyboardBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final float elevation;
    public final String title;
    public final String subtitle;
    public final long duration;
    public final g0.q_2 modifier;
    public final float alpha;
    public final int flags;

    public TextFieldLambda(float elevation, String title, String subtitle, long duration, g0.q_2 modifier, float alpha, int flags) {
        this.elevation = elevation;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
        this.modifier = modifier;
        this.alpha = alpha;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // gauge receives one int: flags with the lowest bit set, passed through U.d_2.X. A changed
        // value that is not an Integer throws ClassCastException in the cast above.
        int flags = U.d_2.X(this.flags | 1);
        KeyboardBar.gauge(elevation, title, subtitle, duration, modifier, alpha, c, flags);
        return Unit.INSTANCE;
    }
}
