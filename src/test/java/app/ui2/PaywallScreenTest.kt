/*
 * Checks the paywall under Robolectric, where no store supplies plans. The test application class
 * is set through Config, so the graph is the app's own. Both tests compose t0_2.a() under the app
 * container local. They check what it shows and that the graph never reports a paid plan.
 */
package app.ui2

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.alerts.SettingsKeys
import backend.AppServer
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import app.ui.LocalAppContainer
import com.fennono.app.FennoNoApp
import com.google.android.gms.internal.play_billing.t0_2
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FennoNoApp::class)
class PaywallScreenTest {
    @get:Rule val compose = createComposeRule()
    /**
     * Read from the application named in Config, so the composed content and the assertions see
     * the same graph.
     */
    private val graph = ApplicationProvider.getApplicationContext<FennoNoApp>().graph

    @Test
    fun withoutAStoreThePaywallOffersNoPlanAndTheAppStaysUnpaid() {
        compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { t0_2.a() } }
        // waitUntil polls the semantics tree until the message is shown, for up to 20 seconds.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("No plans available from the store.")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Buy").assertIsNotEnabled()
        assertFalse(graph.billing.isPro.value)
    }

    @Test
    fun aReviewCodeEnteredOnThePaywallIsRefused() {
        // A local server whose url is written into the settings under cloudUrlPref; it is stopped
        // in finally.
        val server = AppServer().start()
        try {
            // Set before the content is composed.
            runBlocking { graph.settingsRepository.updateSettings { it.preferences[SettingsKeys.cloudUrlPref] = server.url } }
            compose.setContent { CompositionLocalProvider(LocalAppContainer provides graph) { t0_2.a() } }
            compose.onNodeWithText("Review code").performTextReplacement("CODE-1")
            compose.onNodeWithText("Redeem").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("The review code was not accepted.")).fetchSemanticsNodes().isNotEmpty() }
            // A refused code leaves the stored acceptance flag false and the plan unpaid.
            assertFalse(graph.settingsRepository.getSettings().reviewOk)
            assertFalse(graph.billing.isPro.value)
        } finally {
            server.stop()
        }
    }
}
