/*
 * Stores the arguments for KeyboardBar.lineChart: a list of items, modifier, spacing, optional
 * selected value, selection callback, action list and enabled flag. It replays that call with the
 * supplied composer each time invoke runs, using flags with the lowest bit set and passed through
 * U.d_2.X.
 */
package app.ui.compose;

import app.ui.keys.KeyboardBar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final List items;
    public final g0.q_2 modifier;
    public final float spacing;
    /**
     * A boxed Float, so a null selection is carried through to lineChart as is.
     */
    public final Float selected;
    public final Function1 onSelect;
    public final List actions;
    public final boolean enabled;
    public final int flags;
    public final int extra;

    public DialogLambda(List items, g0.q_2 modifier, float spacing, Float selected, Function1 onSelect, List actions, boolean enabled, int flags, int extra) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.selected = selected;
        this.onSelect = onSelect;
        this.actions = actions;
        this.enabled = enabled;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 c = (U.p_2) composer;
        ((Integer) changed).intValue();
        int flags = U.d_2.X(this.flags | 1);
        // onSelect is declared as Function1 but must also be an F6.k_2, or the cast throws
        // ClassCastException before lineChart runs.
        KeyboardBar.lineChart(items, modifier, spacing, selected, (F6.k_2) onSelect, actions, enabled, c, flags, extra);
        return Unit.INSTANCE;
    }
}
