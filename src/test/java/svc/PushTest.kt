/*
 * Delivers alerts in three ways: an FCM RemoteMessage through PushMessagingService, a PushMessage
 * straight into pushSession, and an alert queued on a local AppServer and fetched by PullWorker.
 * Each test checks the stored unread count and the channel of the notifications posted, as read
 * from Robolectric's shadow NotificationManager.
 */
package svc

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.alerts.SettingsKeys
import backend.AppServer
import com.fennono.app.FennoNoApp
import com.fennono.app.push.PullWorker
import com.fennono.app.push.PushMessage
import com.fennono.app.push.PushMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sync.PushSync

@RunWith(RobolectricTestRunner::class)
@Config(application = FennoNoApp::class)
class PushTest {
    private val app = ApplicationProvider.getApplicationContext<FennoNoApp>()
    /**
     * This is a getter, so the list is read again on each access; the polling loops below rely on
     * that to see new notifications.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPushedCriticalAlertIsStoredUnreadAndNotifiedOnTheCriticalChannel() = runBlocking {
        val service = Robolectric.setupService(PushMessagingService::class.java)
        val message = RemoteMessage.Builder("server")
            .setData(mapOf("id" to "a1", "title" to "web-1 down", "body" to "no answer on 443", "severity" to "critical", "host" to "web-1"))
            .build()
        service.onMessageReceived(message)
        // The service stores the message asynchronously, so the unread count is polled every 20 ms
        // for up to ten seconds.
        val unread = withTimeout(10_000) {
            var count = 0
            while (count == 0) { delay(20); count = app.graph.database.alertDao().observeUnreadCount().first() }
            count
        }
        assertEquals(1, unread)
        withTimeout(10_000) { while (notifications.isEmpty()) delay(20) }
        // single() also asserts that exactly one notification was posted; severity "critical"
        // lands on the "critical" channel.
        assertEquals("critical", notifications.single().channelId)
    }

    @Test
    fun anAlertDeliveredTwiceIsStoredAndNotifiedOnce() = runBlocking {
        val message = PushMessage(id = "a2", title = "disk", body = "95% used", severity = "warning")
        // The same message with id "a2" is delivered twice; the second delivery is dropped.
        app.graph.pushSession.onMessageReceived(message)
        app.graph.pushSession.onMessageReceived(message)
        assertEquals(1, app.graph.database.alertDao().observeUnreadCount().first())
        // A "warning" severity goes to the "alerts" channel, and only one notification exists.
        assertEquals("alerts", notifications.single().channelId)
    }

    @Test
    fun theStartRegistersAndThePullWorkerDeliversAQueuedAlert() = runBlocking {
        val server = AppServer().start()
        try {
            app.graph.settingsRepository.updateSettings { it.preferences[SettingsKeys.cloudUrlPref] = server.url }
            // Registration against the server stores a deviceId in settings, which the send
            // request below uses as its push_key.
            PushSync(app.graph.pushManager, null).invoke(this)
            val deviceId = app.graph.settingsRepository.getSettings().deviceId
            assertTrue(deviceId.isNotEmpty())
            // This queues an alert on the server for this device, for the worker to fetch.
            post("${server.url}/api/push/send", "{\"push_key\":\"$deviceId\",\"title\":\"db-1 down\",\"severity\":\"critical\"}")
            // doWork is called directly rather than through WorkManager, so its Result can be
            // checked synchronously.
            val result = TestListenableWorkerBuilder<PullWorker>(app).build().doWork()
            assertEquals(ListenableWorker.Result.success(), result)
            assertEquals(1, app.graph.database.alertDao().observeUnreadCount().first())
            assertEquals("critical", notifications.single().channelId)
        } finally {
            server.stop()
        }
    }

    private fun post(url: String, json: String) {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.outputStream.use { it.write(json.toByteArray()) }
        // Any status other than 200 fails the calling test here, before the worker runs.
        assertEquals(200, conn.responseCode)
    }

    @Test
    fun thePullRetriesWhenTheServerCannotBeReached() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }
        app.graph.settingsRepository.updateSettings { it.preferences[SettingsKeys.cloudUrlPref] = "http://127.0.0.1:$closedPort" }
        // An unreachable server makes the worker return retry rather than failure.
        val result = TestListenableWorkerBuilder<PullWorker>(app).build().doWork()
        assertEquals(ListenableWorker.Result.retry(), result)
    }
}
