package theme

import androidx.compose.ui.graphics.Color

/** The metrics charts' series colours as raw Color bits (MetricsChartContent). */
object ChartPalette {
    @JvmField val cpu: Long = Color(0xFF4FC3F7).value.toLong()
    @JvmField val ram: Long = Color(0xFF81C784).value.toLong()
    @JvmField val rx: Long = Color(0xFF4FC3F7).value.toLong()
    @JvmField val tx: Long = Color(0xFFBA68C8).value.toLong()
    @JvmField val diskRead: Long = Color(0xFF81C784).value.toLong()
    @JvmField val load1: Long = Color(0xFFFFB74D).value.toLong()
    /** The second series of the disk and load charts. */
    @JvmField val secondary: Long = Color(0xFFBA68C8).value.toLong()
}
