package app.alerts

import com.fennono.app.data.Host
import com.fennono.app.tools.DockerContainer
import com.fennono.app.tools.DockerStat
import jsonconfig.appJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.ProcessInfo
import remote.RemoteCommandException
import remote.ServiceUnit
import shell.execute
import shell.shellQuote
import ssh.CommandResult
import ssh.SshConnections
import java.util.concurrent.ConcurrentHashMap

/**
 * The server tools over SSH: Docker, processes, services, logs, network probes, run as root.
 * These methods were the app part of the merged HostCommands class (whose other parts are library
 * code left out of the build); its slots keep their roles: first = the connection manager,
 * second = sudo passwords by host id, third = whether the login user is root, by host id.
 */
class HostTools(connections: SshConnections) {
    val first: Any? = connections
    val second: Any? = ConcurrentHashMap<String, String>()
    val third: Any? = ConcurrentHashMap<String, Boolean>()

    suspend fun containerAction(host: Host, container: String, action: String): CommandResult {
        // action is interpolated unquoted, so it must come from this fixed set, while the
        // container name is always shell-quoted. Any other action throws IllegalArgumentException
        // before a connection is opened.
        require(action in setOf("start", "stop", "restart", "pause", "unpause", "rm"))
        val command = "docker $action ${shellQuote(container)}"
        val result = runCommand(host, command, 120L)
        // The root retry happens only for a permission error on stderr. Every other failure is
        // returned to the caller as is.
        if (result.exitCode != 0 && result.stderr.contains("permission denied", ignoreCase = true)) {
            return runAsRoot(host, command, 120L)
        }
        return result
    }

    suspend fun listContainers(host: Host): List<DockerContainer> {
        val command = "docker ps -a --format '{{json .}}'"
        var result = runCommand(host, command, 60L)
        if (result.exitCode != 0 && result.stderr.contains("permission denied", ignoreCase = true)) {
            result = runAsRoot(host, command, 60L)
        }
        // A non-zero exit after the optional root retry throws with the remote output, or with a
        // generic message when that output is blank.
        if (result.exitCode != 0) {
            val output = result.combinedOutput()
            throw IllegalStateException(if (output.isBlank()) "docker is not available" else output)
        }
        // Only lines starting with "{" are decoded, so blank lines and plain-text warnings are
        // skipped. A malformed JSON line still throws from the decoder.
        return result.stdout.lines()
            .filter { it.startsWith("{") }
            .map { appJson.decodeFromString(DockerContainer.serializer(), it) }
    }

    suspend fun containerLogs(host: Host, container: String, lines: Int): String {
        // lines is an Int and goes in unquoted. Because stderr is merged into stdout, the retry
        // test looks at the combined output and the exit code is not consulted.
        val command = "docker logs --tail $lines --timestamps ${shellQuote(container)} 2>&1"
        var result = runCommand(host, command, 60L)
        if (result.combinedOutput().contains("permission denied", ignoreCase = true)) {
            result = runAsRoot(host, command, 60L)
        }
        return result.combinedOutput()
    }

    suspend fun containerStats(host: Host): Map<String, DockerStat> {
        val command = "docker stats --no-stream --format '{{json .}}'"
        var result = runCommand(host, command, 30L)
        if (result.exitCode != 0 && result.stderr.contains("permission denied", ignoreCase = true)) {
            result = runAsRoot(host, command, 30L)
        }
        // The exit code is never checked here, so a failed command yields an empty map. If two
        // stats share an id, the later line wins.
        return result.stdout.lines()
            .filter { it.startsWith("{") }
            .map { appJson.decodeFromString(DockerStat.serializer(), it) }
            .associateBy { it.id }
    }

    suspend fun runCommand(host: Host, command: String, timeoutS: Long): CommandResult {
        val client = (first as SshConnections).connect(host, 0)
        return client.execute(command, timeoutS = timeoutS)
    }

    suspend fun killProcess(host: Host, pid: Int, force: Boolean): CommandResult {
        // pid is an Int and force only selects between two fixed signals, so nothing user-supplied
        // reaches the shell unquoted. A "not permitted" error triggers the root retry.
        val command = "kill " + (if (force) "-KILL" else "-TERM") + " " + pid
        val result = runCommand(host, command, 60L)
        if (result.exitCode != 0 && result.stderr.contains("not permitted", ignoreCase = true)) {
            return runAsRoot(host, command, 60L)
        }
        return result
    }

    /** [killProcess] under the merged class's name (RunningCountIncrement calls it so). */
    suspend fun isValid(host: Host, pid: Int, force: Boolean): CommandResult = killProcess(host, pid, force)

    suspend fun networkTool(host: Host, tool: String, target: String): CommandResult {
        // The trimmed, quoted target is used by every tool except "port". "listening" and
        // "publicip" ignore the target entirely.
        val quoted = shellQuote(target.trim())
        val command = when (tool) {
            "listening" -> "ss -tulpn 2>/dev/null || netstat -tulpn"
            "dns" -> "(command -v dig >/dev/null && dig +short $quoted ANY) || getent ahosts $quoted 2>&1"
            "http" -> "curl -sS -o /dev/null -D - -m 15 -w '\\nHTTP %{http_code} in %{time_total}s\\n' $quoted 2>&1"
            "ping" -> "ping -c 4 -W 2 $quoted 2>&1"
            "port" -> {
                // Everything before the last colon is the host and everything after it is the
                // port, e.g. "db.local:5432" gives host "db.local" and port "5432".
                val portHost = target.substringBeforeLast(":", target).trim()
                val port = target.substringAfterLast(":").trim()
                // Host and port go into the command unquoted, so only plain characters are accepted.
                if (!Regex("^[A-Za-z0-9.\\-]+$").matches(portHost) || !Regex("^\\d{1,5}$").matches(port)) {
                    throw IllegalArgumentException("Use host:port")
                }
                "timeout 5 bash -c '</dev/tcp/$portHost/$port' 2>/dev/null && echo 'port $port is OPEN' || echo 'port $port is CLOSED or filtered'"
            }
            "trace" -> "(command -v tracepath >/dev/null && tracepath -m 20 $quoted) || traceroute -m 20 $quoted 2>&1"
            "publicip" -> "curl -s -m 8 https://api.ipify.org; echo"
            else -> throw IllegalArgumentException(tool)
        }
        return runCommand(host, command, 90L)
    }

