package e0

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** Minified SnapshotStateMap (mutableStateMapOf()): a delegating map over a real one, so reads and
 *  writes stay tracked. */
class t_2<K, V>(@JvmField val state: SnapshotStateMap<K, V> = SnapshotStateMap()) : MutableMap<K, V> by state {
    override fun toString() = state.toString()
}
