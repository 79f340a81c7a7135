package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: Compose runtime's mutableStateOf(value, policy) under the invented name a library copy calls. */
public final class ComposeStateFactory {
    private ComposeStateFactory() {}

    @SuppressWarnings("unchecked")
    public static MutableStateValue createState(Object value, Object policy) {
        return new MutableStateValue(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy));
    }
}
