package com.fennono.app.ssh

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.fennono.app.MainActivity
import com.fennono.app.R
import com.fennono.app.FennoNoApp
import kotlinx.coroutines.launch
import sessions.ClosedStatus

/**
 * Foreground service that keeps open SSH sessions and port forwards alive
 * while the app is not in the foreground. Its notification shows how many
 * sessions and running forwards there are and offers a "stop all" action.
 *
 * The container is resolved each time the service starts, so the counts are
 * read fresh on every start.
 */
class SessionService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val container = (application as FennoNoApp).graph
        // "Stop all" from the notification closes every open session + forward.
        if (intent?.action == ACTION_STOP_ALL) {
            val registry = container.registry
            for (host in registry.hosts.value) {
                // Mark the session closed right away so observers see it before the asynchronous
                // close runs.
                host.status.value = ClosedStatus
                // Close each session on its own scope.
                host.scope.launch { host.close() }
            }
            // Empty the list after the closes are launched, so later counts read zero.
            registry.hosts.value = emptyList()
            registry.forwardManager.activeForwards.value.keys.forEach { registry.forwardManager.stop(it) }
            stopSelf()
            // Not sticky, so the system does not restart the service after "stop all".
            return START_NOT_STICKY
        }
        val hostCount = container.registry.hosts.value.size
        // Only forwards whose state is running are counted.
        val forwardCount = container.portForwards.forwardStates.value.values.count { it.running }
        val text = getString(R.string.session_service_text, hostCount, forwardCount)

        val openAppIntent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE,
        )
        // A request code distinct from the open-app intent keeps the two PendingIntents separate.
        val stopAll = PendingIntent.getService(
            this, 1,
            Intent(this, SessionService::class.java).setAction(ACTION_STOP_ALL),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_SESSIONS)
            .setSmallIcon(R.drawable.ic_stat_ssh)
            .setContentTitle(getString(R.string.session_service_title))
            .setContentText(text)
            .setOngoing(true)
            .setContentIntent(openAppIntent)
            .addAction(NotificationCompat.Action(0, getString(R.string.action_stop), stopAll))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        // API 34+ needs an explicit foreground-service type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startForeground(
                this, NOTIFICATION_ID, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Type 0 here sets no explicit foreground-service type.
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, 0)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // If the process is killed, the service is not recreated, and sessions are not restored.
        return START_NOT_STICKY
    }

    companion object {
        /**
         * A fixed ID makes every start replace the same notification, updating its counts.
         */
        private const val NOTIFICATION_ID = 42
        private const val ACTION_STOP_ALL = "stop_all"
        private const val CHANNEL_SESSIONS = "sessions"
    }
}
