/*
 * Captures the arguments of components.ComposeUi.infoTile, which are text, a t0.e_2 style,
 * subtitle, duration, Function2 content and a Function0 action. It re-issues that call with the
 * composer passed to invoke.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final t0.e_2 style;
    public final String subtitle;
    public final long duration;
    public final Function2 content;
    public final Function0 action;
    public final int flags;
    public final int extra;

    public TextLambda(String text, t0.e_2 style, String subtitle, long duration, Function2 content, Function0 action, int flags, int extra) {
        this.text = text;
        this.style = style;
        this.subtitle = subtitle;
        this.duration = duration;
        this.content = content;
        this.action = action;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // The stored flags get their lowest bit set before U.d_2.X, so 10 becomes 11; extra is
        // passed after the composer unchanged.
        int flags = U.d_2.X(this.flags | 1);
        t0.e_2 style = this.style;
        Function0 action = this.action;
        int extra = this.extra;
        components.ComposeUi.infoTile(this.text, style, this.subtitle, duration, content, action, c, flags, extra);
        return Unit.INSTANCE;
    }
}
