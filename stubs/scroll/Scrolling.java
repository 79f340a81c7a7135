/*
 * Passes each scroll call's arguments on to utils.ComparisonUtils and returns its result.
 */
package scroll;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** Adapter: verticalScroll, horizontalScroll and rememberScrollState under invented names (utils.ComparisonUtils). */
public final class Scrolling {
    private Scrolling() {}

    public static g0.q_2 verticalScroll(Modifier modifier, ScrollState state, int defaults) {
        return utils.ComparisonUtils.scroll(modifier, state, defaults);
    }

    public static g0.q_2 horizontalScroll(Modifier modifier, ScrollState state) {
        return utils.ComparisonUtils.scrollWith(modifier, state);
    }

    public static ScrollState rememberScrollState(int initial, runtime.Composer composer, int changed, int defaults) {
        return utils.ComparisonUtils.rememberState(initial, composer, changed, defaults);
    }
}
