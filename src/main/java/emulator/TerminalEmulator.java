package emulator;

import app.ui.widgets.SnippetRunScreenKt;
import app.ui2.ComposeInvoker;

/**
 * The multi-host command run (route multiexec?snippet=&host=) in the form the decompiled restart
 * lambda ComposeInvoker kind 1 re-enters (composer and flag word last): it hands on to the built
 * SnippetRunScreen(snippetName, hostId) and at its end hands the scope that restart lambda.
 */
public final class TerminalEmulator {
    private TerminalEmulator() {}

    public static void showTerminal(String snippet, String host, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-1394120547);
        boolean dirty = c.h(snippet) | c.h(host);
        if (!dirty && (changed & 1) == 0 && c.B()) c.O();
        else SnippetRunScreenKt.SnippetRunScreen(snippet, host, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ComposeInvoker(changed, 1, snippet, host);
    }
}
