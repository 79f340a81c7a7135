package app.ui2

import com.fennono.app.data.Host
import com.fennono.app.data.SessionEntry

/**
 * Run a systemctl action against a service on the host, then report whether it
 * is now active. Whitelisted actions only; the first output line is passed to the callback.
 */
internal suspend fun runServiceAction(
    app: AppContainer, st: CallbackState, svc: SessionEntry, action: String,
    sessionsRefresh: androidx.compose.runtime.MutableState<Int>,
) {
    val h = st.host as Host
    val name = svc.name
    val cmds = app.hostCommands
    // Any other action throws IllegalArgumentException before a command runs.
    require(action in setOf("start", "stop", "restart", "reload", "enable", "disable"))
    val qName = SshExec.shellQuote(name)
    // is-active runs only if the action succeeded; the trailing true makes the whole command exit
    // zero.
    val r = cmds.runAsRoot(
        h,
        "systemctl $action $qName && systemctl is-active ${SshExec.shellQuote(name)}; true",
        60L,
    )
    // Only the first output line is shown; empty output leaves nothing after the colon.
    st.onMessage("${name.removeSuffix(".service")}: ${r.combinedOutput().lines().firstOrNull().orEmpty()}")
    sessionsRefresh.value = sessionsRefresh.value + 1
}
