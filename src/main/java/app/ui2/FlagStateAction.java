/*
 * Writes a fixed boolean into one state holder. Kinds 0 and 2 store true and kinds 1 and 3 store
 * false directly, while kind 4 and every other value go through FlagHelper.setFlag with true and
 * false respectively.
 */
package app.ui2;

public final /* synthetic */ class FlagStateAction implements F6.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ U.X_2 state;

    public /* synthetic */ FlagStateAction(U.X_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean newValue = Boolean.TRUE;
                this.state.setValue(newValue);
                return q6.A_2.a;
            case 1:
                Boolean cleared = Boolean.FALSE;
                this.state.setValue(cleared);
                return q6.A_2.a;
            case 2:
                Boolean successFlag = Boolean.TRUE;
                this.state.setValue(successFlag);
                return q6.A_2.a;
            case 3:
                Boolean result = Boolean.FALSE;
                this.state.setValue(result);
                return q6.A_2.a;
            case 4:
                FlagHelper.setFlag(this.state, true);
                return q6.A_2.a;
            // Any kind above 4, or a negative one, lands here and clears the flag through the
            // helper.
            default:
                FlagHelper.setFlag(this.state, false);
                return q6.A_2.a;
        }
    }
}
