/*
 * Repeats a KeyboardBar.keyboardBar call with two captured booleans, five captured callbacks and
 * the captured flags. invoke casts the callbacks to the F6 types keyboardBar takes and the
 * composer to U.p_2, so the stored ValueSupplier and Transform values must also be instances of
 * those types.
 */
package app.ui2;

import app.ui.keys.KeyboardBar;
import base.UnitValue;
import functions.SuspendFunction2;
import functions.Transform;
import functions.ValueSupplier;
import runtime.Composer;
import runtime.UpdateChangedFlags;

public final class ToggleContent implements SuspendFunction2 {
    public final boolean enabled;
    public final boolean checked;
    public final ValueSupplier onToggle;
    public final ValueSupplier onClick;
    public final Transform onReset;
    public final Transform onChange;
    public final ValueSupplier onLongPress;
    public final int flags;

    public ToggleContent(boolean z, boolean z2, ValueSupplier onToggle, ValueSupplier onClick, Transform transform, Transform transform2, ValueSupplier onLongPress, int value) {
        this.enabled = z;
        this.checked = z2;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.onReset = transform;
        this.onChange = transform2;
        this.onLongPress = onLongPress;
        this.flags = value;
    }

    @Override
	public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        ((Number) obj2).intValue();
        // The lowest bit of the captured flags is set before updateChangedFlags, so 0 becomes 1.
        int flags = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
        // These casts are checked only when invoke runs. A callback or composer that is not also
        // the expected F6 or U type fails here with ClassCastException, not at construction.
        KeyboardBar.keyboardBar(this.enabled, this.checked, (F6.a_2) this.onToggle, (F6.a_2) this.onClick, (F6.k_2) this.onReset, (F6.k_2) this.onChange, (F6.a_2) this.onLongPress, (U.p_2) composer2, flags);
        return UnitValue.INSTANCE;
    }
}
