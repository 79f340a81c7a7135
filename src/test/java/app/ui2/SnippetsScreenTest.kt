package app.ui2

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.fennono.app.data.Snippet
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import com.fennono.app.FennoNoApp
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FennoNoApp::class)
class SnippetsScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun libraryShowsTheDefaultsAndSavesAndDeletesASnippet() {
        val app = ApplicationProvider.getApplicationContext<FennoNoApp>()
        val dao = app.graph.database.snippetDao()
        // the app seeds the default snippets at start (StartupTask)
        compose.waitUntil(10_000) { runBlocking { dao.count() } > 0 }
        compose.setContent {
            val nav = rememberNavController()
            CompositionLocalProvider(LocalAppContainer provides app.graph, LocalNavController provides nav) {
                NavHost(nav, "snippets") { composable("snippets") { SnippetsScreen() } }
            }
        }
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Disk usage")) }.isSuccess }
        compose.onNodeWithText("New").performClick()
        compose.onNodeWithText("Name").performTextInput("  Uptime ")
        compose.onNodeWithText("Command ({{name:default}})").performTextInput("uptime")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { runBlocking { dao.getAll() }.any { it.name == "Uptime" && it.command == "uptime" } }

        // The snippet without a folder heads the list, so the first Delete is its own.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Uptime"))
        compose.onAllNodesWithText("Delete")[0].performClick()
        compose.waitUntil(10_000) { runBlocking { dao.getAll() }.none { it.name == "Uptime" } }
    }

    @Test
    fun aSnippetIsEditedAndMadeAFavouriteInTheLibrary() {
        val app = ApplicationProvider.getApplicationContext<FennoNoApp>()
        val dao = app.graph.database.snippetDao()
        val snippet = Snippet(name = "Uptime", command = "uptime")
        runBlocking { dao.upsertAll(listOf(snippet)) }
        compose.setContent {
            CompositionLocalProvider(LocalAppContainer provides app.graph, LocalNavController provides rememberNavController()) {
                SnippetsScreen()
            }
        }
        // The snippet without a folder heads the list, so the first Edit and Favourite are its own.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Uptime").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Edit")[0].performClick()
        compose.onNodeWithText("Name").performTextReplacement("Load ")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { runBlocking { dao.getAll() }.any { it.id == snippet.id && it.name == "Load" } }
        compose.onAllNodesWithText("Favourite")[0].performClick()
        compose.waitUntil(10_000) { runBlocking { dao.getAll() }.any { it.id == snippet.id && it.favorite } }
        compose.onNodeWithText("Unfavourite").assertExists()
    }
}
