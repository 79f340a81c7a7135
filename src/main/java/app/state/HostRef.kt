package app.state

import com.fennono.app.data.Host

/** The host a screen has selected, or null for none. */
class HostRef(val host: Host?)
