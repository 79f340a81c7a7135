/*
 * A no-argument F6.a_2 action whose behaviour depends on index. Index 0 clears a non-null String
 * in textState, or calls viewModel.l() if it is already null, so a first call clears and a second
 * calls l(). Any other index stores Boolean false in textState before calling O1.F_2.k with
 * "keys", so textState's value type depends on index.
 */
package app.ui2;

public final class KeyActionHandler2 implements F6.a_2 {
    public final O1.F_2 viewModel;
    public final U.X_2 textState;
    public final int index;

    public KeyActionHandler2(O1.F_2 viewModel, U.X_2 textState, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.textState = textState;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: {
                U.X_2 text = textState;
                if (((String) text.getValue()) != null) {
                    text.setValue(null);
                } else {
                    viewModel.l();
                }
                return q6.A_2.a;
            }
            default: {
                U.X_2 state1 = textState;
                Boolean success = false;
                state1.setValue(success);
                O1.F_2.k(viewModel, "keys");
                return q6.A_2.a;
            }
        }
    }
}
