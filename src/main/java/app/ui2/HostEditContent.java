/*
 * Captures the arguments of a MonitorComposables.RuleEditor call (host, alert rule, app graph, and
 * the save, dismiss and delete callbacks) and repeats that call with the Composer it is given.
 */
package app.ui2;

import app.ui.monitor.MonitorComposables;
import base.UnitValue;
import com.fennono.app.data.Host;
import com.fennono.app.monitor.AlertRule;
import functions.SuspendFunction2;
import functions.Transform;
import functions.ValueSupplier;
import runtime.Composer;
import runtime.UpdateChangedFlags;
import core.AppGraph;

public final class HostEditContent implements SuspendFunction2 {
    public final Host host;
    public final AlertRule alertRule;
    /**
     * Holds the AppGraph from the constructor's view-model parameter and is forwarded unchanged as
     * RuleEditor's third argument.
     */
    public final AppGraph options;
    public final ValueSupplier onSave;
    public final Transform onDismiss;
    public final ValueSupplier onDelete;
    public final int flags;

    public HostEditContent(Host host, AlertRule alertRule, AppGraph appViewModel, ValueSupplier onSave, Transform onDismiss, ValueSupplier onDelete, int flags) {
        this.host = host;
        this.alertRule = alertRule;
        this.options = appViewModel;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    @Override
	public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        ((Number) obj2).intValue();
        // The second argument plays no part. The flags come from the captured value with the
        // lowest bit set, so 4 becomes 5 before updateChangedFlags.
        int flags = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
        MonitorComposables.RuleEditor(this.host, this.alertRule, this.options, this.onSave, this.onDismiss, this.onDelete, composer2, flags);
        return UnitValue.INSTANCE;
    }
}
