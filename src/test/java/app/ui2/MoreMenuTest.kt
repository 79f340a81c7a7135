/*
 * Checks that rows of the More menu navigate to their routes. KeyActionHandler is composed as the
 * start destination "more" of a NavHost. The routes paywall, multiexec and settings are
 * placeholder text screens. The graph and the nav controller are supplied through the composition
 * locals that the composable reads.
 */
package app.ui2

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import core.AppGraph
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun moreRowsLeadToTheirRoutesAndTheFreePlanBannerToThePaywall() {
        val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
        // lateinit because the controller is created inside setContent and used afterwards by the
        // test thread.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            CompositionLocalProvider(LocalAppContainer provides graph, LocalNavController provides nav) {
                NavHost(nav, "more") {
                    composable("more") { KeyActionHandler() }
                    for (route in listOf("paywall", "multiexec", "settings")) composable(route) { Text("screen $route") }
                }
            }
        }
        compose.onNodeWithText("Run on several hosts").performClick()
        compose.onNodeWithText("screen multiexec").assertExists()
        // navigateUp must run on the UI thread; it returns to "more" so the next row can be found
        // and clicked.
        compose.runOnUiThread { nav.navigateUp() }
        compose.onNodeWithText("Settings").performScrollTo().performClick()
        compose.onNodeWithText("screen settings").assertExists()
        compose.runOnUiThread { nav.navigateUp() }
        // The free-plan banner's Go Pro button leads to the paywall route.
        compose.onNodeWithText("Go Pro").performScrollTo().performClick()
        compose.onNodeWithText("screen paywall").assertExists()
    }
}
