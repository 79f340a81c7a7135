package state

/** Invented name of Compose's SnapshotStateList (a list whose reads and writes are tracked). */
typealias TrackedList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
