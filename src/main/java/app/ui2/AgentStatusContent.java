/*
 * Holds every argument of one MonitorComposables.AgentStatusList call and, when invoked with a
 * Composer, calls AgentStatusList again with exactly those values. The fields are set once in the
 * constructor and only read in invoke, so each instance always repeats the same call.
 */
package app.ui2;

import app.ui.monitor.MonitorComposables;
import base.UnitValue;
import com.fennono.app.monitor.AgentStatus;
import functions.SuspendFunction2;
import functions.Transform;
import functions.ValueSupplier;
import runtime.Composer;
import runtime.UpdateChangedFlags;

import java.util.List;

public final class AgentStatusContent implements SuspendFunction2 {
    public final List items;
    public final AgentStatus status;
    public final boolean connected;
    public final Transform onRefresh;
    public final ValueSupplier onOpen;
    public final SuspendFunction2 content;
    public final ValueSupplier onStart;
    public final ValueSupplier onStop;
    /**
     * Changed-flags value captured from the original call. invoke sets its lowest bit before
     * passing it on.
     */
    public final int flags;

    public AgentStatusContent(List list, AgentStatus agentStatus, boolean z, Transform transform, ValueSupplier onOpen, SuspendFunction2 suspendFunction2, ValueSupplier onStart, ValueSupplier onStop, int value) {
        this.items = list;
        this.status = agentStatus;
        this.connected = z;
        this.onRefresh = transform;
        this.onOpen = onOpen;
        this.content = suspendFunction2;
        this.onStart = onStart;
        this.onStop = onStop;
        this.flags = value;
    }

    @Override
	public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        ((Number) obj2).intValue();
        // The flags passed on come only from the captured field, with the lowest bit set: a stored
        // 6 becomes 7, and 7 stays 7, before updateChangedFlags.
        int flags = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
        MonitorComposables.AgentStatusList(this.items, this.status, this.connected, this.onRefresh, this.onOpen, this.content, this.onStart, this.onStop, composer2, flags);
        return UnitValue.INSTANCE;
    }
}
