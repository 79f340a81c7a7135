package processes

/** One process as app.ui.ComposeScreenLambda's process row shows it: id, owner, state letter, CPU and memory percentages, command line. */
data class ProcessInfo(val pid: Int, val user: String, val status: String, val cpu: Double, val memory: Double, val command: String)
