package theme

/** The app's colours as raw Color bits, the form the decompiled composables take them in. */
object Palette {
    /** The accent (teal): highlighted CTRL/ALT keys. */
    @JvmField val accent: Long = app.ui.theme.AccentColor.value.toLong()
}
