package sessions

/**
 * One systemd service as the tools screen lists it (a row of `systemctl list-units`): the unit
 * name, its load state, active state ("active", "failed", ...), sub state ("running", "exited",
 * ...) and description. The service rows and actions name it SessionEntry (name, state,
 * description = the sub state, summary = the description); the service list names it
 * remote.ServiceUnit (unit, load, active, sub, description).
 */
data class SessionEntry(val name: String, val load: String, val state: String, val description: String, val summary: String) {
    val unit: String get() = name
    val active: String get() = state
    val sub: String get() = description
    val status: String get() = state
}
