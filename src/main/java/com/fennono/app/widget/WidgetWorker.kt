/*
 * Background job that fills the home-screen widget. While the app lock is closed it shows only the
 * locked line. Otherwise it reads the hosts, has the graph's refreshIcons turn them into rows, and
 * passes either those rows or the no-hosts line to StatusWidget.show.
 */
package com.fennono.app.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fennono.app.R
import com.fennono.app.FennoNoApp
import kotlinx.coroutines.coroutineScope

class WidgetWorker(
    ctx: Context,
    params: WorkerParameters,
) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        val g = (applicationContext as FennoNoApp).graph
        if (!g.appLock.unlocked.value) {
            StatusWidget.show(
                applicationContext,
                fallbackStatus = applicationContext.getString(R.string.widget_locked),
            )
            return Result.success()
        }
        // Sorting by name, then id, keeps the order stable, and four matches the widget's slots.
        val hosts = g.database.hostDao().getHosts()
            .sortedWith(compareBy({ it.name }, { it.id }))
            .take(4)
        val rows = if (hosts.isEmpty()) {
            null
        } else {
            coroutineScope { g.refreshIcons(applicationContext, hosts) }
        }
        StatusWidget.show(
            applicationContext,
            rows = rows,
            fallbackStatus = if (hosts.isEmpty()) applicationContext.getString(R.string.widget_no_hosts) else null,
        )
        return Result.success()
    }

}
