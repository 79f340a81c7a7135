package app.ui2

import com.fennono.app.monitor.AgentEvent
import java.util.function.UnaryOperator

/** Sets the silenced flag on the event with the target id, or on every event when the id is "*". */
internal class AgentEventFilter(private val targetId: String) : UnaryOperator<AgentEvent> {
    /**
     * Non-matching events come back as the same instance; a match gets a copy, so the input is not
     * modified.
     */
    override fun apply(event: AgentEvent): AgentEvent = if (targetId != "*" && event.id != targetId) event
        else event.copy(silenced = true)
}
