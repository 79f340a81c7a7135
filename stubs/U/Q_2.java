package U;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: minified snapshot mutation policies; f = structuralEqualityPolicy(). */
public final class Q_2 {
    private Q_2() {}

    public static final SnapshotMutationPolicy<Object> f = SnapshotStateKt.structuralEqualityPolicy();
}
