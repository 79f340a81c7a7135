package exec;

import app.ui.compose.DividerLambda;
import app.ui2.TextActionContent;

/**
 * The command-run composable in the decompiled calling form: run(output, exitCode) shows a
 * command's output and its exit status (body in SshExecImpl.kt, real composer) and stores its
 * restart lambda (DividerLambda kind 1) in the scope; execItem is the lazy item of the selected
 * host (ScreenContentLambda's last kind). ExecScreen is the command-run screen for one host, as
 * app.ui2.TextActionContent (kind 3) re-enters it: the built multiexec screen (SnippetRunScreen:
 * command, host selection, each host's output and exit code) with that host selected; it opens
 * its restart group and at its end hands the scope its restart lambda.
 */
public final class SshExec {
    private SshExec() {}

    public static void run(String output, int exitCode, U.p_2 composer, int changed) {
        composer.V(-1841127404);
        SshExecImplKt.RunImpl(output, exitCode, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DividerLambda(output, exitCode, changed, 1);
        }
    }

    public static void execItem(androidx.compose.runtime.State<Object> state, runtime.Composer composer, int changed) {
        SshExecImplKt.ExecItemImpl(state, composer.real, 0);
    }

    public static void ExecScreen(String hostId, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(-2034719473);
        if (!c.h(hostId) && (changed & 1) == 0 && c.B()) c.O();
        else app.ui.widgets.SnippetRunScreenKt.SnippetRunScreen("", hostId, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new TextActionContent(hostId, changed, 3);
    }
}
