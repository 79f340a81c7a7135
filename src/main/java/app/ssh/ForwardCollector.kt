/*
 * Sets registry.started to true whenever sessions exist or any forward is running, and recomputes
 * it on each change of either flow; collect suspends until cancelled.
 */
package app.ssh

import kotlinx.coroutines.flow.combine

internal class ForwardCollector(private val registry: HostSessionRegistry) {
    suspend fun collect() {
        combine(registry.hosts, registry.forwards.forwardStates) { sessions, forwardStates ->
            sessions.isNotEmpty() || forwardStates.values.any { it.running }
        }.collect { active ->
            registry.started = active
        }
    }

}
