/*
 * Sets or updates a single state holder to a value fixed by the kind, returning q6.A_2.a in every
 * branch. Most kinds write a constant: false, true, null, an empty string, the strings hosts and
 * file, or the integers 0 and 1. A few delegate to setFlag helpers in HostsScreenKt, HostActions
 * or ToggleStateKt, and two derive the new value from the current one.
 */
package app.ui2;

import hosts.HostActions;

public final /* synthetic */ class ResetStateAction implements F6.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ U.X_2 state;

    public /* synthetic */ ResetStateAction(U.X_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object unitValue = q6.A_2.a;
        U.X_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 2:
                // Kinds 2 and 3, 21 and 22, and 25 and 26 pass true and false to three different
                // setFlag helpers rather than writing the holder directly.
                HostsScreenKt.setFlag(mutableState, true);
                return unitValue;
            case 3:
                HostsScreenKt.setFlag(mutableState, false);
                return unitValue;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 5:
                // Kind 5 stores an empty string, not null, while kinds 14, 16 to 18, 20, 23, 24
                // and 27 store null.
                mutableState.setValue("");
                return unitValue;
            case 6:
                mutableState.setValue("hosts");
                return unitValue;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 8:
                mutableState.setValue(0);
                return unitValue;
            case 9:
                mutableState.setValue(1);
                return unitValue;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 11:
                // Flips the stored Boolean; the cast and unboxing need a non-null Boolean already
                // in the holder, otherwise this throws.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return unitValue;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 14:
                mutableState.setValue(null);
                return unitValue;
            case 15:
                mutableState.setValue("file");
                return unitValue;
            case 16:
                mutableState.setValue(null);
                return unitValue;
            case 17:
                mutableState.setValue(null);
                return unitValue;
            case 18:
                mutableState.setValue(null);
                return unitValue;
            case 19:
                // Adds one to the current number, so 4 becomes 5. The value is read through Number
                // but written back as an Integer, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                int current = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(current + 1);
                return unitValue;
            case 20:
                mutableState.setValue(null);
                return unitValue;
            case 21:
                HostActions.setFlag(mutableState, true);
                return unitValue;
            case 22:
                HostActions.setFlag(mutableState, false);
                return unitValue;
            case 23:
                mutableState.setValue(null);
                return unitValue;
            case 24:
                mutableState.setValue(null);
                return unitValue;
            case 25:
                ToggleStateKt.setFlag(mutableState, true);
                return unitValue;
            case 26:
                ToggleStateKt.setFlag(mutableState, false);
                return unitValue;
            case 27:
                mutableState.setValue(null);
                return unitValue;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            // Kind 28 and every kind not listed, including negatives, store false.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
        }
    }
}
