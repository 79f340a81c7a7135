package exec;

import app.ui2.TextActionContent;

/**
 * The command-run screen for one host in the form app.ui2.TextActionContent (kind 3) re-enters it:
 * the built multiexec screen (SnippetRunScreen: command, host selection, each host's output and
 * exit code) with that host selected. It opens its restart group and at its end hands the scope
 * its restart lambda.
 */
public final class SshExec {
    private SshExec() {}

    public static void ExecScreen(String hostId, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(-2034719473);
        if (!c.h(hostId) && (changed & 1) == 0 && c.B()) c.O();
        else app.ui.widgets.SnippetRunScreenKt.SnippetRunScreen("", hostId, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new TextActionContent(hostId, changed, 3);
    }
}
