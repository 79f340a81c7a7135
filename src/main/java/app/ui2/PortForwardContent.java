/*
 * One class serving two composable calls, picked by kind, which each constructor fixes. The
 * PortForward constructor sets kind 1 and repeats ComposeUi.PortForwardList; the String
 * constructor sets kind 0 and repeats MonitorComposables.ExpandableSection. The Object and
 * Invokable fields hold different types depending on the constructor, and invoke casts them back
 * to the types that constructor stored.
 */
package app.ui2;

import app.ui.monitor.MonitorComposables;
import base.Invokable;
import base.UnitValue;
import com.fennono.app.data.PortForward;
import functions.SuspendFunction2;
import functions.Transform;
import functions.ValueSupplier;
import lambdas.ComposableLambdaHolder;
import runtime.Composer;
import runtime.UpdateChangedFlags;
import widgets.ComposeUi;

import java.util.ArrayList;

public final class PortForwardContent implements SuspendFunction2 {
    public final int kind;
    /**
     * Holds a PortForward for kind 1 or a String for kind 0.
     */
    public final Object target;
    /**
     * Holds an ArrayList for kind 1 or a ValueSupplier for kind 0.
     */
    public final Object extra;
    public final boolean enabled;
    public final ValueSupplier onClick;
    public final ValueSupplier onDismiss;
    public final int flags;
    /**
     * Holds a Transform for kind 1 or a ComposableLambdaHolder for kind 0.
     */
    public final Invokable state;

    public PortForwardContent(PortForward portForward, ArrayList arrayList, boolean z, ValueSupplier onClick, Transform transform, ValueSupplier onDismiss, int value) {
        this.kind = 1;
        this.target = portForward;
        this.extra = arrayList;
        this.enabled = z;
        this.onClick = onClick;
        this.state = transform;
        this.onDismiss = onDismiss;
        this.flags = value;
    }

    /**
     * The parameter order differs from the field order: the fourth parameter is the boolean, and
     * the fifth is the ValueSupplier stored in extra.
     */
    public PortForwardContent(String str, ValueSupplier onClick, ValueSupplier onDismiss, boolean z, ValueSupplier onLongPress, ComposableLambdaHolder composableLambdaHolder, int value) {
        this.kind = 0;
        this.target = str;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.enabled = z;
        this.extra = onLongPress;
        this.state = composableLambdaHolder;
        this.flags = value;
    }

    @Override
	public final Object invoke(Object composer, Object obj2) {
        // Any kind other than 0 takes the PortForwardList branch. Since only the two constructors
        // set kind, that branch is reached only by instances built from a PortForward.
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Number) obj2).intValue();
                // Both branches set the lowest bit of the captured flags before
                // updateChangedFlags, so 2 becomes 3.
                int flags = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                MonitorComposables.ExpandableSection((String) this.target, this.onClick, this.onDismiss, this.enabled, (ValueSupplier) this.extra, (ComposableLambdaHolder) this.state, composer2, flags);
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Number) obj2).intValue();
                int flags2 = UpdateChangedFlags.updateChangedFlags(this.flags | 1);
                ComposeUi.PortForwardList((PortForward) this.target, (ArrayList) this.extra, this.enabled, this.onClick, (Transform) this.state, this.onDismiss, composer3, flags2);
                return UnitValue.INSTANCE;
        }
    }
}
