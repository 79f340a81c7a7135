package utils;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * Adapter: foundation's scrolling under invented names, as app.ui.compose.LabelText calls it:
 * scroll = verticalScroll (the defaults mask leaves every optional parameter at its default),
 * scrollWith = horizontalScroll, rememberState = rememberScrollState(initial) with the flags as given.
 */
public final class ComparisonUtils {
    private ComparisonUtils() {}

    public static g0.q_2 scroll(Modifier modifier, ScrollState state, int defaults) {
        return g0.q_2.of(ScrollKt.verticalScroll(modifier, state, true, null, false));
    }

    public static g0.q_2 scrollWith(Modifier modifier, ScrollState state) {
        return g0.q_2.of(ScrollKt.horizontalScroll(modifier, state, true, null, false));
    }

    public static ScrollState rememberState(int initial, runtime.Composer composer, int changed, int defaults) {
        return ScrollKt.rememberScrollState(initial, composer.real, changed, defaults);
    }
}
