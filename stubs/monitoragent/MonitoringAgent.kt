/*
 * Stand-in for the monitoring agent (fennono-agent) that the app installs on a host and reaches
 * through an SSH tunnel to the host's agentPort; its binaries are not in the repo (GUIDE: Servers
 * and stand-ins). A small HTTP server on the JDK's com.sun.net.httpserver, on 127.0.0.1 only,
 * serving exactly the endpoints AgentClient calls, with this machine's real /proc data:
 *
 *   GET  /v1/status                 -> AgentStatus (host facts, latest sample, firing rules)
 *   GET  /v1/metrics?range=1h       -> [AgentSample] taken every interval, newer than the range
 *   GET  /v1/events?since=<epoch s> -> [AgentEvent] (a rule starting to fire / resolving)
 *   GET|PUT /v1/channels, /v1/rules -> the stored lists (PUT replaces them, gives ids, returns them)
 *   POST /v1/channels/test?id=      -> DeliveryReport: a push channel posts to its relay (the
 *                                      app server's /api/push/send), a channel with a url gets a POST
 *   POST /v1/rules/test  AlertRule  -> TestResult: the rule checked once, now
 *
 * Every request needs "Authorization: Bearer <token>" (401 otherwise). Metric rules are checked
 * on each sample; process, tcp and command checks run for real; other check types report that the
 * stand-in lacks them. Tests start it with [MonitoringAgent] (random port). The build packs it as
 * the app's agent assets (tools/AgentAsset.java), which the app's install job puts on a host.
 */
package monitoragent

import com.fennono.app.monitor.AgentDisk
import com.fennono.app.monitor.AgentEvent
import com.fennono.app.monitor.AgentSample
import com.fennono.app.monitor.AgentStatus
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import com.fennono.app.monitor.DeliveryReport
import com.fennono.app.monitor.RuleStatus
import com.fennono.app.monitor.TestResult
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs an HTTP server and one sampler thread that touch every shared list, map and baseline only
 * under one lock. tick runs at once and then one interval after each run ends: it appends a /proc
 * sample, drops samples over an hour old and checks the enabled rules. When a rule's firing state
 * flips, tick records an event and delivers it to the rule's channels (a recovery only with
 * notifyRecovery set). handle serves or replaces that state per request, and a status or rule test
 * made before any sample exists takes one on the request thread. Errors in a tick are swallowed,
 * so one failure does not cancel the fixed-delay schedule.
 */
class MonitoringAgent(private val token: String, port: Int = 0, intervalSeconds: Long = 5) : AutoCloseable {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val sampler = Executors.newSingleThreadScheduledExecutor { Thread(it, "agent-sampler").apply { isDaemon = true } }
    private val lock = Any()
    private val samples = ArrayList<AgentSample>()
    private var rules = listOf<AlertRule>()
    private var channels = listOf<AlertChannel>()
    private val events = ArrayList<AgentEvent>()
    private val statuses = HashMap<String, RuleStatus>()
    private var prev: LongArray? = null
    private var prevAt = 0L

    val port: Int get() = server.address.port

    init {
        server.createContext("/") { ex -> runCatching { handle(ex) }.onFailure { send(ex, 500, "{\"error\":\"${it.message}\"}") } }
        server.executor = Executors.newCachedThreadPool { Thread(it, "agent-http").apply { isDaemon = true } }
        server.start()
        sampler.scheduleWithFixedDelay({ runCatching { tick() } }, 0, intervalSeconds, TimeUnit.SECONDS)
    }

    override fun close() {
        sampler.shutdownNow()
        server.stop(0)
    }

