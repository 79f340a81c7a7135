package app.ui.panels;

import app.ui2.ContentRenderer;
import callbacks.CallbackState;

/**
 * The tools screen's one-shot command views in the form their restart lambda
 * (app.ui2.ContentRenderer) re-enters them: composer and flag word last; each opens its restart
 * group, draws through ToolPanels.kt with the real composer, and at its end hands the scope the
 * ContentRenderer of its kind. No file shows what the int key selects; it is kept for the re-entry.
 */
public final class SshExec {
    private SshExec() {}

    private static boolean skip(U.p_2 c, int changed, CallbackState state, int key) {
        boolean dirty = c.h(state) | c.d(key);
        return !dirty && (changed & 1) == 0 && c.B();
    }

    /** A command prompt for the state's host (kind 0). */
    public static void showPrompt(CallbackState state, int key, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-1391508723);
        if (skip(c, changed, state, key)) c.O();
        else ToolPanelsKt.CommandPromptImpl(state, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ContentRenderer(state, key, changed, 0);
    }

    /** A picker list of the saved snippets, the picked one run on the state's host (kind 1). */
    public static void showPicker(CallbackState state, int key, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(1530188460);
        if (skip(c, changed, state, key)) c.O();
        else ToolPanelsKt.CommandPickerImpl(state, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ContentRenderer(state, key, changed, 1);
    }

    /** A panel with the state's host (kind 3). */
    public static void showPanel(CallbackState state, int key, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-726306190);
        if (skip(c, changed, state, key)) c.O();
        else ToolPanelsKt.HostPanelImpl(state, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ContentRenderer(state, key, changed, 3);
    }
}
