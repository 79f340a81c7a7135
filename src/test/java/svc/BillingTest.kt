/*
 * Checks that BillingManager, taken from FennoNoApp's shared graph, grants no paid access when no
 * billing store is present or when the review-code check against a local AppServer fails or cannot
 * connect.
 */
package svc

import androidx.test.core.app.ApplicationProvider
import app.alerts.SettingsKeys
import backend.AppServer
import billing.BillingRefreshTask
import com.fennono.app.FennoNoApp
import java.io.IOException
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FennoNoApp::class)
class BillingTest {
    private val graph = ApplicationProvider.getApplicationContext<FennoNoApp>().graph

    @Test
    fun withoutAStoreTheAppIsUnpaid() = runBlocking {
        val billing = graph.billingManager
        // The refresh task runs with null as its second argument, under a ten-second bound, so a
        // client that never settles fails the test instead of hanging it.
        withTimeout(10_000) { BillingRefreshTask(billing, null).invoke(this) }
        assertFalse(billing.client.isReady)
        assertTrue(billing.plans.value.isEmpty())
        assertFalse(billing.hasAccess.value)
        assertFalse(billing.isPro.value)
    }

    @Test
    fun aReviewCodeTheServerRefusesLeavesTheAppUnpaid() = runBlocking {
        val server = AppServer().start()
        try {
            // Pointing the cloud URL at the local server makes checkConnection ask that server
            // about the code.
            graph.settingsRepository.updateSettings { it.preferences[SettingsKeys.cloudUrlPref] = server.url }
            assertFalse(graph.billingManager.checkConnection("NOT-A-CODE"))
            assertFalse(graph.settingsRepository.getSettings().reviewOk)
            assertFalse(graph.billingManager.hasAccess.value)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aReviewCodeIsNotStoredWhenTheServerCannotBeReached() = runBlocking {
        // Binding port 0 and closing it at once gives a local port with nothing listening, so the
        // connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        graph.settingsRepository.updateSettings { it.preferences[SettingsKeys.cloudUrlPref] = "http://127.0.0.1:$closedPort" }
        // The code is given with surrounding spaces. An unreachable server surfaces as an
        // exception, not as a false return.
        val error = runCatching { graph.billingManager.checkConnection(" CODE-1 ") }.exceptionOrNull()
        assertTrue(error is IOException)
        // The failure is an IOException whose message is "network", and reviewOk is left unset.
        assertEquals("network", error?.message)
        assertFalse(graph.settingsRepository.getSettings().reviewOk)
        assertFalse(graph.billingManager.isPremium())
    }
}
