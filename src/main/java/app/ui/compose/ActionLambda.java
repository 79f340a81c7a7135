/*
 * Holds the arguments for one of two composable calls and replays them each time it is invoked
 * with a composer and a change value. The constructor used fixes kind, and kind decides how the
 * shared Object fields are cast back. Kind 0 calls components.ComposeUi.actionButton, and any
 * other kind calls components.ComposeUi.confirmDialog. The change value only has to be an Integer;
 * the stored flags, with their lowest bit forced on and passed through U.d_2.X, are what each call
 * receives.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /** Selects which composable this lambda restarts. */
    public final int kind;
    public final String label;
    public final Function0 action;
    public final Object modifier;
    public final boolean enabled;
    public final Object icon;
    public final Object extra;
    public final int flags;
    public final int more;

    /**
     * Kind 0: modifier, icon and extra keep the g0.q_2, t0.e_2 and n0.p_2 values, which invoke
     * casts back before calling actionButton.
     */
    public ActionLambda(String label, Function0 action, g0.q_2 modifier, boolean enabled, t0.e_2 icon, n0.p_2 extra, int flags, int more) {
        this.kind = 0;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.extra = extra;
        this.flags = flags;
        this.more = more;
    }

    /**
     * Kind 1 reuses the same fields for other types: modifier and icon hold Strings and extra
     * holds a second Function0. Each cast in invoke therefore depends on kind matching this
     * constructor.
     */
    public ActionLambda(String label, String modifier, String icon, Function0 action, Function0 extra, boolean enabled, int flags, int more) {
        this.kind = 1;
        this.label = label;
        this.modifier = modifier;
        this.icon = icon;
        this.action = action;
        this.extra = extra;
        this.enabled = enabled;
        this.flags = flags;
        this.more = more;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                U.p_2 c = (U.p_2) composer;
                ((Integer) changed).intValue();
                // The lowest bit is set before U.d_2.X, so stored flags 6 become 7. The unboxing
                // cast above throws ClassCastException if changed is not an Integer.
                int flags = U.d_2.X(this.flags | 1);
                n0.p_2 extra = (n0.p_2) this.extra;
                int more = this.more;
                components.ComposeUi.actionButton(this.label, this.action, (g0.q_2) this.modifier, this.enabled, (t0.e_2) this.icon, extra, c, flags, more);
                return Unit.INSTANCE;
            default:
                U.p_2 c2 = (U.p_2) composer;
                ((Integer) changed).intValue();
                int flags2 = U.d_2.X(this.flags | 1);
                boolean enabled = this.enabled;
                int more2 = this.more;
                // Argument order differs from the constructor's: the two Strings come from
                // modifier and icon, and the two Function0 callbacks come from action and extra.
                components.ComposeUi.confirmDialog(this.label, (String) this.modifier, (String) this.icon, this.action, (Function0) this.extra, enabled, c2, flags2, more2);
                return Unit.INSTANCE;
        }
    }
}
