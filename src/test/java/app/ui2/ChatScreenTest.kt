/*
 * Shows ChatScreen over a graph whose OpenAI provider points at an in-process AppServer, types a
 * question and waits for the reply or error text. The server accepts one key and allows one free
 * question, which covers a reply, a refused key and a used-up free tier.
 */
package app.ui2

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.agent.JsonFormat
import app.ai.SettingsUpdate
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import backend.AppServer
import com.fennono.app.ai.ProviderConfig
import core.AppGraph
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @get:Rule val compose = createComposeRule()
    /**
     * freeLimit = 1 lets the free provider answer exactly one question. A new server starts for
     * each test instance and is stopped after it.
     */
    private val server = AppServer(apiKeys = setOf("good-key"), freeLimit = 1).start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = server.stop()

    /**
     * Stores a provider map with one "openai" entry at the local server, and selects the provider
     * named by active.
     */
    private fun graph(active: String, key: String = "good-key"): AppGraph {
        val graph = AppGraph(app)
        val configs = mapOf("openai" to ProviderConfig(key, "gpt-test", server.url))
        // The provider map is stored as a JSON string keyed by provider id.
        val json = JsonFormat.json.encodeToString(MapSerializer(String.serializer(), ProviderConfig.serializer()), configs)
        runBlocking {
            // syncServerUrl is set as well, since the "free" case has no provider entry of its
            // own.
            graph.settings.update { it.copy(syncServerUrl = server.url, activeProviderId = active) }
            graph.settings.updateSettings(SettingsUpdate(json, 0))
        }
        return graph
    }

    private fun show(graph: AppGraph) = compose.setContent {
        CompositionLocalProvider(LocalAppContainer provides graph, LocalNavController provides rememberNavController()) {
            ChatScreen("", "")
        }
    }

    private fun ask(question: String) {
        // Replaces the field's whole text, so a second ask does not append to the first.
        compose.onNode(hasSetTextAction()).performTextReplacement(question)
        compose.onNodeWithText("Send").performClick()
    }

    private fun waitFor(text: String) = compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aMessageReachesTheProviderAndItsReplyShows() {
        show(graph("openai"))
        ask("df -h ok")
        // "df -h ok" has 8 characters (d, f, space, -, h, space, o, k), so this text checks that
        // the question reached the server intact.
        waitFor("8 chars: df -h ok")
        // The model name from the config tags the reply.
        compose.onNodeWithText("[gpt-test]", substring = true).assertExists()
    }

    @Test
    fun aRefusedKeyShowsItsMessage() {
        show(graph("openai", "wrong"))
        ask("hi")
        waitFor(app.getString(com.fennono.app.R.string.ai_bad_key))
    }

    @Test
    fun theUsedUpFreeTierShowsItsMessage() {
        show(graph("free"))
        ask("first")
        waitFor("[free]")
        // The second question passes freeLimit = 1.
        ask("second")
        waitFor(app.getString(com.fennono.app.R.string.ai_free_limit))
    }
}
