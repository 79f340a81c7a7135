package app.agent

import app.ssh.PortForwardManager
import app.ssh.SshConnectionManager
import android.app.Application
import com.fennono.app.data.AppDatabase
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentEvent
import com.fennono.app.monitor.AgentSample
import com.fennono.app.monitor.AgentStatus
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import com.fennono.app.monitor.DeliveryReport
import com.fennono.app.monitor.TestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * A client for the monitoring agent on a host: a small HTTP service that
 * listens on the host's loopback and is reached through an SSH port-forward.
 *
 * Failures (no connection, agent unreachable, the port-forward failing) are
 * thrown to the caller. The forward is kept per host and reused while its
 * SSH client stays the current, connected one.
 */
class AgentClient(
    internal val app: Application,
    internal val database: AppDatabase,
    internal val sshConnector: SshConnectionManager,
    internal val clientFactory: PortForwardManager,
) {

    /** Open forward per host: reused while its SSH client stays connected, replaced otherwise. */
    internal val sessionCache = HashMap<String, Tunnel>()

    /** Serializes connecting and setting up forwards. */
    internal val mutex = Mutex()

    /**
     * Return the local (loopback) port of a forward to [host]'s agent,
     * reusing the cached forward while its SSH client is still the current,
     * connected one. Throws if it fails.
     */
    internal suspend fun openSession(host: Host): Int {
        mutex.withLock {
            val client = sshConnector.connect(host, 0)
            val cached = sessionCache[host.hostId]
            val port: Int
            // The forward is reused only if it was opened over this same client instance; a
            // reconnect yields a new client, which needs a new forward.
            if (cached != null && cached.client === client && client.isConnected) {
                port = cached.port
            } else {
                // Close the stale forward before opening its replacement, so its local port isn't
                // left open.
                cached?.close?.invoke()
                val (p, close) = clientFactory.openProxy(client, host.agentPort)
                port = p
                // The cache entry is replaced only after openProxy succeeds; if it throws, the
                // closed forward stays cached and fails the identity check next time.
                sessionCache[host.hostId] = Tunnel(client, p, close)
            }
            return port
        }
    }

    /**
     * Send one HTTP request with [method] to [path] on [host]'s agent, with
     * [body] as JSON if given, and return the response body.
     */
    internal suspend fun request(host: Host, method: String, path: String, body: String? = null): String =
        withContext(Dispatchers.IO) {
            // AgentRequest sends the host's agent token and retries once over a fresh forward.
            AgentRequest(host, this@AgentClient, path, method, body).run()
        }

    /** Fetch agent status. */
    internal suspend fun fetchStatus(host: Host): AgentStatus {
        val body = request(host, "GET", "/v1/status")
        return JsonFormat.json.decodeFromString(AgentStatus.serializer(), body)
    }

    /** Fetch time-series metrics for [range]. */
    internal suspend fun fetchMetrics(host: Host, range: String): List<AgentSample> {
        val body = request(host, "GET", "/v1/metrics?range=$range")
        return JsonFormat.json.decodeFromString(ListSerializer(AgentSample.serializer()), body)
    }

    /** Fetch alert events since [since]. */
    internal suspend fun fetchEvents(host: Host, since: Long): List<AgentEvent> {
        val body = request(host, "GET", "/v1/events?since=$since")
        return JsonFormat.json.decodeFromString(ListSerializer(AgentEvent.serializer()), body)
    }

    /** Fetch the channel list. */
    internal suspend fun fetchChannels(host: Host): List<AlertChannel> {
        val body = request(host, "GET", "/v1/channels")
        return JsonFormat.json.decodeFromString(ListSerializer(AlertChannel.serializer()), body)
    }

    /** Fetch the rule list. */
    internal suspend fun fetchRules(host: Host): List<AlertRule> {
        val body = request(host, "GET", "/v1/rules")
        return JsonFormat.json.decodeFromString(ListSerializer(AlertRule.serializer()), body)
    }

    /** Save the channel list. */
    internal suspend fun saveChannels(host: Host, channels: ArrayList<AlertChannel>): List<AlertChannel> {
        val body = JsonFormat.json.encodeToString(ListSerializer(AlertChannel.serializer()), channels)
        val resp = request(host, "PUT", "/v1/channels", body)
        return JsonFormat.json.decodeFromString(ListSerializer(AlertChannel.serializer()), resp)
    }

    /** Save the rule list. */
    internal suspend fun saveRules(host: Host, rules: ArrayList<AlertRule>): List<AlertRule> {
        val body = JsonFormat.json.encodeToString(ListSerializer(AlertRule.serializer()), rules)
        val resp = request(host, "PUT", "/v1/rules", body)
        return JsonFormat.json.decodeFromString(ListSerializer(AlertRule.serializer()), resp)
    }

    /** Test one channel. */
    internal suspend fun testChannel(host: Host, id: String): List<String> {
        val body = request(host, "POST", "/v1/channels/test?id=$id")
        // A report without a delivery list yields an empty list rather than null.
        return JsonFormat.json.decodeFromString(DeliveryReport.serializer(), body).delivery ?: emptyList()
    }

    /** Test one rule. */
    internal suspend fun testRule(host: Host, rule: AlertRule): TestResult {
        val body = JsonFormat.json.encodeToString(AlertRule.serializer(), rule)
        val resp = request(host, "POST", "/v1/rules/test", body)
        return JsonFormat.json.decodeFromString(TestResult.serializer(), resp)
    }

    // The alerts screen's loads under the names the decompiled MonitorRefresher and StatusLoader
    // call them (graph.monitorRepository): the status, the rules, the channels, the events since a
    // time, the rule save (StatusLoader) and the channel save (FileListLoader).
    internal suspend fun getAgentStatus(host: Host): AgentStatus = fetchStatus(host)

    internal suspend fun listAgents(host: Host): List<AlertRule> = fetchRules(host)

    internal suspend fun listItems(host: Host): List<AlertChannel> = fetchChannels(host)

    internal suspend fun listSessions(host: Host, since: Long): List<AgentEvent> = fetchEvents(host, since)

    @Suppress("UNCHECKED_CAST")
    internal suspend fun updateList(host: Host, rules: ArrayList<Any?>): List<AlertRule> = saveRules(host, rules as ArrayList<AlertRule>)

    @Suppress("UNCHECKED_CAST")
    internal suspend fun queryList(host: Host, channels: ArrayList<Any?>): List<AlertChannel> = saveChannels(host, channels as ArrayList<AlertChannel>)
}
