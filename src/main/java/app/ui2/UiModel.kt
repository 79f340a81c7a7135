package app.ui2

/** A host's state in a multi-host snippet run: PendingRun, then DoneResult or ErrorState. */
sealed class UiModel

/** Set for every selected host before its run starts. */
object PendingRun : UiModel() {
    override fun toString(): String = "Pending"
}
