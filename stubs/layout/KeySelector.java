// Stand-in for Compose ui's MeasureScope as R8 bundled it into the app under this name (served by no
// artifact in this form): dp to pixels, and the layout result of a measured node.
package layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface KeySelector {
    int toPixels(float dp);

    MeasureOutcome layoutResult(int height, int width, Map alignmentLines, Function1 placementBlock);
}
