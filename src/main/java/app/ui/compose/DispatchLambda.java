/*
 * Replays one of three composable calls whose arguments were captured at construction, choosing
 * the call by kind. Kind 0 calls optionPicker and kind 1 calls iconListItem. Every other kind,
 * including the 2 set by the typed constructor, calls clickableCard. The four Object fields are
 * reused per kind and cast back in invoke, so a kind that does not match the stored types fails
 * with ClassCastException.
 */
package app.ui.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    /** Selects which composable this lambda restarts. */
    public final int kind;
    public final Object modifier;
    public final Object items;
    public final Object label;
    public final Object action;
    public final int flags;
    public final int extra;

    /**
     * Fixes kind at 2, so invoke takes the default branch and calls clickableCard with these four
     * typed values.
     */
    public DispatchLambda(g0.q_2 modifier, Function0 items, z.M label, c0.a_2 action, int flags, int extra) {
        this.kind = 2;
        this.modifier = modifier;
        this.items = items;
        this.label = label;
        this.action = action;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * The caller supplies kind. For kind 0, items must be a List and action a Function1. For kind
     * 1, items must be a t0.e_2, action a String and modifier a Function2.
     */
    public DispatchLambda(Object items, String label, Object action, Object modifier, int flags, int extra, int kind) {
        this.kind = kind;
        this.items = items;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                U.p_2 c = (U.p_2) composer;
                ((Integer) changed).intValue();
                int flags = U.d_2.X(this.flags | 1);
                List items = (List) this.items;
                g0.q_2 mod = (g0.q_2) this.modifier;
                int extra = this.extra;
                components.ComposeUi.optionPicker(items, (String) this.label, (Function1) this.action, mod, c, flags, extra);
                return Unit.INSTANCE;
            }
            case 1: {
                U.p_2 c2 = (U.p_2) composer;
                ((Integer) changed).intValue();
                // Despite its name, rawChanged holds the adjusted flags value; the stored extra
                // follows it as the last int.
                int rawChanged = U.d_2.X(this.flags | 1);
                t0.e_2 mod2 = (t0.e_2) this.items;
                Function2 items2 = (Function2) this.modifier;
                int flags2 = this.extra;
                // In this kind both label and action hold Strings.
                components.ComposeUi.iconListItem(mod2, (String) this.label, (String) this.action, items2, c2, rawChanged, flags2);
                return Unit.INSTANCE;
            }
            default: {
                U.p_2 c3 = (U.p_2) composer;
                ((Integer) changed).intValue();
                int flags3 = U.d_2.X(this.flags | 1);
                c0.a_2 action = (c0.a_2) this.action;
                int extra = this.extra;
                components.ComposeUi.clickableCard((g0.q_2) this.modifier, (Function0) this.items, (z.M) this.label, action, c3, flags3, extra);
                return Unit.INSTANCE;
            }
        }
    }
}
