package com.fennono.app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.fennono.app.R
import java.util.concurrent.TimeUnit

/**
 * Home-screen widget with up to four host slots; its content is filled in by [WidgetWorker].
 */
class StatusWidget : AppWidgetProvider() {
    override fun onUpdate(ctx: Context, mgr: AppWidgetManager, ids: IntArray) {
        // Periodic refresh on a connected network, plus one immediate run.
        val work = PeriodicWorkRequestBuilder<WidgetWorker>(15, TimeUnit.MINUTES)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        // KEEP leaves an already scheduled periodic request in place, so repeated onUpdate calls
        // don't restart its 15-minute period.
        WorkManager.getInstance(ctx).enqueueUniquePeriodicWork(WIDGET_WORK, ExistingPeriodicWorkPolicy.KEEP, work)
        // REPLACE collapses repeated updates into one pending immediate run. This request has no
        // network constraint, so it can run offline.
        WorkManager.getInstance(ctx).enqueueUniqueWork(
            WIDGET_REFRESH,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<WidgetWorker>().build(),
        )
    }

    /** Stops the periodic refresh once the last widget is removed. */
    override fun onDisabled(ctx: Context) {
        // Only the periodic work is cancelled here; a pending one-time refresh still runs.
        WorkManager.getInstance(ctx).cancelUniqueWork(WIDGET_WORK)
    }

    companion object {
        /**
         * These two unique names must differ, or the periodic and one-time requests would be
         * enqueued under the same name.
         */
        private const val WIDGET_WORK = "widget_refresh"
        private const val WIDGET_REFRESH = "widget_now"

        /**
         * Each slot is an add, content and loading view. Index i here matches index i in iconIds,
         * and four slots match the worker's take(4).
         */
        val widgetLayouts = listOf(
            Triple(R.id.widget_add_1, R.id.widget_content_1, R.id.widget_loading_1),
            Triple(R.id.widget_add_2, R.id.widget_content_2, R.id.widget_loading_2),
            Triple(R.id.widget_add_3, R.id.widget_content_3, R.id.widget_loading_3),
            Triple(R.id.widget_add_4, R.id.widget_content_4, R.id.widget_loading_4),
        )

        val iconIds = listOf(
            R.id.widget_icon_1, R.id.widget_icon_2,
            R.id.widget_icon_3, R.id.widget_icon_4,
        )

        /**
         * Puts [rows] into the slots of every placed widget; a slot without a row offers to add a
         * host. [fallbackStatus] is the one line shown instead of host data (locked, no hosts);
         * with neither rows nor a status the slots show their loading views.
         */
        fun show(context: Context, rows: List<Row>? = null, fallbackStatus: String? = null) {
            val views = RemoteViews(context.packageName, R.layout.widget_status)
            views.setTextViewText(R.id.widget_status, fallbackStatus ?: "")
            views.setViewVisibility(R.id.widget_status, if (fallbackStatus != null) View.VISIBLE else View.GONE)
            widgetLayouts.forEachIndexed { i, (add, content, loading) ->
                val row = rows?.getOrNull(i)
                val loadingOnly = rows == null && fallbackStatus == null
                views.setViewVisibility(add, if (rows != null && row == null) View.VISIBLE else View.GONE)
                views.setViewVisibility(content, if (row != null) View.VISIBLE else View.GONE)
                views.setViewVisibility(iconIds[i], if (row != null) View.VISIBLE else View.GONE)
                views.setViewVisibility(loading, if (loadingOnly) View.VISIBLE else View.GONE)
                if (row != null) {
                    views.setTextViewText(content, "${row.name} \u00b7 ${row.status}")
                    views.setImageViewResource(iconIds[i], if (row.online) R.drawable.widget_dot_up else R.drawable.widget_dot_down)
                    views.setOnClickPendingIntent(content, openApp(context, i, "dashboard/${row.hostId}"))
                } else {
                    views.setOnClickPendingIntent(add, openApp(context, i, "host_edit"))
                }
            }
            val manager = AppWidgetManager.getInstance(context)
            manager.updateAppWidget(manager.getAppWidgetIds(ComponentName(context, StatusWidget::class.java)), views)
        }

        /** Opens the app (its launcher activity, MainActivity) at [target] through the "open" extra. */
        private fun openApp(context: Context, slot: Int, target: String): PendingIntent {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
                .putExtra("open", target)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return PendingIntent.getActivity(
                context, slot, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
    }

    /** One host's line in the widget: its name, whether it answered, and the state shown. */
    data class Row(val hostId: String, val name: String, val online: Boolean, val status: String)
}
