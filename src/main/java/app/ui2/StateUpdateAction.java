/*
 * Changes a single state holder according to the kind. Several kinds write a fixed Boolean, null,
 * an empty string, a new Snippet or the strings generate and import. Three kinds flip the current
 * Boolean, two call KeyboardBar.setFlag, and two call methods on a TerminalView held in the state.
 * Every branch returns q6.A_2.a.
 */
package app.ui2;

import app.ui.keys.KeyboardBar;
import com.fennono.app.data.Snippet;
import terminal.TerminalView;

public final /* synthetic */ class StateUpdateAction implements F6.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ U.X_2 state;

    public /* synthetic */ StateUpdateAction(U.X_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                U.X_2 stateRef = this.state;
                // Kinds 0, 12 and 15 flip the held Boolean; the holder must already contain a
                // non-null Boolean or the unboxing throws.
                stateRef.setValue(Boolean.valueOf(!(Boolean) stateRef.getValue()));
                return q6.A_2.a;
            case 1:
                // Kinds 1, 2 and 8 store true, while 5, 7, 11, 20 and 21 store false.
                Boolean homeReloadTrigger = true;
                this.state.setValue(homeReloadTrigger);
                return q6.A_2.a;
            case 2:
                Boolean focusChatSignal = true;
                this.state.setValue(focusChatSignal);
                return q6.A_2.a;
            case 3:
                // A new empty Snippet is created on each call, so repeated invocations never store
                // the same instance.
                Snippet emptySnippet = new Snippet();
                this.state.setValue(emptySnippet);
                return q6.A_2.a;
            case 4:
                this.state.setValue("");
                return q6.A_2.a;
            case 5:
                Boolean focusSignal = Boolean.FALSE;
                this.state.setValue(focusSignal);
                return q6.A_2.a;
            case 6:
                this.state.setValue(null);
                return q6.A_2.a;
            case 7:
                Boolean dismissResult = Boolean.FALSE;
                this.state.setValue(dismissResult);
                return q6.A_2.a;
            case 8:
                Boolean confirmSaved = Boolean.TRUE;
                this.state.setValue(confirmSaved);
                return q6.A_2.a;
            case 9:
                // Kinds 9 and 10 delegate to KeyboardBar.setFlag with true and false instead of
                // writing the holder directly.
                KeyboardBar.setFlag(this.state, true);
                return q6.A_2.a;
            case 10:
                KeyboardBar.setFlag(this.state, false);
                return q6.A_2.a;
            case 11:
                Boolean successFlag = Boolean.FALSE;
                this.state.setValue(successFlag);
                return q6.A_2.a;
            case 12:
                U.X_2 stateRef2 = this.state;
                stateRef2.setValue(Boolean.valueOf(!(Boolean) stateRef2.getValue()));
                return q6.A_2.a;
            case 13:
                // Kinds 13 and 14 read the holder as a TerminalView and do nothing while it is
                // null; a non-null value of another type throws ClassCastException.
                TerminalView term = (TerminalView) this.state.getValue();
                if (term != null) {
                    term.showSoftKeyboard();
                }
                return q6.A_2.a;
            case 14:
                TerminalView terminal2 = (TerminalView) this.state.getValue();
                if (terminal2 != null) {
                    terminal2.clearSelection();
                }
                return q6.A_2.a;
            case 15:
                this.state.setValue(!(Boolean) this.state.getValue());
                return q6.A_2.a;
            // Kinds 6 and 16 to 19 all store null.
            case 16:
                this.state.setValue(null);
                return q6.A_2.a;
            case 17:
                this.state.setValue(null);
                return q6.A_2.a;
            case 18:
                this.state.setValue(null);
                return q6.A_2.a;
            case 19:
                this.state.setValue(null);
                return q6.A_2.a;
            case 20:
                Boolean initialized = Boolean.FALSE;
                this.state.setValue(initialized);
                return q6.A_2.a;
            case 21:
                Boolean resetLoading = Boolean.FALSE;
                this.state.setValue(resetLoading);
                return q6.A_2.a;
            case 22:
                this.state.setValue("generate");
                return q6.A_2.a;
            // Kind 22 stores generate; any other kind not listed, including negatives and values
            // above 22, stores import.
            default:
                this.state.setValue("import");
                return q6.A_2.a;
        }
    }
}
