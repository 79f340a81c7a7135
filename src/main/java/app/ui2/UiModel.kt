package app.ui2

/** A host's state in a multi-host snippet run: PendingRun, then DoneResult or ErrorState. */
sealed class UiModel

/**
 * Set for every selected host before its run starts. The run calls it PendingRun, the result row
 * (HostDashboardContent kind 2) CommandRunning; the object is declared under the name the row's
 * exhaustive `when` matches.
 */
object CommandRunning : UiModel() {
    override fun toString(): String = "Pending"
}

typealias PendingRun = CommandRunning
