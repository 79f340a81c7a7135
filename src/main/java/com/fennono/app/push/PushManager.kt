package com.fennono.app.push

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.agent.JsonFormat
import app.ai.SettingsUpdate
import app.alerts.AppComponent
import app.alerts.SettingsKeys
import com.fennono.app.R
import com.fennono.app.data.AlertRow
import com.fennono.app.data.AppDatabase
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * The device's link to the app's server for alerts: registers for a push key, receives pushed
 * alerts and pulls queued ones, stores each as an unread alert and posts its notification.
 */
class PushManager(
    val app: Application,
    private val settings: AppComponent,
    private val database: AppDatabase,
) {

    /**
     * Defaults let a payload that lacks any field still decode, with both counts read as zero.
     */
    @Serializable
    data class VoiceStatus(
        val enabled: Boolean = false,
        val phone: String = "",
        @SerialName("calls_left") val callsLeft: Int = 0,
        @SerialName("sms_left") val smsLeft: Int = 0,
    )

    @Serializable
    private class RegisterBody(@SerialName("push_key") val pushKey: String, @SerialName("fcm_token") val fcmToken: String)

    /** The server named by the cloud_url setting. */
    fun getBaseUrl(): String = settings.getSettings().syncServerUrl.ifBlank { DEFAULT_URL }.trimEnd('/')

    /** The stored push key; a device without one registers first. */
    suspend fun loadAsync(): String = settings.getSettings().deviceId.ifEmpty { register().pushKey }

    /** Registers again, e.g. with a new FCM token, keeping the push key the device has. */
    suspend fun reregister(): RegisterResponse = register()

    /** Registers this device with the server and stores the push key it returns. */
    suspend fun register(): RegisterResponse {
        val body = JsonFormat.json.encodeToString(RegisterBody.serializer(), RegisterBody(settings.getSettings().deviceId, fcmToken()))
        val (code, text) = request("POST", "${getBaseUrl()}/api/push/register", body, null)
        if (code != 200) throw IOException("register failed: HTTP $code")
        val response = JsonFormat.json.decodeFromString(RegisterResponse.serializer(), text)
        if (response.pushKey.isEmpty()) throw IOException("register failed: no push key")
        settings.updateSettings(SettingsUpdate(response.pushKey, 2))
        return response
    }

    /**
     * Fetches the alerts queued on the server since the last pull and delivers each. The next pull
     * starts after the newest alert fetched, in the server's time.
     */
    suspend fun pullAlerts() {
        val key = loadAsync()
        val since = settings.getSettings().lastPull
        val (code, text) = request("GET", "${getBaseUrl()}/api/push/alerts?since=$since", null, key)
        if (code != 200) throw IOException("pull failed: HTTP $code")
        val messages = JsonFormat.json.decodeFromString(ListSerializer(PushMessage.serializer()), text)
        messages.forEach { onMessageReceived(it) }
        val newest = messages.maxOfOrNull { it.at } ?: since
        settings.updateSettings { it.preferences[SettingsKeys.lastPullPref] = newest }
    }

    /** Stores [message] as an unread alert and notifies on the critical or the alerts channel. */
    suspend fun onMessageReceived(message: PushMessage) {
        // An alert already stored (pushed and then pulled) was notified when it first came.
        val row = message.toRow()
        if (database.alertDao().insert(row) == -1L) return
        val channel = if (message.severity == "critical") "critical" else "alerts"
        val open = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName).putExtra("open", "alerts")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notification = NotificationCompat.Builder(app, channel)
            .setSmallIcon(R.drawable.ic_stat_alert)
            .setContentTitle(message.title.ifEmpty { message.host })
            .setContentText(message.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(if (channel == "critical") NotificationCompat.CATEGORY_ALARM else NotificationCompat.CATEGORY_STATUS)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(app, 0, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        NotificationManagerCompat.from(app).notify(row.id.hashCode(), notification)
    }

    private fun PushMessage.toRow() = AlertRow(
        id = id.ifEmpty { eventId }.ifEmpty { UUID.randomUUID().toString() },
        title = title, body = body, severity = severity, kind = kind, host = host, eventId = eventId, at = at,
    )

    /** The FCM token when Firebase runs (only with credentials); else none. */
    private fun fcmToken(): String =
        if (FirebaseApp.getApps(app).isEmpty()) "" else runCatching { Tasks.await(FirebaseMessaging.getInstance().token) }.getOrDefault("")

    private fun request(method: String, url: String, body: String?, pushKey: String?): Pair<Int, String> {
        val conn = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = method; connectTimeout = 20_000; readTimeout = 30_000
            setRequestProperty("Accept", "application/json")
            pushKey?.let { setRequestProperty("X-Push-Key", it) }
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
        }
        try {
            val code = conn.responseCode
            val stream = if (code < 400) conn.inputStream else conn.errorStream
            return Pair(code, stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: "")
        } finally {
            conn.disconnect()
        }
    }

    companion object {
        /** The server used while no cloud_url is set (the same placeholder as the vault's). */
        private const val DEFAULT_URL = "https://vault.example"
    }
}
