package com.fennono.app.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fennono.app.FennoNoApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Background worker that pulls alerts and, when configured, syncs host
 * prefs. Any exception from the pull makes WorkManager retry.
 */
class PullWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        val graph = (applicationContext as FennoNoApp).graph
        return try {
            // Only a failure in this pull reaches the catch below; the vault sync runs after it
            // and cannot turn a finished pull into a retry.
            withContext(Dispatchers.IO) { graph.alerts.pullAlerts() }
            // Sync host prefs when configured; a failed sync is ignored.
            if (graph.vault.isConfigured()) {
                runCatching { graph.vault.sync() }
            }
            Result.success()
        } catch (e: Exception) {
            // Errors that are not Exception subclasses are not caught here.
            Result.retry()
        }
    }
}
