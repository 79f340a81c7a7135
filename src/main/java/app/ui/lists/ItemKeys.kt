package app.ui.lists

import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule

/** A lazy list's item key: a channel's, rule's or host's id (a new channel, still without one, its name). */
class ItemKeys(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (item) {
        is AlertChannel -> item.id.ifEmpty { item.name }
        is AlertRule -> item.id.ifEmpty { item.name }
        is Host -> item.id
        else -> item.hashCode()
    }
}
