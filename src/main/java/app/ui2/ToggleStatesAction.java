/*
 * Updates two state holders together in one callback, with the kind choosing the pair of values.
 * Several kinds clear the first holder to null or false and set the second to an empty string,
 * null, true or false. One kind flips the second holder, and one writes the second only when the
 * first holds false.
 */
package app.ui2;

public final /* synthetic */ class ToggleStatesAction implements F6.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ U.X_2 firstState;
    public final /* synthetic */ U.X_2 secondState;

    public /* synthetic */ ToggleStatesAction(U.X_2 mutableState, U.X_2 mutableState2, int i) {
        this.kind = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 3 do the same thing: null in the first holder and an empty string in
                // the second.
                firstState.setValue(null);
                secondState.setValue("");
                return q6.A_2.a;
            case 1:
                Boolean newValue = Boolean.TRUE;
                firstState.setValue(newValue);
                secondState.setValue(null);
                return q6.A_2.a;
            case 2:
                // The first holder must hold a non-null Boolean here or unboxing throws; when it
                // holds true, the second holder is left as it is.
                boolean existing = (Boolean) firstState.getValue();
                if (!existing) {
                    Boolean newOnboardingFlag = Boolean.FALSE;
                    secondState.setValue(newOnboardingFlag);
                }
                return q6.A_2.a;
            case 3:
                firstState.setValue(null);
                secondState.setValue("");
                return q6.A_2.a;
            case 4:
                firstState.setValue(null);
                Boolean clearedSelection = Boolean.FALSE;
                secondState.setValue(clearedSelection);
                return q6.A_2.a;
            case 5:
                firstState.setValue(null);
                // Kind 5 writes the second holder through SettingsScreenContent.setBooleanState,
                // and kind 6 writes the first through HostsScreenKt.setFlag, rather than setting
                // them directly.
                SettingsScreenContent.setBooleanState(secondState, false);
                return q6.A_2.a;
            case 6:
                HostsScreenKt.setFlag(firstState, false);
                Boolean newImportFlag = Boolean.TRUE;
                secondState.setValue(newImportFlag);
                return q6.A_2.a;
            case 7:
                firstState.setValue(Boolean.FALSE);
                Boolean newExportFlag = Boolean.TRUE;
                secondState.setValue(newExportFlag);
                return q6.A_2.a;
            case 8:
                firstState.setValue(Boolean.FALSE);
                // The second holder's Boolean is flipped after the first is cleared; neither write
                // depends on the other.
                secondState.setValue(!(Boolean) secondState.getValue());
                return q6.A_2.a;
            case 9:
                firstState.setValue(Boolean.FALSE);
                Boolean toggleFlag = Boolean.TRUE;
                secondState.setValue(toggleFlag);
                return q6.A_2.a;
            case 10:
                firstState.setValue(Boolean.FALSE);
                Boolean toggleFlag2 = Boolean.TRUE;
                secondState.setValue(toggleFlag2);
                return q6.A_2.a;
            default:
                // Any kind above 10, or a negative one, stores the same FALSE in both holders.
                Boolean cleared = Boolean.FALSE;
                firstState.setValue(cleared);
                secondState.setValue(cleared);
                return q6.A_2.a;
        }
    }
}
