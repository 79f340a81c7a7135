/*
 * Repeats a MonitorComposables.AlertStatusBanner call with the captured entries, callback and
 * flags each time it is invoked with a Composer.
 */
package app.ui2;

import app.ui.monitor.MonitorComposables;
import base.UnitValue;
import functions.SuspendFunction2;
import functions.Transform;
import runtime.Composer;
import runtime.UpdateChangedFlags;

import java.util.List;

public final class EventContent implements SuspendFunction2 {
    public final int kind;
    public final List entries;
    public final Transform onEvent;
    public final int flags;

    public EventContent(List entries, Transform transform, int value, int kind) {
        this.kind = kind;
        this.entries = entries;
        this.onEvent = transform;
        this.flags = value;
    }

    @Override
	public final Object invoke(Object composer, Object obj2) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Number) obj2).intValue();
        // Every kind value, 0 or otherwise, takes the same branch, so kind does not change what is
        // drawn.
        switch (i) {
            case 0:
            default:
                // The lowest bit is set before updateChangedFlags, so a captured 0 becomes 1.
                int flags = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                MonitorComposables.AlertStatusBanner(this.entries, this.onEvent, composer2, flags);
                return UnitValue.INSTANCE;
        }
    }
}
