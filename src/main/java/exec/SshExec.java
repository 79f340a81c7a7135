package exec;

import app.ui.compose.DividerLambda;

/**
 * The command-run composable in the decompiled calling form: run(output, exitCode) shows a
 * command's output and its exit status (body in SshExecImpl.kt, real composer) and stores its
 * restart lambda (DividerLambda kind 1) in the scope; execItem is the lazy item of the selected
 * host (ScreenContentLambda's last kind).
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
}
