/*
 * Captures a switch row (title, checked state, change callback, subtitle, t0.e_2 icon and enabled)
 * and replays it through components.ComposeUi.switchRow with the composer given to invoke. checked
 * is final, so showing a different state takes a new instance.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final String title;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final String subtitle;
    public final t0.e_2 icon;
    public final boolean enabled;
    public final int flags;
    public final int extra;

    public SwitchLambda(String title, boolean checked, Function1 onCheckedChange, String subtitle, t0.e_2 icon, boolean enabled, int flags, int extra) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        // The lowest bit of flags is forced on, so 0 becomes 1, before U.d_2.X; extra goes last
        // unchanged.
        int flags = U.d_2.X(this.flags | 1);
        boolean enabled = this.enabled;
        components.ComposeUi.switchRow(title, checked, onCheckedChange, subtitle, icon, enabled, c, flags, extra);
        return Unit.INSTANCE;
    }
}
