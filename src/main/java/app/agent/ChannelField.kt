package app.agent

/** One settings field a channel needs. */
data class ChannelField(val key: String, val secret: Boolean = false, val hint: String = "", val multiline: Boolean = false)
