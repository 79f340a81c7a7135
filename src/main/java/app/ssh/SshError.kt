package app.ssh

/** An SSH failure as a screen shows it: its readable message ([SshErrors.describeError]). */
class SshError(val message: String) {
    override fun toString(): String = message

    companion object {
        @JvmStatic
        fun from(e: Throwable): SshError = SshError(SshErrors.describeError(e))
    }
}
