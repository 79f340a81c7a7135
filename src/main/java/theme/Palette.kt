package theme

/** The app's colours as raw Color bits, the form the decompiled composables take them in. */
object Palette {
    /** The accent (teal): highlighted CTRL/ALT keys. */
    @JvmField val accent: Long = app.ui.theme.AccentColor.value.toLong()
    /** The load, CPU and memory lines and figures (app.ui.ComposeScreenLambda): the charts' colours. */
    @JvmField val loadColor: Long = ChartPalette.load1
    @JvmField val cpuColor: Long = ChartPalette.cpu
    @JvmField val memoryColor: Long = ChartPalette.ram
}
