package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Puts each value a flow emits into [holder] (kind 12, the only one made: collectUpdates). */
class StateCollector(private val holder: MutableState<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.value = value
    }
}
