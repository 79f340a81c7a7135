/*
 * Repeats a MonitorComposables.AlertList call with the captured list, three Transforms, a nested
 * composable body, two ValueSuppliers and the flags, in that exact argument order.
 */
package app.ui2;

import app.ui.monitor.MonitorComposables;
import base.UnitValue;
import functions.SuspendFunction2;
import functions.Transform;
import functions.ValueSupplier;
import runtime.Composer;
import runtime.UpdateChangedFlags;

import java.util.List;

public final class TripleContent implements SuspendFunction2 {
    public final List items;
    public final Transform onFirst;
    public final Transform onSecond;
    /**
     * A nested body of the same SuspendFunction2 type, passed along unchanged rather than invoked
     * here.
     */
    public final SuspendFunction2 content;
    public final Transform onThird;
    public final ValueSupplier onA;
    public final ValueSupplier onB;
    public final int flags;

    public TripleContent(List list, Transform transform, Transform transform2, SuspendFunction2 suspendFunction2, Transform transform3, ValueSupplier onA, ValueSupplier onB, int value) {
        this.items = list;
        this.onFirst = transform;
        this.onSecond = transform2;
        this.content = suspendFunction2;
        this.onThird = transform3;
        this.onA = onA;
        this.onB = onB;
        this.flags = value;
    }

    @Override
	public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        ((Number) obj2).intValue();
        // The lowest bit of the stored flags is set before updateChangedFlags, so 2 becomes 3.
        int flags = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
        MonitorComposables.AlertList(this.items, this.onFirst, this.onSecond, this.content, this.onThird, this.onA, this.onB, composer2, flags);
        return UnitValue.INSTANCE;
    }
}
