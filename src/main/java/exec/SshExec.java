package exec;

/** The lazy item of the selected host (ScreenContentLambda's last kind), over SshExecImpl.kt. */
public final class SshExec {
    private SshExec() {}

    public static void execItem(androidx.compose.runtime.State<Object> state, runtime.Composer composer, int changed) {
        SshExecImplKt.ExecItemImpl(state, composer.real, 0);
    }
}
