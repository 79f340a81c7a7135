package app.theme

import composebridge.LocalAdapter

/** The status colours as raw Color bits, the form the decompiled alert rows (LogLineContent) read. */
class ExtendedColors(colors: StatusColors) {
    @JvmField val success: Long = colors.success.value.toLong()
}

/** Reads LocalStatusColors as ExtendedColors. */
@JvmField val LocalExtendedColors = LocalAdapter(LocalStatusColors) { ExtendedColors(it) }
