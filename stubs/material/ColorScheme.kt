package material

/** Adapter: material3's ColorScheme as the decompiled files read it: mutedColor = onSurfaceVariant (raw Color bits). */
class ColorScheme(@JvmField val real: androidx.compose.material3.ColorScheme) {
    @JvmField val mutedColor: Long = real.onSurfaceVariant.value.toLong()
}
