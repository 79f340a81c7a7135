package app.agent

import app.shell.exec
import app.ssh.SshConnector
import com.fennono.app.data.Host

/**
 * Collects server-health metrics from a host over SSH —
 * CPU, memory, load, uptime, network throughput, disk usage and top processes,
 * plus static facts (hostname, OS, arch) for the system info grid.
 *
 * Two rounds, one second apart: CPU%, network and disk throughput are *rates*,
 * so we need two counter readings.
 */
class SystemStatsCollector(val executor: SshConnector) {

    /** One combined query. Sections are delimited so parsing is trivial. */
    private val bootcmd = """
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

    /**
     * Runs the query twice on one session and returns only the second snapshot, because the first
     * has no earlier counters and reports CPU and every rate as 0.
     */
    suspend fun collect(host: Host): app.agent.Snapshot {
        val session = executor.connect(host, 0)

        // Round 1
        val r1 = parse(session.exec(bootcmd, timeoutSeconds = 20).stdout, prev = null)

        // Rates divide by the measured gap between the two parse timestamps, so this delay need
        // not be exact.
        kotlinx.coroutines.delay(1_000)

        // Round 2 — now we have previous counters to diff against.
        val r2 = parse(session.exec(bootcmd, timeoutSeconds = 20).stdout, prev = r1.second)
        return r2.first
    }

    fun parse(output: String, prev: app.agent.PrevState?): Pair<app.agent.Snapshot, app.agent.PrevState> {
        val sections = mutableMapOf<String, MutableList<String>>()
        var current = ""
        for (line in output.lines()) {
            // A repeated marker resets its section. Lines before the first marker are dropped
            // because current is still empty.
            if (line.startsWith("@@")) {
                current = line.removePrefix("@@").trim()
                sections[current] = mutableListOf()
            } else if (current.isNotEmpty()) {
                sections[current]?.add(line)
            }
        }
        val now = System.currentTimeMillis()

        // CPU — /proc/stat "cpu  user nice system idle iowait irq softirq steal"
        val ws = Regex("\\s+")
        // drop(1) removes the "cpu" label, and non-numeric tokens are skipped.
        val statFields = sections["STAT"].orEmpty().firstOrNull()?.trim()
            ?.split(ws)?.drop(1)?.mapNotNull { it.toLongOrNull() } ?: emptyList()
        // Only the first eight counters (user through steal) are summed. Later columns are left
        // out of the total.
        val total = statFields.take(8).sum()
        // Iowait counts as idle. A missing field reads as 0.
        val idle = statFields.getOrElse(3) { 0 } + statFields.getOrElse(4) { 0 } // idle + iowait
        // The second STAT line is the count of cpuN rows. It falls back to 1 if that line is
        // missing.
        val cores = sections["STAT"].orEmpty().getOrNull(1)?.trim()?.toIntOrNull() ?: 1
        // Requires the total to grow, which avoids division by zero after a counter reset.
        // Example: dTotal 1000 and dIdle 250 give 75%.
        val cpuPct = if (prev != null && total > prev.total) {
            val dTotal = (total - prev.total).toFloat()
            val dIdle = (idle - prev.idle).toFloat()
            (100f * (1f - dIdle / dTotal)).coerceIn(0f, 100f)
        } else 0f

        // Memory — /proc/meminfo values are in kB.
        val memKv = mutableMapOf<String, Long>()
        for (l in sections["MEM"].orEmpty()) {
            val parts = l.split(ws)
            // Converts kB to bytes, so "MemTotal: 2048 kB" becomes 2097152. A line without a
            // number stores 0.
            memKv[parts[0].substringBefore(':')] = (parts.getOrNull(1)?.toLongOrNull() ?: 0L) * 1024
        }
        val memTotal = memKv["MemTotal"] ?: 0L
        val memAvail = memKv["MemAvailable"] ?: 0L
        // If MemAvailable is absent, used equals the total.
        val memUsed = memTotal - memAvail
        val swapTotal = memKv["SwapTotal"] ?: 0L
        val swapUsed = swapTotal - (memKv["SwapFree"] ?: 0L)

        // Load + uptime
        val load = sections["LOAD"].orEmpty().firstOrNull()?.split(" ") ?: emptyList()
        val load1 = load.getOrNull(0)?.toFloatOrNull() ?: 0f
        val load5 = load.getOrNull(1)?.toFloatOrNull() ?: 0f
        val load15 = load.getOrNull(2)?.toFloatOrNull() ?: 0f
        // Keeps the first field of /proc/uptime, truncated to whole seconds.
        val uptime = sections["UP"].orEmpty().firstOrNull()
            ?.split(" ")?.firstOrNull()?.toDoubleOrNull()?.toLong() ?: 0L

        // Network — sum all interfaces except loopback, veth, docker and br- bridges; bytes rx = col 1, tx = col 9.
        var rx = 0L; var tx = 0L
        for (l in sections["NET"].orEmpty()) {
            val colon = l.indexOf(':')
            // Header rows have no colon and are skipped.
            if (colon < 0) continue
            val iface = l.substring(0, colon).trim()
            if (iface == "lo" || iface.startsWith("veth") || iface.startsWith("docker") || iface.startsWith("br-")) continue
            // Splitting after the colon still works when the first counter follows the colon with
            // no space.
            val f = l.substring(colon + 1).trim().split(ws)
            rx += f.getOrNull(0)?.toLongOrNull() ?: 0L
            tx += f.getOrNull(8)?.toLongOrNull() ?: 0L
        }

        // Disk I/O — /proc/diskstats sectors (×512). Sum whole-disk rows (no partitions).
        var dRead = 0L; var dWrite = 0L
        // Matches whole disks only, so partitions such as sda1 or nvme0n1p1 are not counted twice.
        val diskNameRe = Regex("^(sd[a-z]+|vd[a-z]+|xvd[a-z]+|hd[a-z]+|nvme\\d+n\\d+|mmcblk\\d+)$")
        for (l in sections["IO"].orEmpty()) {
            val f = l.trim().split(ws)
            // Field 2 is the device name, 5 is sectors read and 9 is sectors written. The size
            // check guarantees index 9 exists.
            if (f.size > 9 && f[2].matches(diskNameRe)) {
                dRead += (f[5].toLongOrNull() ?: 0L) * 512
                dWrite += (f[9].toLongOrNull() ?: 0L) * 512
            }
        }

        // Rates = delta / elapsed
        val dt = if (prev != null) (now - prev.at) / 1000f else 0f
        // Returns 0 on the first round, on a non-positive interval, or when a counter went
        // backwards. Example: 5,000,000 bytes over 1.25 s gives 4,000,000/s.
        fun rate(cur: Long, old: Long?) = if (old == null || dt <= 0f || cur < old) 0f else (cur - old).toFloat() / dt

        // Disk usage — df -P: Filesystem, 1K-blocks, Used, Available, Capacity, Mounted on
        val disks = sections["DISK"].orEmpty().drop(1).mapNotNull { l ->
            val f = l.trim().split(ws)
            if (f.size < 6) return@mapNotNull null
            // Mount points containing spaces are rejoined with single spaces. If a mount point
            // repeats, distinctBy keeps the first row.
            val mount = f.drop(5).joinToString(" ")
            if (mount.startsWith("/snap") || mount.startsWith("/boot/efi") || mount.startsWith("/run")) return@mapNotNull null
            val used = (f[2].toLongOrNull() ?: 0L) * 1024
            val avail = (f[3].toLongOrNull() ?: 0L) * 1024
            // The total is used plus available rather than the 1K-blocks column.
            app.agent.DiskUsage(mount, used, used + avail)
        }.distinctBy { it.mount }

        // Processes — ps -eo pid,comm,%cpu,%mem --sort=-%cpu | head -n 9 (8 rows + header)
        val procs = sections["PS"].orEmpty().drop(1).mapNotNull { l ->
            val f = l.trim().split(ws)
            // Rows for this pipeline's own ps and head are filtered out, then at most 7 rows are
            // kept.
            if (f.size < 4) return@mapNotNull null
            app.agent.ProcInfo(f[0], f[1], f[2].toFloatOrNull() ?: 0f, f[3].toFloatOrNull() ?: 0f)
        }.filter { it.name != "ps" && it.name != "head" }.take(7)

        // Static system info — hostname, os (PRETTY_NAME), kernel, arch, cpu model
        val info = sections["INFO"].orEmpty()
        // The indexes follow the INFO command order. A missing line becomes an empty string.
        fun infoAt(i: Int) = info.getOrNull(i)?.trim() ?: ""

        // Failed systemd units. One unit name per line; empty when none / no systemd.
        val services = sections["SVC"].orEmpty().mapNotNull { l ->
            l.trim().split(ws).firstOrNull()?.takeIf { it.isNotBlank() }
        }

        // Docker containers "name|status|image". Empty when docker absent / daemon down.
        val containers = sections["DOCKER"].orEmpty().mapNotNull { l ->
            val f = l.split("|")
            // Lines with fewer than three pipe-separated fields are skipped, and extra fields are
            // ignored.
            if (f.size < 3) null else app.agent.DockerContainer(f[0], f[1], f[2])
        }

        // Established TCP connections.
        val connections = sections["CONN"].orEmpty().firstOrNull()?.trim()?.toIntOrNull() ?: 0

        val snap = app.agent.SystemSnapshot(
            at = now, cpuPct = cpuPct, cores = cores,
            memUsed = memUsed, memTotal = memTotal, swapUsed = swapUsed, swapTotal = swapTotal,
            load1 = load1, load5 = load5, load15 = load15, uptimeSecs = uptime,
            netRxPerSec = rate(rx, prev?.rxBytes), netTxPerSec = rate(tx, prev?.txBytes),
            diskReadPerSec = rate(dRead, prev?.readBytes), diskWritePerSec = rate(dWrite, prev?.writeBytes),
            disks = disks, processes = procs,
            hostname = infoAt(0), os = infoAt(1), kernel = infoAt(2), arch = infoAt(3), cpuModel = infoAt(4),
            services = services, containers = containers, connections = connections,
        )
        // Stores the cumulative counters and timestamp that the next call diffs against.
        return Pair(snap, app.agent.PrevState(idle, total, rx, tx, dRead, dWrite, now))
    }
}