    private fun handle(ex: HttpExchange) {
        if (ex.requestHeaders.getFirst("Authorization") != "Bearer $token") return send(ex, 401, "{\"error\":\"unauthorized\"}")
        val query = (ex.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val route = ex.requestMethod + " " + ex.requestURI.path
        val reply: String = synchronized(lock) {
            when (route) {
                "GET /v1/status" -> json.encodeToString(AgentStatus.serializer(), status())
                "GET /v1/metrics" -> {
                    // takeSample keeps only the last hour of samples, so a longer range such as 1d
                    // still returns at most an hour.
                    val from = System.currentTimeMillis() / 1000 - rangeSeconds(query["range"] ?: "1h")
                    json.encodeToString(ListSerializer(AgentSample.serializer()), samples.filter { it.ts >= from })
                }
                "GET /v1/events" -> {
                    val since = query["since"]?.toLongOrNull() ?: 0L
                    json.encodeToString(ListSerializer(AgentEvent.serializer()), events.filter { it.timestamp > since })
                }
                "GET /v1/channels" -> json.encodeToString(ListSerializer(AlertChannel.serializer()), channels)
                "PUT /v1/channels" -> {
                    channels = json.decodeFromString(ListSerializer(AlertChannel.serializer()), body)
                        .map { if (it.id.isEmpty()) it.copy(id = UUID.randomUUID().toString()) else it }
                    json.encodeToString(ListSerializer(AlertChannel.serializer()), channels)
                }
                "GET /v1/rules" -> json.encodeToString(ListSerializer(AlertRule.serializer()), rules)
                "PUT /v1/rules" -> {
                    rules = json.decodeFromString(ListSerializer(AlertRule.serializer()), body)
                        .map { if (it.id.isEmpty()) it.copy(id = UUID.randomUUID().toString()) else it }
                    // Keeps the firing state of rules whose id survives, so a resent rule raises
                    // no new event unless its state changes; removed ids leave the firing count in
                    // status().
                    statuses.keys.retainAll(rules.map { it.id }.toSet())
                    json.encodeToString(ListSerializer(AlertRule.serializer()), rules)
                }
                "POST /v1/rules/test" -> json.encodeToString(TestResult.serializer(), check(json.decodeFromString(AlertRule.serializer(), body), latest()))
                "POST /v1/channels/test" -> {
                    val id = query["id"] ?: ""
                    val matching = channels.filter { it.id == id }
                    if (matching.isEmpty()) return send(ex, 404, "{\"error\":\"no channel $id\"}")
                    json.encodeToString(DeliveryReport.serializer(), DeliveryReport(matching.map { deliver(it, "Test message from the monitoring agent") }))
                }
                else -> return send(ex, 404, "{\"error\":\"not found\"}")
            }
        }
        send(ex, 200, reply)
    }

    private fun send(ex: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * The unit is the last character: "30m" gives 30 × 60 = 1800. An empty string, a non-numeric
     * prefix or an unknown unit gives 3600.
     */
    private fun rangeSeconds(range: String): Long {
        val n = range.dropLast(1).toLongOrNull() ?: return 3600
        return n * when (range.last()) { 's' -> 1; 'm' -> 60; 'h' -> 3600; 'd' -> 86400; else -> return 3600 }
    }

    private fun status() = AgentStatus(
        version = "stand-in",
        hostname = read("sys/kernel/hostname").trim(),
        os = runCatching { File("/etc/os-release").readLines() }.getOrDefault(emptyList())
            .firstOrNull { it.startsWith("PRETTY_NAME=") }?.substringAfter("=")?.trim('"') ?: "Linux",
        kernel = read("sys/kernel/osrelease").trim(),
        arch = System.getProperty("os.arch") ?: "",
        sample = latest(),
        firing = statuses.values.count { it.firing },
        rules = rules.mapNotNull { statuses[it.id] },
    )

    private fun latest(): AgentSample = samples.lastOrNull() ?: takeSample()

    /** Takes one sample, keeps an hour of them, and checks every enabled rule against it. */
    private fun tick() = synchronized(lock) {
        val sample = takeSample()
        val now = sample.ts
        for (rule in rules.filter { it.enabled }) {
            val result = check(rule, sample)
            val was = statuses[rule.id]?.firing ?: false
            val firing = !result.ok
            statuses[rule.id] = RuleStatus(rule.id, firing, false, result.value, result.message, now)
            if (firing != was) {
                val kind = if (firing) "firing" else "resolved"
                if (firing || rule.notifyRecovery) {
                    val text = "${rule.name}: ${result.message}"
                    val id = UUID.randomUUID().toString()
                    val delivery = channels.filter { it.enabled && (rule.channels.isEmpty() || it.id in rule.channels) }
                        .map { deliver(it, text, rule.severity, kind, id) }
                    events.add(AgentEvent(id, rule.id, rule.name, kind, rule.severity, result.message, now, false, false, delivery))
                }
            }
        }
    }

    private fun read(name: String) = runCatching { File("/proc/$name").readText() }.getOrDefault("")

    private fun takeSample(): AgentSample {
        val now = System.currentTimeMillis()
        val cpu = read("stat").lines().first().trim().split(Regex("\\s+")).drop(1).mapNotNull { it.toLongOrNull() }.take(8)
        val mem = read("meminfo").lines().associate { it.substringBefore(":") to (it.substringAfter(":").trim().substringBefore(" ").toLongOrNull() ?: 0L) }
        var rx = 0L; var tx = 0L
        for (line in read("net/dev").lines().filter { ":" in it }) {
            if (line.substringBefore(":").trim() == "lo") continue
            val f = line.substringAfter(":").trim().split(Regex("\\s+"))
            rx += f.getOrNull(0)?.toLongOrNull() ?: 0L; tx += f.getOrNull(8)?.toLongOrNull() ?: 0L
        }
        var rd = 0L; var wr = 0L
        for (line in read("diskstats").lines()) {
            val f = line.trim().split(Regex("\\s+"))
            if (f.size > 9 && !f[2].startsWith("loop") && !f[2].startsWith("ram") && !f[2].last().isDigit()) {
                rd += (f[5].toLongOrNull() ?: 0L) * 512; wr += (f[9].toLongOrNull() ?: 0L) * 512
            }
        }
        val counters = longArrayOf(cpu.sum(), cpu.getOrElse(3) { 0 } + cpu.getOrElse(4) { 0 }, rx, tx, rd, wr)
        val old = prev
        val dt = (now - prevAt) / 1000.0
        fun rate(i: Int) = if (old == null || dt <= 0 || counters[i] < old[i]) 0.0 else (counters[i] - old[i]) / dt
        // Busy share from deltas: total up 200 and idle plus iowait up 150 gives 100 × (1 −
        // 150/200) = 25%. The first sample, or a total that did not grow, gives 0.
        val cpuPct = if (old != null && counters[0] > old[0]) 100.0 * (1 - (counters[1] - old[1]).toDouble() / (counters[0] - old[0])) else 0.0
        prev = counters; prevAt = now
        fun pct(used: Long, total: Long) = if (total > 0) used * 100.0 / total else 0.0
        val memTotal = mem["MemTotal"] ?: 0L
        val swapTotal = mem["SwapTotal"] ?: 0L
        val disks = listOf("/").map { path ->
            val f = File(path)
            val used = f.totalSpace - f.freeSpace
            AgentDisk(path, used, f.totalSpace, pct(used, f.totalSpace))
        }
        val sample = AgentSample(
            ts = now / 1000, cpu = cpuPct.coerceIn(0.0, 100.0),
            mem = pct(memTotal - (mem["MemAvailable"] ?: 0L), memTotal), swap = pct(swapTotal - (mem["SwapFree"] ?: 0L), swapTotal),
            load = read("loadavg").substringBefore(" ").toDoubleOrNull() ?: 0.0,
            load15 = read("loadavg").split(" ").getOrNull(2)?.toDoubleOrNull() ?: 0.0,
            netRx = rate(2), netTx = rate(3), diskRead = rate(4), diskWrite = rate(5), disks = disks,
        )
        samples.add(sample)
        samples.removeAll { it.ts < sample.ts - 3600 }
        return sample
    }

    /** Checks one rule once; ok means the rule does not fire. */
    private fun check(rule: AlertRule, sample: AgentSample): TestResult {
        fun compare(value: Double, unit: String): TestResult {
            val fires = when (rule.op) { ">" -> value > rule.threshold; ">=" -> value >= rule.threshold; "<" -> value < rule.threshold
                "<=" -> value <= rule.threshold; else -> value == rule.threshold }
            return TestResult(!fires, value, "${rule.type} is %.1f%s (${rule.op} %.1f%s %s)".format(value, unit, rule.threshold, unit, if (fires) "fires" else "ok"))
        }
        return when (rule.type) {
            "cpu" -> compare(sample.cpu, "%")
            "memory" -> compare(sample.mem, "%")
            "swap" -> compare(sample.swap, "%")
            "load" -> compare(sample.load, "")
            "net_rx" -> compare(sample.netRx * 8 / 1e6, " Mbit/s")
            "net_tx" -> compare(sample.netTx * 8 / 1e6, " Mbit/s")
            "disk" -> {
                val f = File(rule.target.ifEmpty { "/" })
                if (!f.exists()) TestResult(false, 0.0, "no such mount: ${rule.target}")
                else compare((f.totalSpace - f.freeSpace) * 100.0 / f.totalSpace.coerceAtLeast(1), "%")
            }
            "process" -> {
                val found = File("/proc").listFiles { f -> f.name.all(Char::isDigit) }.orEmpty()
                    .count { runCatching { File(it, "comm").readText().trim() == rule.target }.getOrDefault(false) }
                TestResult(found > 0, found.toDouble(), if (found > 0) "${rule.target}: $found running" else "${rule.target} is not running")
            }
            "tcp" -> {
                val started = System.nanoTime()
                runCatching { Socket().use { it.connect(InetSocketAddress(rule.target.substringBeforeLast(":"), rule.target.substringAfterLast(":").toInt()), rule.timeoutSec * 1000) } }
                    .fold({ TestResult(true, (System.nanoTime() - started) / 1e6, "${rule.target} is open") },
                        { TestResult(false, 0.0, "${rule.target}: ${it.message}") })
            }
            "command" -> {
                val process = ProcessBuilder("/bin/sh", "-c", rule.target).redirectErrorStream(true).start()
                val done = process.waitFor(rule.timeoutSec.toLong().coerceAtLeast(1), TimeUnit.SECONDS)
                val out = if (done) process.inputStream.readBytes().toString(Charsets.UTF_8).trim() else "timed out".also { process.destroyForcibly() }
                val exit = if (done) process.exitValue() else -1
                // Passes only on exit 0 and, when a keyword is set, only if the output contains
                // it; a timeout gives exit −1 and the message "timed out".
                val ok = exit == 0 && (rule.keyword.isEmpty() || out.contains(rule.keyword))
                TestResult(ok, exit.toDouble(), out.take(200).ifEmpty { "exit $exit" })
            }
            else -> TestResult(false, 0.0, "check type ${rule.type} is not available on the stand-in agent")
        }
    }

    /**
     * Sends an alert to one channel and reports the outcome: a push channel posts to its relay
     * (the app's server, /api/push/send with its push key); a channel with a url (webhook, ntfy,
     * sms_http) gets the text POSTed there; other types are not available here.
     */
    private fun deliver(channel: AlertChannel, text: String, severity: String = "info", kind: String = "test", eventId: String = ""): String {
        val label = "${channel.name} (${channel.type})"
        val push = channel.type == "push"
        val url = (if (push) channel.config["relay_url"]?.trimEnd('/')?.plus("/api/push/send") else channel.config["url"])
            ?: return "$label: not available on the stand-in agent"
        val payload = if (!push) text else json.encodeToString(JsonObject.serializer(), buildJsonObject {
            put("push_key", channel.config["push_key"] ?: ""); put("title", text.substringBefore(": ")); put("body", text)
            put("severity", severity); put("kind", kind); put("host", read("sys/kernel/hostname").trim()); put("event_id", eventId)
        })
        return runCatching {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.requestMethod = "POST"; conn.doOutput = true; conn.connectTimeout = 5000; conn.readTimeout = 5000
            if (push) conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(payload.toByteArray()) }
            val code = conn.responseCode
            conn.disconnect()
            "$label: HTTP $code"
        }.getOrElse { "$label: ${it.message}" }
    }
}

/**
 * The command line the app's install script and its systemd unit pass: `-data DIR` keeps the
 * token in DIR/token (made on the first run), `-print-token` prints it and exits; otherwise the
 * agent serves on 127.0.0.1:7311 (Host.agentPort's default), or on $FENNONO_AGENT_PORT if set.
 */
fun main(args: Array<String>) {
    val data = File(if ("-data" in args) args[args.indexOf("-data") + 1] else ".")
    val tokenFile = File(data, "token")
    if (!tokenFile.exists()) {
        data.mkdirs()
        tokenFile.writeText(UUID.randomUUID().toString().replace("-", ""))
    }
    val token = tokenFile.readText().trim()
    if ("-print-token" in args) return println(token)
    val agent = MonitoringAgent(token, System.getenv("FENNONO_AGENT_PORT")?.toIntOrNull() ?: 7311)
    println("monitoring agent stand-in on 127.0.0.1:${agent.port}")
    Thread.currentThread().join()
}
