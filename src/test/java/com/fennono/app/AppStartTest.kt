/*
 * Starts MainActivity under Robolectric through the Compose rule, then checks what app startup
 * leaves behind: three notification channels, unique work queued under "pull_alerts", and a
 * snippet table that fills up within ten seconds. It ends on the hosts tab's empty-state text,
 * which is the first screen a new install shows.
 */
package com.fennono.app

import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun appStartsAndShowsTheHostsScreen() {
        val app = ApplicationProvider.getApplicationContext<FennoNoApp>()
        val nm = app.getSystemService(NotificationManager::class.java)!!
        // The channel id is passed as the assertion message, so a failure names the channel that
        // is missing.
        for (id in listOf("sessions", "alerts", "critical")) assertNotNull(id, nm.getNotificationChannel(id))
        // The future from getWorkInfosForUniqueWork is read with a blocking get(). A non-empty
        // list means startup enqueued work under that unique name.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("pull_alerts").get().isEmpty())
        // StartupTask seeds the snippet library
        runBlocking { withTimeout(10_000) { while (app.graph.database.snippetDao().count() == 0) kotlinx.coroutines.delay(50) } }
        // the first screen: the hosts tab of the main shell, empty on a new install
        rule.onNodeWithText(app.getString(R.string.hosts_empty)).assertExists()
    }
}
