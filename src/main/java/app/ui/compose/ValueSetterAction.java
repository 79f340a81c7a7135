/*
 * Writes one fixed value into the captured U.X_2 state each time it is invoked, with kind choosing
 * the value. The value is null, Boolean TRUE or FALSE, a screen key string, an Integer, a new
 * AlertRule, or the negation of the current Boolean. Kinds 0 to 28 are handled inline; every other
 * kind, negative ones included, is handed to SettingsScreenContent.setBooleanState with false.
 * Nothing checks the written value against what the state's readers expect, so kind must fit the
 * state it is paired with.
 */
package app.ui.compose;

import app.ui2.SettingsScreenContent;

import com.fennono.app.monitor.AlertRule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSetterAction implements Function0 {
    /** Selects the value written to the state. */
    public final int kind;
    public final U.X_2 state;

    public ValueSetterAction(U.X_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0, 1, 8, 13, 16 and 17 all clear the state to null.
                state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // The kinds writing FALSE are 2, 6, 7, 9, 12, 14, 15, 27 and 28; the kinds writing
                // TRUE are 3, 10, 11, 22 and 26.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                U.X_2 target = state;
                // Reads the current value, then writes its negation, so TRUE becomes FALSE and
                // FALSE becomes TRUE. The current value must be a non-null Boolean, or the
                // unboxing throws NullPointerException or the cast throws ClassCastException.
                target.setValue(!((Boolean) target.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 5:
                // Kinds 5, 18 and 20 write the strings export, channels and rules.
                state.setValue("export");
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                state.setValue("channels");
                return Unit.INSTANCE;
            case 19:
                // Builds a new AlertRule from fixed literals on every call, so repeated invokes
                // never share one instance.
                state.setValue(new AlertRule("", "", "cpu", true, "warning", ">", 90.0, 300, "", "", "", 60, 10, 0, r6.v_2.a, 60, true, "", ""));
                return Unit.INSTANCE;
            case 20:
                state.setValue("rules");
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 and 24 both write 1, 23 writes 0 and 25 writes 2, each autoboxed to
                // Integer.
                state.setValue(1);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                state.setValue(0);
                return Unit.INSTANCE;
            case 24:
                state.setValue(1);
                return Unit.INSTANCE;
            case 25:
                state.setValue(2);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Reached for any kind outside 0 to 28; the state is passed on to that method
                // rather than written here.
                SettingsScreenContent.setBooleanState(state, false);
                return Unit.INSTANCE;
        }
    }
}
