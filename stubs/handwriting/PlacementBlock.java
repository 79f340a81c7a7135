// Stand-in for Compose foundation's stylus-handwriting placement lambda as R8 bundled it into the app
// under this name (served by no artifact in this form): places the child back by the insets.
package handwriting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.MeasuredBox;

public final class PlacementBlock implements Function1 {
    public final MeasuredBox placeable;
    public final int vertical;
    public final int horizontal;
    public final int id;

    public PlacementBlock(MeasuredBox placeable, int vertical, int horizontal, int id) {
        this.placeable = placeable;
        this.vertical = vertical;
        this.horizontal = horizontal;
        this.id = id;
    }

    @Override
    public Object invoke(Object placementScope) {
        this.placeable.place(-this.horizontal, -this.vertical);
        return Unit.INSTANCE;
    }
}
