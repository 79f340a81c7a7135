/*
 * Sets up process-wide services once per app start and supplies the default command snippets.
 * onCreate installs Bouncy Castle first, clears any per-app locale, then builds the AppGraph that
 * every later step reads. After that it creates the three notification channels, schedules the
 * periodic alert pull and starts push, billing and startup coroutines. Because seedDefaultSnippets
 * reads graph, it may only run after onCreate has assigned it.
 */
package com.fennono.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import billing.BillingRefreshTask
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.fennono.app.data.Snippet
import com.fennono.app.push.PullWorker
import core.AppGraph
import core.StartupCheck
import core.StartupSync
import core.StartupTask
import java.security.Security
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import listeners.BillingObserver
import org.bouncycastle.jce.provider.BouncyCastleProvider
import sync.PushSync

/**
 * Application subclass that owns the single AppGraph for the process; other components reach it by
 * casting their application to this class.
 */
open class FennoNoApp : Application() {

    /**
     * Assigned once in onCreate with a private setter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var graph: AppGraph
        private set

    // Fills the snippet library with the default snippets when it is empty.
    suspend fun seedDefaultSnippets() {
        // Seeds only on a zero count, so if a user deletes every snippet the defaults return on
        // the next call.
        if (graph.database.snippetDao().count() <= 0) {
            // In the Docker entry, the doubled braces belong to docker's own --format template,
            // and the Kotlin "\\t" yields a literal backslash-t that docker turns into a tab
            // column separator.
            val defaults = listOf(
                Snippet(name = "Disk usage", command = "df -h",
                    description = "Free space on every mounted filesystem", folder = "System"),
                Snippet(name = "Top memory processes", command = "ps aux --sort=-%mem | head -n 15", folder = "System"),
                Snippet(name = "Biggest folders",
                    command = "du -h --max-depth=1 {{path:/var}} 2>/dev/null | sort -hr | head -n 20",
                    description = "Largest sub-folders of a path", folder = "System"),
                Snippet(name = "Service status", command = "systemctl status {{service:nginx}} --no-pager",
                    folder = "Services"),
                Snippet(name = "Restart service",
                    command = "sudo systemctl restart {{service:nginx}} && systemctl is-active {{service:nginx}}",
                    folder = "Services"),
                Snippet(name = "Follow logs", command = "journalctl -u {{service:nginx}} -f -n 100", folder = "Services"),
                Snippet(name = "Failed services", command = "systemctl --failed", folder = "Services"),
                Snippet(name = "Listening ports", command = "ss -tulpn", folder = "Network"),
                Snippet(name = "Public IP", command = "curl -s https://ifconfig.me; echo", folder = "Network"),
                Snippet(name = "Docker containers",
                    command = "docker ps -a --format 'table {{.Names}}\\t{{.Status}}\\t{{.Image}}'", folder = "Docker"),
                Snippet(name = "Docker cleanup", command = "docker system prune -f",
                    description = "Removes stopped containers, unused networks and dangling images", folder = "Docker"),
                Snippet(name = "Update packages (Debian/Ubuntu)", command = "sudo apt update && sudo apt -y upgrade",
                    folder = "System"),
            )
            // The whole default list goes into the DAO in a single insertAll call.
            graph.database.snippetDao().insertAll(defaults)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Register Bouncy Castle as highest priority
        Security.removeProvider("BC")
        // insertProviderAt returns -1 and changes nothing when a provider named "BC" is already
        // installed, as the platform may do, so the earlier remove is what lets this copy sit at
        // position 1.
        Security.insertProviderAt(BouncyCastleProvider(), 1)

        // Clear any per-app locale so the UI follows the system language.
        if (!AppCompatDelegate.getApplicationLocales().isEmpty) {
            // Runs only when a locale is set, which avoids a needless locale change on every
            // launch.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }

        // Built after the security provider is in place, so any crypto the graph sets up resolves
        // to Bouncy Castle.
        graph = AppGraph(this)

        // Create notification channel for active SSH sessions
        val nm = getSystemService(NotificationManager::class.java)!!
        // Re-creating an existing channel ID on each launch only updates its name and description,
        // and settings the user changed are kept.
        nm.createNotificationChannel(
            NotificationChannel(
                "sessions",
                getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_LOW,
            ),
        )
        // High-priority channel for alerts.
        nm.createNotificationChannel(
            NotificationChannel(
                "alerts",
                getString(R.string.notification_alerts_channel_name),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply { enableVibration(true) },
        )
        // Critical channel: plays the system alarm sound, long vibration,
        // and shows full content on the lockscreen.
        val alarmChannel = NotificationChannel(
            "critical",
            getString(R.string.notification_critical_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            description = getString(R.string.notification_critical_channel_desc)
            enableVibration(true)
            // The values are alternating off and on durations in milliseconds, starting with a 0
            // ms delay: four 800 ms buzzes separated by 400 ms pauses, 4400 ms in total.
            vibrationPattern = longArrayOf(0, 800, 400, 800, 400, 800, 400, 800)
            // USAGE_ALARM routes the sound through the alarm stream rather than the notification
            // stream.
            setSound(
                android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM),
                android.media.AudioAttributes.Builder()
                    .setUsage(android.media.AudioAttributes.USAGE_ALARM)
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
            lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
        }
        // Sound, vibration and importance are fixed once a channel exists, so later edits to them
        // reach existing installs only under a new channel ID.
        nm.createNotificationChannel(alarmChannel)

        // Push setup: Firebase (only when credentials are configured) and the periodic pull worker.
        val pushManager = graph.pushManager
        val appScope = graph.appScope
        val firebaseAppId = ""
        val firebaseApiKey = ""
        if (firebaseAppId.isNotBlank() && firebaseApiKey.isNotBlank()) {
            if (FirebaseApp.getApps(pushManager.app).isEmpty()) {
                runCatching {
                    FirebaseOptions.Builder()
                        .setApplicationId(firebaseAppId)
                        .setApiKey(firebaseApiKey)
                        .build()
                }
            }
        }
        // Periodic work runs at most every 30 minutes, and only while a network connection is
        // available.
        val pullRequest = PeriodicWorkRequest.Builder(PullWorker::class.java, 30L, TimeUnit.MINUTES)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()
        // KEEP leaves an already enqueued "pull_alerts" schedule untouched, so process restarts do
        // not reset its timer.
        WorkManager.getInstance(pushManager.app).enqueueUniquePeriodicWork(
            "pull_alerts",
            ExistingPeriodicWorkPolicy.KEEP,
            pullRequest
        )
        // Launched on appScope, so onCreate returns without waiting for push sync.
        appScope.launch(block = PushSync(pushManager, null))

        // Billing: observe updates and refresh in the manager's own scope.
        val billingManager = graph.billingManager
        billingManager.updates.addListener(BillingObserver(billingManager))
        // The refresh runs in the billing manager's own scope, not in appScope.
        billingManager.scope.launch(block = BillingRefreshTask(billingManager, null))

        // These three jobs start as separate coroutines, so none waits for another to finish, and
        // starting them in this order does not make them finish in this order.
        graph.appScope.launch(block = StartupTask(this, null))
        graph.appScope.launch(block = StartupCheck(this, null))
        graph.appScope.launch(block = StartupSync(this, null))
    }
}
