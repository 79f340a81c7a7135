package widgets;

import app.ui2.PortForwardContent;
import com.fennono.app.data.PortForward;
import functions.Transform;
import functions.ValueSupplier;
import java.util.ArrayList;

/**
 * Widgets in the form the decompiled restart lambdas call them (composer and flag word last): each
 * opens its restart group, draws with the real composer and hands the scope its restart lambda.
 */
public final class ComposeUi {
    private ComposeUi() {}

    /** The port forward editor dialog (PortForwardParts.kt). */
    public static void PortForwardList(PortForward forward, ArrayList hosts, boolean deletable, ValueSupplier onDismiss, Transform onSave,
                                       ValueSupplier onDelete, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(-1695502617);
        boolean dirty = c.h(forward) | c.h(hosts) | c.g(deletable) | c.h(onDismiss) | c.h(onSave) | c.h(onDelete);
        if (!dirty && (changed & 1) == 0 && c.B()) c.O();
        else PortForwardPartsKt.PortForwardEditorImpl(forward, hosts, deletable, onDismiss, onSave, onDelete, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new PortForwardContent(forward, hosts, deletable, onDismiss, onSave, onDelete, changed);
    }
}
