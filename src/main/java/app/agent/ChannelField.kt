package app.agent

/** One settings field a channel needs. */
data class ChannelField(val key: String, val secret: Boolean = false, val hint: String = "", val multiline: Boolean = false) {
    /** The defaults constructor as Java callers use it: a null hint is the default one; the mask is not needed. */
    constructor(key: String, secret: Boolean, hint: String?, multiline: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(key, secret, hint ?: "", multiline)
}
