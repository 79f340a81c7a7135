package app.ui.common

/**
 * A state write handed to a callback slot; kind 3 (the one the chart's drag detector,
 * ChartSelectionCoroutine, makes) is the drag start: the x of the pressed position goes into [state].
 */
class StateCallback(private val state: U.X_2, private val kind: Int) : F6.k_2 {
    override fun invoke(offset: Any?): Any? {
        state.value = m0.c_2.d((offset as m0.c_2).a)
        return Unit
    }
}
