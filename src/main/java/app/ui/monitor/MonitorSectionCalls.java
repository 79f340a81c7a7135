package app.ui.monitor;

import app.ssh.RemoteFile;
import app.ui2.AgentStatusContent;
import app.ui2.ChannelDialogAction;
import app.ui2.ComposeLambda;
import app.ui2.EventContent;
import app.ui2.HostEditContent;
import app.ui2.PortForwardContent;
import app.ui2.TripleContent;
import com.fennono.app.data.Host;
import com.fennono.app.monitor.AgentStatus;
import com.fennono.app.monitor.AlertChannel;
import com.fennono.app.monitor.AlertRule;
import core.AppGraph;
import functions.SuspendFunction2;
import functions.Transform;
import functions.ValueSupplier;
import java.util.List;

/**
 * The agent screen's sections in the form the decompiled restart lambdas call them (composer and
 * flag word last): each opens its restart group, draws through MonitorSections.kt with the real
 * composer, and at its end hands the scope the restart lambda that re-enters it. MonitorComposables'
 * companion (and hosts.HostActions) expose them under the names the lambdas use.
 */
public final class MonitorSectionCalls {
    private MonitorSectionCalls() {}

    /** Every argument compared (as the generated code does with an uncertain flag word); skips when none changed and no forced run. */
    private static boolean skip(U.p_2 c, int changed, Object... args) {
        boolean dirty = false;
        for (Object a : args) dirty |= c.h(a);
        return !dirty && (changed & 1) == 0 && c.B();
    }

    public static void AlertStatusBanner(List entries, Transform onEvent, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(-1519846317);
        if (skip(c, changed, entries, onEvent)) c.O();
        else MonitorSectionsKt.AlertStatusBannerImpl(entries, onEvent, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new EventContent(entries, onEvent, changed, 0);
    }

    public static void AgentStatusList(List items, AgentStatus status, boolean loading, Transform onEdit, ValueSupplier onAdd,
                                       SuspendFunction2 onToggle, ValueSupplier onRefresh, ValueSupplier onReset,
                                       runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(1830155224);
        if (skip(c, changed, items, status, loading, onEdit, onAdd, onToggle, onRefresh, onReset)) c.O();
        else MonitorSectionsKt.AgentStatusListImpl(items, status, loading, onEdit, onAdd, onToggle, onRefresh, onReset, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new AgentStatusContent(items, status, loading, onEdit, onAdd, onToggle, onRefresh, onReset, changed);
    }

    public static void AlertList(List items, Transform onEdit, Transform onAddType, SuspendFunction2 onToggle, Transform onDelete,
                                 ValueSupplier onAdd, ValueSupplier onTestAll, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(-306427913);
        if (skip(c, changed, items, onEdit, onAddType, onToggle, onDelete, onAdd, onTestAll)) c.O();
        else MonitorSectionsKt.AlertListImpl(items, onEdit, onAddType, onToggle, onDelete, onAdd, onTestAll, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new TripleContent(items, onEdit, onAddType, onToggle, onDelete, onAdd, onTestAll, changed);
    }

    public static void RuleEditor(Host host, AlertRule rule, AppGraph vm, ValueSupplier onDismiss, Transform onSave,
                                  ValueSupplier onDelete, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(-1032488462);
        if (skip(c, changed, host, rule, vm, onDismiss, onSave, onDelete)) c.O();
        else MonitorSectionsKt.RuleEditorImpl(host, rule, vm, onDismiss, onSave, onDelete, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new HostEditContent(host, rule, vm, onDismiss, onSave, onDelete, changed);
    }

    public static void ChannelItem(AlertChannel channel, F6.a_2 onOpen, F6.k_2 onToggle, F6.a_2 onDelete, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(742183406);
        if (skip(c, changed, channel, onOpen, onToggle, onDelete)) c.O();
        else MonitorSectionsKt.ChannelItemImpl(channel, onOpen, onToggle, onDelete, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ChannelDialogAction(channel, onOpen, onToggle, onDelete, changed);
    }

    public static void showHostInfo(Host host, RemoteFile file, F6.a_2 onDismiss, F6.k_2 onModify, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-1183270190);
        if (skip(c, changed, host, file, onDismiss, onModify)) c.O();
        else MonitorSectionsKt.HostFileInfoImpl(host, file, onDismiss, onModify, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ChannelDialogAction(host, file, onDismiss, onModify, changed);
    }

    public static void ExpandableSection(String title, ValueSupplier onDismiss, ValueSupplier onSave, boolean saveEnabled,
                                         ValueSupplier onDelete, lambdas.ComposableLambdaHolder content, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(1312660744);
        if (skip(c, changed, title, onDismiss, onSave, saveEnabled, onDelete, content)) c.O();
        else MonitorSectionsKt.ExpandableSectionImpl(title, onDismiss, onSave, saveEnabled, onDelete, content, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new PortForwardContent(title, onDismiss, onSave, saveEnabled, onDelete, content, changed);
    }

    public static void EmptyState(F6.a_2 onDismiss, F6.k_2 onConfirm, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-2097317437);
        if (skip(c, changed, onDismiss, onConfirm)) c.O();
        else MonitorSectionsKt.NameInputImpl(onDismiss, onConfirm, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ComposeLambda(changed, 0, onDismiss, onConfirm);
    }
}
