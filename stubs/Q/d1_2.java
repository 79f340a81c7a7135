package Q;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Minified material3 file class holding SnackbarHost (called members only). The decompiled calls pass
 * the composer and $changed; the unpassed (null) parameters take their defaults.
 */
public final class d1_2 {
    private d1_2() {}

    /** SnackbarHost(hostState, modifier, snackbar) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(m3_2 hostState, Object modifier, Object snackbar, U.p_2 composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (snackbar == null ? 4 : 0);
        SnackbarHostKt.SnackbarHost(hostState.real, (Modifier) modifier, (Function3) snackbar, composer.real, changed, defaults);
    }
}
