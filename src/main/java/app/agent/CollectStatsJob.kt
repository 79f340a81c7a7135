package app.agent

import com.fennono.app.data.Host
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import q2.exec

private suspend fun FlowCollector<Result<Snapshot>>.collectStats(
    delayMs: Long,
    collector: SystemStatsCollector,
    host: Host,
) {
    // Parse state from the last successful sample, handed back to parse on the next pass; null on
    // the first pass.
    var prev: PreviousStats? = null
    // Never ends on its own; only cancellation of the collecting coroutine stops it.
    while (true) {
        // Errors are emitted as failed results instead of ending the flow.
        val r = runCatching {
            val client = collector.executor.connect(host, 0)
            // LC_ALL=C: Dezimalpunkte unabhängig von System-Locale.
            val script = """
                export LC_ALL=C
                echo '@@STAT'; head -1 /proc/stat; grep -c '^cpu[0-9]' /proc/stat
                echo '@@MEM'; grep -E '^(MemTotal|MemAvailable|SwapTotal|SwapFree):' /proc/meminfo
                echo '@@LOAD'; cat /proc/loadavg
                echo '@@UP'; cat /proc/uptime
                echo '@@NET'; cat /proc/net/dev
                echo '@@DISK'; df -P -k -x tmpfs -x devtmpfs -x overlay -x squashfs 2>/dev/null
                echo '@@IO'; cat /proc/diskstats
                echo '@@PS'; ps -eo pid,comm,%cpu,%mem --sort=-%cpu 2>/dev/null | head -n 9
                echo '@@INFO'; hostname; (. /etc/os-release 2>/dev/null; echo "${'$'}PRETTY_NAME"); uname -r; uname -m; grep -m1 'model name' /proc/cpuinfo | cut -d: -f2
                echo '@@SVC'; systemctl --failed --no-legend --plain 2>/dev/null | head -n 10
                echo '@@DOCKER'; docker ps -a --format '{{.Names}}|{{.Status}}|{{.Image}}' 2>/dev/null | head -n 30
                echo '@@CONN'; (ss -Htan state established 2>/dev/null || netstat -tn 2>/dev/null | grep ESTABLISHED) | wc -l
                echo '@@END'
            """.trimIndent()
            val out = client.exec(script, timeoutSec = 20L)
            val parsed = collector.parse(out.stdout, prev)
            // Set only after parse succeeds, so a failed poll leaves the previous state in place.
            prev = parsed.second
            parsed.first
        }
        emit(r)
        // Nach einem Fehler doppelt so lange warten wie nach einem Erfolg.
        val wait = if (r.isFailure) delayMs * 2 else delayMs
        delay(wait)
    }
}

/**
 * The poll loop as the flow block that callers hand to flow(...). The last argument is the
 * continuation slot of the compiled lambda this class stands for; it is not used.
 */
class CollectStatsJob(
    private val delayMs: Long,
    private val collector: SystemStatsCollector,
    private val host: Host,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Result<Snapshot>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Result<Snapshot>>) = p1.collectStats(delayMs, collector, host)
}
