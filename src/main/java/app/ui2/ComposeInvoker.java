/*
 * Replays one of two screen calls with fixed tag and label strings: kind 0 calls
 * ChatScreenKtKt.ChatScreen and any other kind calls TerminalEmulator.showTerminal, each with the
 * stored flags after their low bit is set.
 */
package app.ui2;

import emulator.TerminalEmulator;

public final /* synthetic */ class ComposeInvoker implements F6.n_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String tag;
    public final /* synthetic */ String label;
    public final /* synthetic */ int flags;

    /**
     * Arguments come in a different order from the fields, with flags first and kind second.
     */
    public /* synthetic */ ComposeInvoker(int flags, int kind, String tag, String label) {
        this.kind = kind;
        this.tag = tag;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int changed = U.d_2.X(flags | 1);
                // ChatScreen receives the composer's real field, while showTerminal in the other
                // branch receives the composer itself.
                ChatScreenKtKt.ChatScreen(tag, label, composer.real, changed);
                return q6.A_2.a;
            default:
                int changed2 = U.d_2.X(flags | 1);
                TerminalEmulator.showTerminal(tag, label, composer, changed2);
                return q6.A_2.a;
        }
    }
}
