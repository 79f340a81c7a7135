package snapshots

/** Adapter: invented name of the snapshot list whose lines a decompiled body iterates (ScreenContentLambda kind 0). */
typealias AppViewModel = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
