/*
 * Creates a StatusWidget through Robolectric's shadow AppWidgetManager, runs WidgetWorker directly
 * and reads the text views it rendered. One test checks each host's reachability row; the other
 * checks that a locked app hides host rows.
 */
package svc

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import app.alerts.SettingsKeys
import com.fennono.app.FennoNoApp
import com.fennono.app.R
import com.fennono.app.data.Host
import com.fennono.app.widget.StatusWidget
import com.fennono.app.widget.WidgetWorker
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FennoNoApp::class)
class WidgetTest {
    private val app = ApplicationProvider.getApplicationContext<FennoNoApp>()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * The widget is created when the test instance is built, before any test body runs.
     */
    private val widgetId = widgets.createWidget(StatusWidget::class.java, R.layout.widget_status)

    /**
     * The !! fails the test if the rendered view lacks the requested id.
     */
    private fun text(id: Int) = widgets.getViewFor(widgetId).findViewById<TextView>(id)!!

    @Test
    fun theWorkerShowsEachHostWithItsState() = runBlocking {
        // The listening socket stays open while the worker runs, so alpha's port accepts
        // connections. Beta's port was bound and released, so connections to it are refused.
        ServerSocket(0).use { listening ->
            val closedPort = ServerSocket(0).use { it.localPort }
            app.graph.database.hostDao().insertHost(Host(name = "beta", address = "127.0.0.1", port = closedPort))
            app.graph.database.hostDao().insertHost(Host(name = "alpha", address = "127.0.0.1", port = listening.localPort))
            TestListenableWorkerBuilder<WidgetWorker>(app).build().doWork()
        }
        // Alpha is shown in the first row although it was inserted second.
        assertEquals("alpha \u00b7 online", text(R.id.widget_content_1).text.toString())
        assertEquals("beta \u00b7 offline", text(R.id.widget_content_2).text.toString())
        // With only two hosts, the third slot shows its add control.
        assertEquals(View.VISIBLE, text(R.id.widget_add_3).visibility)
    }

    @Test
    fun aLockedAppShowsNoHostData() = runBlocking {
        app.graph.database.hostDao().insertHost(Host(name = "alpha", address = "127.0.0.1"))
        // The biometric preference is set, the lock is enabled and then locked, so the worker
        // renders the locked message and hides row 1.
        app.graph.settingsRepository.updateSettings { it.preferences[SettingsKeys.bioPref] = true }
        app.graph.appLock.setEnabled(true)
        app.graph.appLock.lock()
        TestListenableWorkerBuilder<WidgetWorker>(app).build().doWork()
        assertEquals(app.getString(R.string.widget_locked), text(R.id.widget_status).text.toString())
        assertEquals(View.GONE, text(R.id.widget_content_1).visibility)
    }
}
