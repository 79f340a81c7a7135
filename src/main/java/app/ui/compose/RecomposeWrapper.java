/*
 * Stores a label, a ValueSupplier and a flags value so a composable can be called again later with
 * the same arguments. invoke does not use the integer it is given; it rebuilds the flags from the
 * stored value with bit 1 set, through ComposeStateFactory.updateChangedFlags. Kinds 0 and 1 both
 * call SettingsSection.render, and any other kind calls HostActions.render. Each call returns
 * UnitValue.INSTANCE.
 */
package app.ui.compose;

import functions.SuspendFunction2;
import functions.ValueSupplier;

import settings.SettingsSection;

import runtime.Composer;
import runtime.ComposeStateFactory;

import hosts.HostActions;

import core.UnitValue;

// Re-invokes the section composable with the stored arguments on recomposition.
public final class RecomposeWrapper implements SuspendFunction2 {
    public final int kind;
    public final String label;
    public final ValueSupplier content;
    /**
     * The flags from the original call. Each invoke ORs in 1 before passing them to
     * updateChangedFlags, so for example 4 becomes 5, and a value already odd stays unchanged.
     */
    public final int changed;

    /**
     * The parameter order differs from the field order: the third parameter is stored as changed
     * and the fourth as kind.
     */
    public RecomposeWrapper(String str, ValueSupplier valueSupplier, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.content = valueSupplier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // obj2 is cast and unboxed above but its value is never used. A non-Integer obj2 still
        // throws at that cast.
        switch (kind) {
            case 0: {
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                SettingsSection.render(this.label, this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                SettingsSection.render(this.label, this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                int flags = ComposeStateFactory.updateChangedFlags(this.changed | 1);
                HostActions.render(this.label, this.content, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