    /** Keeps the sudo password runAsRoot hands to `sudo -S` on [hostId] (asked for after SUDO_PASSWORD_REQUIRED). */
    @Suppress("UNCHECKED_CAST")
    fun setSudoPassword(hostId: String, password: String) {
        (second as ConcurrentHashMap<String, String>)[hostId] = password
    }

    /** The sudo password kept for [hostId], if one was given (the agent install hands it to `sudo -S` too). */
    @Suppress("UNCHECKED_CAST")
    fun sudoPassword(hostId: String): String? = (second as ConcurrentHashMap<String, String>)[hostId]

    @Suppress("UNCHECKED_CAST")
    suspend fun runAsRoot(host: Host, command: String, timeoutS: Long): CommandResult {
        val client = (first as SshConnections).connect(host, 0)
        // Whether the login user is already root is checked once per host.
        val isRoot = (third as ConcurrentHashMap<String, Boolean>).getOrPut(host.id) {
            client.execute("id -u").stdout.trim() == "0"
        }
        if (isRoot) {
            return client.execute(command, timeoutS = timeoutS)
        }
        val password = (second as ConcurrentHashMap<String, String>)[host.id]
        if (password != null) {
            // -S reads the password from the supplied input, and the empty -p prompt keeps prompt
            // text out of the captured output.
            val sudoCommand = "sudo -S -p '' sh -c " + shellQuote(command)
            val input = password + "\n"
            return withContext(Dispatchers.IO) {
                client.execute(sudoCommand, input, timeoutS)
            }
        }
        // -n makes sudo fail immediately instead of waiting for a password. Those failures become
        // SUDO_PASSWORD_REQUIRED so the caller can ask for one.
        val result = client.execute("sudo -n sh -c " + shellQuote(command), timeoutS = timeoutS)
        if (result.exitCode != 0) {
            val stderr = result.stderr
            if (stderr.contains("password is required") || stderr.contains("a terminal is required")) {
                throw RemoteCommandException("SUDO_PASSWORD_REQUIRED")
            }
        }
        return result
    }

    suspend fun listProcesses(host: Host): List<ProcessInfo> {
        val result = runCommand(
            host,
            "ps -eo pid,user:16,%cpu,%mem,etime,args --sort=-%cpu --no-headers | head -n 80",
            60L,
        )
        return result.stdout.lines().mapNotNull { line ->
            val parts = Regex("\\s+").split(line.trim(), 6)
            if (parts.size < 6) {
                return@mapNotNull null
            }
            val pid = parts[0].toIntOrNull() ?: return@mapNotNull null
            ProcessInfo(
                pid,
                parts[1],
                parts[2].toFloatOrNull() ?: 0.0f,
                parts[3].toFloatOrNull() ?: 0.0f,
                parts[4],
                parts[5],
            )
        }
    }

    suspend fun readLog(host: Host, source: String, lines: Int): String {
        // Any source that is not one of the keywords is treated as a file path and quoted. The
        // kernel log falls back to dmesg when journalctl fails.
        val command = when (source) {
            "kernel" -> "journalctl -k -n $lines --no-pager 2>&1 || dmesg | tail -n $lines"
            "journal-errors" -> "journalctl -p err -n $lines --no-pager 2>&1"
            "journal" -> "journalctl -n $lines --no-pager 2>&1"
            else -> "tail -n $lines ${shellQuote(source)} 2>&1"
        }
        var result = runCommand(host, command, 60L)
        // journalctl's "not seeing messages" hint is treated like a permission error and triggers
        // the root retry.
        if (result.combinedOutput().contains("Permission denied", ignoreCase = true) ||
            result.combinedOutput().contains("not seeing messages", ignoreCase = true)
        ) {
            result = runAsRoot(host, command, 60L)
        }
        return result.combinedOutput()
    }

    suspend fun serviceLogs(host: Host, unit: String, lines: Int): String {
        val command = "journalctl -u ${shellQuote(unit)} -n $lines --no-pager 2>&1"
        var result = runCommand(host, command, 60L)
        if (result.combinedOutput().contains("not seeing messages", ignoreCase = true) ||
            result.combinedOutput().contains("No journal files", ignoreCase = true)
        ) {
            result = runAsRoot(host, command, 60L)
        }
        return result.combinedOutput()
    }

    suspend fun listServices(host: Host): List<ServiceUnit> {
        val result = runCommand(
            host,
            "systemctl list-units --type=service --all --no-legend --plain --no-pager 2>/dev/null",
            60L,
        )
        val units = result.stdout.lines().mapNotNull { line ->
            val parts = Regex("\\s+").split(line.trim(), 5)
            if (parts.size >= 4 && parts[0].endsWith(".service")) {
                ServiceUnit(parts[0], parts[1], parts[2], parts[3], if (4 < parts.size) parts[4] else "")
            } else {
                null
            }
        }
        // Sorting is by plain string order of active state, then sub state, then unit name.
        return units.sortedWith(compareBy<ServiceUnit>({ it.active }, { it.sub }, { it.unit }))
    }
}
