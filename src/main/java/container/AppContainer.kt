package container

/**
 * The app graph under the name the Java forms import (`container.AppContainer`); Java can't see
 * the Kotlin typealiases the other names use, so core.AppGraph implements this and the callee
 * casts back to it.
 */
interface AppContainer {
    /** The session registry (SaveInputSuspend reads it). */
    val sessionManager: app.ssh.HostSessionRegistry
}
