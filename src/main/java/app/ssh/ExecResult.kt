/*
 * Holds one command's outcome and derives success and display text from it.
 */
package app.ssh

data class ExecResult(
    val exitCode: Int?,
    val stdout: String,
    val stderr: String,
    val millis: Long
) {
    /**
     * Only exit status 0 counts as success; a null status fails.
     */
    val isSuccess: Boolean
        get() = exitCode != null && exitCode == 0

    val combinedOutput: String
        get() = buildString {
            append(stdout)
            if (stderr.isNotBlank()) {
                if (stdout.isNotBlank()) append("\n")
                append(stderr)
            }
        }.trim()

    fun combinedOutput(): String = combinedOutput

    /** The names the command result card reads. */
    val durationMs: Long get() = millis
    val output: String get() = combinedOutput
}
