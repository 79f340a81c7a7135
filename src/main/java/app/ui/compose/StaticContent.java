package app.ui.compose;

import functions.SuspendFunction2;

import runtime.Composer;

import core.UnitValue;

/**
 * The three fixed renderers that ComposableLambdas pairs with its primary, quaternary and senary
 * keys (first, second, third). They take no input, and nothing tells what else they hold: each
 * emits one fixed element, a Spacer.
 */
public final class StaticContent implements SuspendFunction2 {
    public static final StaticContent first = new StaticContent(0);
    public static final StaticContent second = new StaticContent(1);
    public static final StaticContent third = new StaticContent(2);
    public final int kind;

    public StaticContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            composebridge.Composables.spacer(androidx.compose.ui.Modifier.Companion, (U.p_2) composer);
        }
        return UnitValue.INSTANCE;
    }
}
