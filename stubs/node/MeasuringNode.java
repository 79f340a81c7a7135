// Stand-in for Compose ui's LayoutModifierNode as R8 bundled it into the app under this name (served
// by no artifact in this form).
package node;

import layout.KeySelector;
import layout.MeasureChild;
import layout.MeasureOutcome;

public interface MeasuringNode {
    MeasureOutcome measure(KeySelector scope, MeasureChild measurable, long constraints);
}
