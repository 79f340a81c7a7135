package charts

/** Adapter: the line chart under an invented name: the decompiled app.ui.keys.KeyboardBar.lineChart, same parameters and flags. */
object Charts {
    @JvmStatic fun lineChart(series: List<*>, modifier: Any?, height: Float, maxValue: Float?, formatter: (Any?) -> Any?,
                             timestamps: List<*>?, showLabels: Boolean, composer: runtime.Composer, changed: Int, defaults: Int) {
        val transform = formatter as? F6.k_2 ?: object : F6.k_2 { override fun invoke(value: Any?): Any? = formatter(value) }
        app.ui.keys.KeyboardBar.lineChart(series, modifier as g0.q_2?, height, maxValue, transform, timestamps, showLabels,
            composer as U.p_2, changed, defaults)
    }
}
