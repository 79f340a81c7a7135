// Adapter: R8 merged several Kotlin file classes under this name; the members here are the library ones
// the first commit calls (Kotlin's Result.throwOnFailure). App members of the same merged class are
// written where their callers need them; those that must be members of this class (render, icon) are
// here and hand on to src/main/java.
package hosts;

public final class HostActions {
    private HostActions() {
    }

    /**
     * App member: a host action, a text button with its label running onClick (body in
     * src/main/java/hosts/HostActionsImpl.kt, real composer); stores its restart lambda
     * (app.ui.compose.RecomposeWrapper kind 2) in the scope.
     */
    public static void render(String label, functions.ValueSupplier onClick, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1472993251);
        HostActionsImplKt.HostActionButton(label, onClick, composer.real, 0);
        runtime.RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui.compose.RecomposeWrapper(label, onClick, changed, 2);
        }
    }

    /** App member: the hosts icon (the hosts tab's, app.ui.icons.HostsIcon). */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return app.ui.icons.TabIconsKt.getHostsIcon();
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a continuation was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** App member of the merged class (ResetStateAction kinds 21, 22): writes a Boolean screen flag. */
    public static void setFlag(U.X_2 state, boolean value) {
        app.ui2.FlagHelper.setFlag(state, value);
    }

    /** App member of the merged class (ChannelDialogAction kind 1): a remote file's details dialog. */
    public static void showHostInfo(com.fennono.app.data.Host host, app.ssh.RemoteFile file, F6.a_2 onDismiss, F6.k_2 onModify,
                                    U.p_2 composer, int changed) {
        app.ui.monitor.MonitorSectionCalls.showHostInfo(host, file, onDismiss, onModify, composer, changed);
    }
}
