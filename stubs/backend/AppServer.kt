/*
 * Stand-in for the app's own backend server, which can't be had (GUIDE: Servers and stand-ins).
 * A small HTTP server on the JDK's com.sun.net.httpserver, listening on 127.0.0.1 only. It serves
 * exactly what the app calls on its cloud/sync URL setting (`cloud_url`) and on the AI provider
 * base URL settings, and does the real work in memory:
 *
 *   vault     POST /api/register, POST /api/login  {email, auth_key} -> {token}
 *                 (409 account exists, 401 bad credentials, 429 after 5 failed logins)
 *             GET  /api/vault                       -> {version, blob, updated} or 404
 *             PUT  /api/vault  {base_version, blob, device} -> {version} (409 on a stale base)
 *             POST /api/logout, DELETE /api/account (Authorization: Bearer <token>)
 *   push      POST /api/push/register {push_key, fcm_token} -> {push_key, fcm}
 *                 (an empty push_key gets a new one: the device's identity on the server)
 *             POST /api/push/send {push_key, title, body, severity, kind, host, event_id}
 *                 (what a monitoring agent's "push" channel sends to its relay_url; queued)
 *             GET  /api/push/alerts?since=<epoch s> (X-Push-Key) -> [PushMessage...] newer than since
 *   review    POST /api/review {code}               -> {ok}
 *   AI        POST /v1/ai/chat {device, system, messages} -> {reply}  (429 past the free limit)
 *             POST /v1/messages       (Anthropic Messages API shape, x-api-key or bearer key)
 *             POST /chat/completions  (OpenAI chat-completions shape, Authorization: Bearer)
 *
 * The AI reply is computed from the request (model, message count and the last user message);
 * nothing is canned. Tests start it in-process with [AppServer.start] (random port); by hand:
 * `java -cp <classpath> backend.AppServerKt [port]`, then set the app's cloud URL and the
 * provider base URL to the printed address.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors

class AppServer(
    /** Provider API keys the stand-in accepts on /v1/messages and /chat/completions. */
    val apiKeys: Set<String> = setOf("test-key"),
    /** Review codes that unlock the app: none, as for a licence server (only tests pass some). */
    val reviewCodes: Set<String> = emptySet(),
    /** Free AI requests allowed per device. */
    val freeLimit: Int = 20,
) {
    private class Account(val salt: ByteArray, val authHash: ByteArray, var failures: Int = 0)
    private class Vault(val version: Long, val blob: String, val updated: Long)

    private val accounts = HashMap<String, Account>()
    private val tokens = HashMap<String, String>()
    private val vaults = HashMap<String, Vault>()
    private val alerts = HashMap<String, MutableList<JsonObject>>()
    private val freeUsed = HashMap<String, Int>()
    private val random = SecureRandom()
    private lateinit var server: HttpServer
    private val executor = Executors.newCachedThreadPool()

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port"

    fun start(port: Int = 0): AppServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.executor = executor
        server.createContext("/") { ex ->
            val (status, body) = try {
                synchronized(this) { route(ex) }
            } catch (e: Exception) {
                400 to error(e.message ?: "bad request")
            }
            val bytes = body.toString().toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun route(ex: HttpExchange): Pair<Int, JsonElement> {
        val method = ex.requestMethod
        val path = ex.requestURI.path
        val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (raw.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(raw).jsonObject
        return when ("$method $path") {
            "POST /api/register" -> register(body)
            "POST /api/login" -> login(body)
            "GET /api/vault" -> withAccount(ex) { getVault(it) }
            "PUT /api/vault" -> withAccount(ex) { putVault(it, body) }
            "POST /api/logout" -> withAccount(ex) { email ->
                tokens.entries.removeIf { it.value == email && it.key == bearer(ex) }
                200 to JsonObject(emptyMap())
            }
            "DELETE /api/account" -> withAccount(ex) { email ->
                accounts.remove(email); vaults.remove(email)
                tokens.values.removeIf { it == email }
                200 to JsonObject(emptyMap())
            }
            "POST /api/push/register" -> pushRegister(body)
            "POST /api/push/send" -> pushSend(body)
            "GET /api/push/alerts" -> pullAlerts(ex)
            "POST /api/review" -> 200 to buildJsonObject { put("ok", str(body, "code").trim() in reviewCodes) }
            "POST /v1/ai/chat" -> freeChat(body)
            "POST /v1/messages" -> anthropicMessages(ex, body)
            "POST /chat/completions" -> chatCompletions(ex, body)
            else -> 404 to error("not found")
        }
    }

    // --- vault ------------------------------------------------------------------------------

    private fun register(body: JsonObject): Pair<Int, JsonElement> {
        val email = str(body, "email").trim().lowercase()
        val authKey = str(body, "auth_key")
        if (email.isEmpty() || authKey.isEmpty()) return 400 to error("email and auth_key required")
        if (accounts.containsKey(email)) return 409 to error("account exists")
        val salt = ByteArray(16).also { random.nextBytes(it) }
        accounts[email] = Account(salt, hash(salt, authKey))
        return 200 to buildJsonObject { put("token", newToken(email)) }
    }

    private fun login(body: JsonObject): Pair<Int, JsonElement> {
        val email = str(body, "email").trim().lowercase()
        val account = accounts[email] ?: return 401 to error("bad credentials")
        if (account.failures >= 5) return 429 to error("too many attempts")
        if (!MessageDigest.isEqual(account.authHash, hash(account.salt, str(body, "auth_key")))) {
            account.failures++
            return 401 to error("bad credentials")
        }
        account.failures = 0
        return 200 to buildJsonObject { put("token", newToken(email)) }
    }

    private fun getVault(email: String): Pair<Int, JsonElement> {
        val vault = vaults[email] ?: return 404 to error("no vault")
        return 200 to buildJsonObject {
            put("version", vault.version); put("blob", vault.blob); put("updated", vault.updated)
        }
    }

    private fun putVault(email: String, body: JsonObject): Pair<Int, JsonElement> {
        val current = vaults[email]?.version ?: 0L
        val base = body["base_version"]?.jsonPrimitive?.longOrNull ?: -1L
        if (base != current) return 409 to error("version conflict: server has $current")
        vaults[email] = Vault(current + 1, str(body, "blob"), System.currentTimeMillis())
        return 200 to buildJsonObject { put("version", current + 1) }
    }

    private fun withAccount(ex: HttpExchange, block: (String) -> Pair<Int, JsonElement>): Pair<Int, JsonElement> {
        val email = tokens[bearer(ex)]?.takeIf { accounts.containsKey(it) }
            ?: return 401 to error("unauthorized")
        return block(email)
    }

    private fun newToken(email: String): String {
        val token = ByteArray(24).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
        tokens[token] = email
        return token
    }

    // --- push and alerts --------------------------------------------------------------------

    private fun pushRegister(body: JsonObject): Pair<Int, JsonElement> {
        val key = str(body, "push_key").ifEmpty { UUID.randomUUID().toString().replace("-", "") }
        alerts.getOrPut(key) { mutableListOf() }
        return 200 to buildJsonObject { put("push_key", key); put("fcm", str(body, "fcm_token").isNotEmpty()) }
    }

    private fun pushSend(body: JsonObject): Pair<Int, JsonElement> {
        val queue = alerts[str(body, "push_key")] ?: return 404 to error("unknown push key")
        val id = UUID.randomUUID().toString()
        queue += buildJsonObject {
            put("id", id)
            for (field in listOf("title", "body", "severity", "kind", "host", "event_id")) put(field, str(body, field))
            put("at", System.currentTimeMillis() / 1000)
        }
        return 200 to buildJsonObject { put("id", id) }
    }

    private fun pullAlerts(ex: HttpExchange): Pair<Int, JsonElement> {
        val queue = alerts[ex.requestHeaders.getFirst("X-Push-Key").orEmpty()] ?: return 404 to error("unknown push key")
        val since = query(ex, "since").toLongOrNull() ?: 0L
        return 200 to JsonArray(queue.filter { (it["at"] as JsonPrimitive).content.toLong() > since })
    }

    // --- AI ---------------------------------------------------------------------------------

    private fun freeChat(body: JsonObject): Pair<Int, JsonElement> {
        val device = str(body, "device")
        val used = freeUsed[device] ?: 0
        if (used >= freeLimit) return 429 to error("free limit reached")
        freeUsed[device] = used + 1
        val messages = messages(body["messages"])
        return 200 to buildJsonObject { put("reply", reply("free", messages)) }
    }

    private fun anthropicMessages(ex: HttpExchange, body: JsonObject): Pair<Int, JsonElement> {
        // The SDK sends its key as x-api-key or, in the version in use, as a bearer token.
        if (ex.requestHeaders.getFirst("x-api-key") !in apiKeys && bearer(ex) !in apiKeys) {
            return 401 to buildJsonObject {
                put("type", "error")
                put("error", buildJsonObject { put("type", "authentication_error"); put("message", "invalid x-api-key") })
            }
        }
        val model = str(body, "model")
        val messages = messages(body["messages"])
        val text = reply(model, messages)
        return 200 to buildJsonObject {
            put("id", "msg_" + UUID.randomUUID().toString().replace("-", ""))
            put("type", "message")
            put("role", "assistant")
            put("model", model)
            put("container", JsonNull)
            put("context_management", JsonNull)
            put("content", buildJsonArray {
                add(buildJsonObject { put("type", "text"); put("text", text); put("citations", JsonNull) })
            })
            put("stop_reason", "end_turn")
            put("stop_sequence", JsonNull)
            put("usage", buildJsonObject {
                put("input_tokens", messages.sumOf { it.second.length } / 4)
                put("output_tokens", text.length / 4)
                put("cache_creation_input_tokens", 0)
                put("cache_read_input_tokens", 0)
                put("cache_creation", JsonNull)
                put("server_tool_use", JsonNull)
                put("service_tier", "standard")
            })
        }
    }

    private fun chatCompletions(ex: HttpExchange, body: JsonObject): Pair<Int, JsonElement> {
        if (bearer(ex) !in apiKeys) {
            return 401 to buildJsonObject { put("error", buildJsonObject { put("message", "Incorrect API key provided") }) }
        }
        val model = str(body, "model")
        val text = reply(model, messages(body["messages"]))
        return 200 to buildJsonObject {
            put("id", "chatcmpl-" + UUID.randomUUID().toString().replace("-", ""))
            put("object", "chat.completion")
            put("model", model)
            put("choices", buildJsonArray {
                add(buildJsonObject {
                    put("index", 0)
                    put("message", buildJsonObject { put("role", "assistant"); put("content", text) })
                    put("finish_reason", "stop")
                })
            })
        }
    }

    /** (role, text) pairs; content may be a string or a list of text blocks. */
    private fun messages(element: JsonElement?): List<Pair<String, String>> =
        (element as? JsonArray ?: JsonArray(emptyList())).map { m ->
            val o = m.jsonObject
            val content = when (val c = o["content"]) {
                is JsonPrimitive -> c.content
                is JsonArray -> c.joinToString("\n") { (it as? JsonObject)?.get("text")?.jsonPrimitive?.content ?: "" }
                else -> ""
            }
            str(o, "role") to content
        }

    /** The stand-in's answer: which model answered, how much history it saw, and the question. */
    private fun reply(model: String, messages: List<Pair<String, String>>): String {
        val question = messages.lastOrNull { it.first == "user" }?.second.orEmpty()
        val turns = messages.count { it.first == "user" }
        return "[$model] turn $turns, ${question.length} chars: $question"
    }

    // --- helpers ----------------------------------------------------------------------------

    private fun hash(salt: ByteArray, secret: String): ByteArray =
        MessageDigest.getInstance("SHA-256").run { update(salt); digest(secret.toByteArray(Charsets.UTF_8)) }

    private fun bearer(ex: HttpExchange): String =
        ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()

    private fun query(ex: HttpExchange, name: String): String =
        ex.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
            .firstOrNull { it[0] == name }?.getOrNull(1)?.let { java.net.URLDecoder.decode(it, "UTF-8") }.orEmpty()

    private fun str(o: JsonObject, name: String): String = (o[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content.orEmpty()

    private fun error(message: String): JsonObject = buildJsonObject { put("error", message) }
}

fun main(args: Array<String>) {
    val server = AppServer().start(args.firstOrNull()?.toInt() ?: 8787)
    println("App server stand-in on ${server.url} (API key: test-key; every review code is refused)")
}
