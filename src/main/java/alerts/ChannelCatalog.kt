package alerts

import app.agent.NotificationCatalog

/** The notification channel catalog under the name the alert settings screen uses. */
object ChannelCatalog {
    /** Channel types by group (free, messaging, sms, call), in display order. */
    @Suppress("UNCHECKED_CAST")
    val categories: List<Pair<String, List<String>>> get() = NotificationCatalog.channelGroups as List<Pair<String, List<String>>>
}
