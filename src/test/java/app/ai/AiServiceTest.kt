/*
 * Checks the AI layer end to end against a local AppServer. graph builds an AppGraph whose
 * settings point the sync server and both provider configs at that server's URL and mark one
 * provider active. ask sends one question through AskProviderJob. The tests compare the reply
 * text, the error codes carried as AiException messages, and what a fresh AppGraph reads back from
 * the saved settings.
 */
package app.ai

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.agent.JsonFormat
import backend.AppServer
import com.fennono.app.ai.ProviderConfig
import core.AppGraph
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiServiceTest {
    /**
     * A new test instance is built for each test, so each test gets its own server; only
     * "good-key" is accepted, and the free provider allows one answer.
     */
    private val server = AppServer(apiKeys = setOf("good-key"), freeLimit = 1).start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = server.stop()

    /** A graph whose app server and provider base URLs point at the stand-in, with [active] chosen. */
    private fun graph(active: String, key: String = "good-key"): AppGraph {
        val graph = AppGraph(app)
        val configs = mapOf(
            "claude" to ProviderConfig(key, "claude-test", server.url),
            "openai" to ProviderConfig(key, "gpt-test", server.url),
        )
        // The provider map is stored as JSON text, written with the app's own JsonFormat so the
        // settings code reads back the same shape.
        val json = JsonFormat.json.encodeToString(MapSerializer(String.serializer(), ProviderConfig.serializer()), configs)
        runBlocking {
            graph.settings.update { it.copy(syncServerUrl = server.url, activeProviderId = active) }
            graph.settings.updateSettings(SettingsUpdate(json, 0))
        }
        return graph
    }

    /**
     * Uses whichever provider the graph marks active, so graph's active argument decides which
     * path the question takes.
     */
    private fun ask(graph: AppGraph, question: String) = runBlocking {
        AskProviderJob(graph.ai.activeProvider.id, "Debian 12, 2 GB RAM", listOf(ApiResult(true, question)), graph.ai).ask()
    }

    @Test
    fun eachProviderKindAnswersThroughTheStandIn() {
        // The expected reply names the model and counts the question's characters: "uptime?" is 7
        // and "df -h ok" is 8.
        assertEquals("[claude-test] turn 1, 7 chars: uptime?", ask(graph("claude"), "uptime?"))
        assertEquals("[gpt-test] turn 1, 8 chars: df -h ok", ask(graph("openai"), "df -h ok"))
        assertEquals("[free] turn 1, 4 chars: free", ask(graph("free"), "free"))
    }

    @Test
    fun badKeysAndTheFreeLimitComeBackAsTheirCodes() {
        assertEquals("BAD_KEY", assertThrows(AiException::class.java) { ask(graph("claude", "wrong"), "hi") }.message)
        assertEquals("BAD_KEY", assertThrows(AiException::class.java) { ask(graph("openai", "wrong"), "hi") }.message)
        // An empty key is expected to give NO_KEY, not BAD_KEY.
        assertEquals("NO_KEY", assertThrows(AiException::class.java) { ask(graph("openai", ""), "hi") }.message)
        // Both asks share one graph; with freeLimit 1 the first succeeds and the second is
        // expected to fail with FREE_LIMIT.
        val free = graph("free")
        ask(free, "first")
        assertEquals("FREE_LIMIT", assertThrows(AiException::class.java) { ask(free, "second") }.message)
    }

    @Test
    fun savedProviderSettingsSurviveANewGraph() {
        graph("openai", "saved-key")
        // A fresh AppGraph over the same Application must find the provider, key and URL that the
        // earlier graph saved.
        val again = AppGraph(app).ai
        assertEquals("openai", again.activeProvider.id)
        assertEquals(ProviderConfig("saved-key", "gpt-test", server.url), again.providerConfig("openai"))
        assertEquals(true, again.isConfigured())
    }
}
