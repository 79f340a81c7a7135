package composebridge;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** Adapter helper: library composables that Kotlin adapters hand on to with the real composer. */
public final class Composables {
    private Composables() {}

    public static void spacer(Modifier modifier, U.p_2 composer) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }
}
