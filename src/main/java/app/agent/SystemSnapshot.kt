package app.agent

/** Cumulative counters of one stats round, which the next round's rates are computed against. */
data class PrevState(
    val idle: Long,
    val total: Long,
    val rxBytes: Long,
    val txBytes: Long,
    val readBytes: Long,
    val writeBytes: Long,
    val at: Long,
)

/** The same counters under the name the poll loop uses. */
typealias PreviousStats = PrevState

/** A docker ps row under the name the stats parser uses. */
typealias DockerContainer = Container

/** Builds a [Snapshot] from the named values the stats parser hands over. */
fun SystemSnapshot(
    at: Long, cpuPct: Float, cores: Int,
    memUsed: Long, memTotal: Long, swapUsed: Long, swapTotal: Long,
    load1: Float, load5: Float, load15: Float, uptimeSecs: Long,
    netRxPerSec: Float, netTxPerSec: Float, diskReadPerSec: Float, diskWritePerSec: Float,
    disks: List<DiskUsage>, processes: List<ProcInfo>,
    hostname: String, os: String, kernel: String, arch: String, cpuModel: String,
    services: List<String>, containers: List<Container>, connections: Int,
): Snapshot = Snapshot(
    at, cpuPct, cores, memUsed, memTotal, swapUsed, swapTotal, load1, load5, load15, uptimeSecs,
    netRxPerSec, netTxPerSec, diskReadPerSec, diskWritePerSec, ArrayList(disks), processes,
    hostname, os, kernel, arch, cpuModel, ArrayList(services), ArrayList(containers), connections,
)
