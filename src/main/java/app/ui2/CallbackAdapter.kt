/*
 * Adapts a one-argument callback to several typed actions, with kind choosing how callback, target
 * and value are cast and used. Kinds 0 and 1 forward the target and a Boolean to a two-argument
 * callback, kind 2 adds or removes a host id in a list, and kind 3 starts or stops a port forward
 * through the container's manager. Every call returns Unit, and a value or target of the wrong
 * type for its kind throws ClassCastException.
 */
package app.ui2

import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import core.AppContainer
import kotlinx.coroutines.launch
import app.ssh.ForwardStatus

class CallbackAdapter(val kind: Int, val callback: Any?, val target: Any?) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val checked = value as Boolean
                (callback as (AlertChannel, Boolean) -> Unit)(target as AlertChannel, checked)
            }
            1 -> {
                val checked = value as Boolean
                (callback as (AlertRule, Boolean) -> Unit)(target as AlertRule, checked)
            }
            2 -> {
                val checked = value as Boolean
                val host = target as Host
                val set = callback as MutableList<String>
                // A list allows repeats, so two checked calls add the id twice, and one unchecked
                // call removes only the first copy.
                if (checked) set.add(host.hostId) else set.remove(host.hostId)
            }
            3 -> {
                val checked = value as Boolean
                val forward = target as PortForward
                val container = callback as AppContainer
                val id = forward.id
                val manager = container.manager
                if (checked) {
                    // Start the forward only when it is not active yet.
                    if (!manager.isActive(id)) {
                        // The running status is set before connect is launched on the manager's
                        // own scope, so the status is in place before connect starts.
                        manager.setStatus(id, ForwardStatus(running = true))
                        manager.scope.launch { manager.connect(forward) }
                    }
                } else {
                    manager.stop(id)
                }
            }
            else -> {
                val second = value as V6.c_2
                (callback as w7.l_2).d(target as V6.c_2, second)
            }
        }
        return Unit
    }
}
