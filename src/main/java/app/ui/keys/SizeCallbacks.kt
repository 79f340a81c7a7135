package app.ui.keys

import androidx.compose.ui.unit.IntSize

/** onSizeChanged callbacks chosen by [kind]: 2 keeps the width (pixels) in the float [state] (lineChart's point spacing). */
class SizeCallbacks(private val state: U.X_2, private val kind: Int) : F6.k_2 {
    override fun invoke(size: Any?): Any? {
        when (kind) {
            2 -> state.value = (size as IntSize).width.toFloat()
            else -> throw UnsupportedOperationException("size callback $kind")
        }
        return Unit
    }
}
