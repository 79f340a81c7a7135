package app.alerts

import util.GateActions

/** Id generator for hosts and keys (the same one as util.GateActions). */
object HostDefaults {
    fun newId(): String = GateActions.newId()
    fun generateId(): String = GateActions.newId()
    fun idSeed(): String = GateActions.newId()
}
