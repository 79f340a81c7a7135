package ssh.sort

/** An element sorted by its [key] (KeyComparator kind 0). */
class SortEntry(@JvmField val key: Comparable<*>?)
