package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Invented name of Compose runtime helpers as the decompiled files call them: updateChangedFlags
 * (restart lambdas) and mutableStateOf(value, policy) (a library copy's createState).
 */
public final class ComposeStateFactory {
    private ComposeStateFactory() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    @SuppressWarnings("unchecked")
    public static MutableStateValue createState(Object value, Object policy) {
        return new MutableStateValue(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy));
    }
}
