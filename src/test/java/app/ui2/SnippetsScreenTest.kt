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
        runBlocking { app.seedDefaultSnippets() }
        compose.setContent {
            val nav = rememberNavController()
            CompositionLocalProvider(LocalAppContainer provides app.graph, LocalNavController provides nav) {
                NavHost(nav, "snippets") { composable("snippets") { SnippetsScreen() } }
            }
        }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Disk usage"))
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
}
