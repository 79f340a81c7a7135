/*
 * Captures a label, a g0.q_2 modifier, a Function2 icon and two ints, and on each invoke passes
 * them with the given composer to components.ComposeUi.section. The changed argument must be an
 * Integer, or the unboxing cast throws.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final String label;
    public final g0.q_2 modifier;
    public final Function2 icon;
    public final int flags;
    public final int extra;

    public ButtonLambda(String label, g0.q_2 modifier, Function2 icon, int flags, int extra) {
        this.label = label;
        this.modifier = modifier;
        this.icon = icon;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // The stored flags get their lowest bit set before U.d_2.X, so 4 becomes 5; extra is
        // forwarded as is.
        int flags = U.d_2.X(this.flags | 1);
        Function2 icon = this.icon;
        int extra = this.extra;
        components.ComposeUi.section(label, modifier, icon, c, flags, extra);
        return Unit.INSTANCE;
    }
}
