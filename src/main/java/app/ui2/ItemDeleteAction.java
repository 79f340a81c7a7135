/*
 * Closes a terminal session through the app graph's session manager, looking it up by the id the
 * TerminalSession reports.
 */
package app.ui2;

import app.ssh.TerminalSession;
import base.UnitValue;
import core.AppGraph;
import functions.ValueSupplier;

public final class ItemDeleteAction implements ValueSupplier {
    public final int kind;
    public final AppGraph viewModel;
    public final TerminalSession item;

    public ItemDeleteAction(AppGraph appContainer, TerminalSession terminalSession, int i) {
        this.kind = i;
        this.viewModel = appContainer;
        this.item = terminalSession;
    }

    @Override
	public final Object invoke() {
        // Both branches close the same session, so kind tells instances apart but does not change
        // what they do.
        switch (this.kind) {
            case 0:
                this.viewModel.getSessionManager().closeSession(this.item.getSessionId());
                return UnitValue.INSTANCE;
            default:
                this.viewModel.getSessionManager().closeSession(this.item.getSessionId());
                return UnitValue.INSTANCE;
        }
    }
}
