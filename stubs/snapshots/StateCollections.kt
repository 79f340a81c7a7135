package snapshots

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Adapter: SnapshotStateMap under an invented name. */
typealias StateMap<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>

/**
 * Adapter: a SnapshotStateList as the decompiled code takes it: readable().list is its current
 * contents (a snapshot read, as the real list's internal readable()); the list itself is [real].
 */
class StateList<T>(@JvmField val real: SnapshotStateList<T>) {
    class Readable<T>(@JvmField val list: List<T>)

    fun readable(): Readable<T> = Readable(real.toList())
}
