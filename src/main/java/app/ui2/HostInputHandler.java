/*
 * Handles the text a user submits from a host file dialog and turns it into a background job. The
 * constructor chosen sets a mode. In mode 0 the text is compared with the selected file's name,
 * and a connect coroutine is launched only if it differs. In mode 1 the text is parsed as an octal
 * number, and a forward-start coroutine is launched with the result. In both modes the loading
 * state is cleared first. Then the shared scope, repository, host, selection and all UI states are
 * passed to the launched coroutine, which updates them itself.
 */
package app.ui2;

import core.AppGraph;
import app.ssh.RemoteFile;
import com.fennono.app.data.Host;

public final class HostInputHandler implements F6.k_2 {
    /**
     * Decides the branch taken in invoke. The first constructor sets it to 1 and the second to 0.
     * Every other field is set the same way in both.
     */
    public final int mode;
    public final U.X_2 loading;
    public final f8.c_2 scope;
    public final AppGraph repository;
    public final Host host;
    public final RemoteFile selection;
    public final Q.m3_2 navigator;
    public final U.X_2 errorState;
    public final U.X_2 progress;
    public final U.X_2 busy;
    public final U.X_2 visible;
    public final U.X_2 dialog;

    public HostInputHandler(U.X_2 loading, f8.c_2 scope, AppGraph repository, Host host, RemoteFile selection, Q.m3_2 navigator, U.X_2 errorState, U.X_2 progress, U.X_2 busy, U.X_2 visible, U.X_2 dialog) {
        this.mode = 1;
        this.loading = loading;
        this.scope = scope;
        this.repository = repository;
        this.host = host;
        this.selection = selection;
        this.navigator = navigator;
        this.errorState = errorState;
        this.progress = progress;
        this.busy = busy;
        this.visible = visible;
        this.dialog = dialog;
    }

    /**
     * The two overloads differ only in parameter order, so the argument order alone decides the
     * mode. Passing the selection first gives mode 0; passing loading first gives mode 1.
     */
    public HostInputHandler(RemoteFile selection, f8.c_2 scope, U.X_2 loading, AppGraph repository, Host host, Q.m3_2 navigator, U.X_2 errorState, U.X_2 progress, U.X_2 busy, U.X_2 visible, U.X_2 dialog) {
        this.mode = 0;
        this.selection = selection;
        this.scope = scope;
        this.loading = loading;
        this.repository = repository;
        this.host = host;
        this.navigator = navigator;
        this.errorState = errorState;
        this.progress = progress;
        this.busy = busy;
        this.visible = visible;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String it = (String) obj;
                // The loading state is cleared before the null check, so a dismissal that passes
                // null still resets it.
                this.loading.setValue(null);
                if (it != null) {
                    RemoteFile current = this.selection;
                    // If the submitted text equals the current name, nothing is launched.
                    // Submitting a different name launches the coroutine with the new text and the
                    // unchanged selection.
                    if (!it.equals(current.getName())) {
                        Host host = this.host;
                        f8.c_2 coroutineScope = this.scope;
                        U.X_2 mutableState = this.errorState;
                        U.X_2 mutableState2 = this.progress;
                        U.X_2 mutableState3 = this.visible;
                        U.X_2 mutableState4 = this.dialog;
                        // The launch is fire-and-forget, so invoke returns unit without waiting
                        // for the coroutine.
                        a8.B_2.v(coroutineScope, null, null, new HostConnectCoroutine(this.repository, host, current, it, coroutineScope, this.navigator, mutableState, mutableState2, this.busy, mutableState3, mutableState4, null), 3);
                    }
                }
                return q6.A_2.a;
            default:
                String it2 = (String) obj;
                this.loading.setValue(null);
                if (it2 != null) {
                    // Parsed in base 8.
                    Number number = X7.v_2.b0(8, it2);
                    // Text that does not parse gives null, and nothing is launched. For example,
                    // "755" parses as 7*64 + 5*8 + 5 = 493.
                    if (number != null) {
                        int parsed = number.intValue();
                        Host host2 = this.host;
                        RemoteFile file = this.selection;
                        f8.c_2 coroutineScope2 = this.scope;
                        U.X_2 mutableState5 = this.errorState;
                        U.X_2 mutableState6 = this.progress;
                        U.X_2 mutableState7 = this.visible;
                        U.X_2 mutableState8 = this.dialog;
                        a8.B_2.v(coroutineScope2, null, null, new ForwardStartCoroutine(this.repository, host2, file, parsed, coroutineScope2, this.navigator, mutableState5, mutableState6, this.busy, mutableState7, mutableState8, null), 3);
                    }
                }
                return q6.A_2.a;
        }
    }
}
