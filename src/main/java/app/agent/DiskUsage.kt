package app.agent

/** Per-mount filesystem usage. */
data class DiskUsage(@JvmField val mount: String, @JvmField val used: Long, @JvmField val total: Long) {
    /**
     * Example: used 25, total 200 gives 12.5; total 0 gives 0, not NaN.
     */
    val percent: Float get() = if (total > 0) used * 100f / total else 0f

    /** The used share, 0..1 (the host card's disk bar). */
    fun fraction(): Float = percent / 100f
}
