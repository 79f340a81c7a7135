package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: Compose runtime's neverEqualPolicy() under the invented name a library copy uses. */
public final class NeverEqualPolicy {
    private NeverEqualPolicy() {}

    public static final SnapshotMutationPolicy<Object> INSTANCE = SnapshotStateKt.neverEqualPolicy();
}
