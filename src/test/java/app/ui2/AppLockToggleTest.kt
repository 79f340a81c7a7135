/*
 * Calls AppLockToggle directly on a fresh AppGraph. Invoking it with false leaves biometricLock
 * unset, while invoking it with true stores it. After that, syncing the app lock with the stored
 * value and calling lock() takes it from unlocked to locked.
 */
package app.ui2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLockToggleTest {
    @Test
    fun onlyASuccessfulPromptTurnsTheLockOnAndTheAppThenLocksInTheBackground() {
        val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
        // The toggle's coroutines run on this scope, which is cancelled at the end.
        val scope = CoroutineScope(Dispatchers.Default)
        val settings = graph.settings
        // Starts the lock from the stored value, as the app does.
        graph.appLock.setEnabled(settings.getSettings().biometricLock)
        AppLockToggle(scope, graph, true).invoke(false)
        // Gives the toggle's coroutine time to act; the next line checks that nothing was stored
        // meanwhile.
        Thread.sleep(300)
        assertFalse(settings.getSettings().biometricLock)

        AppLockToggle(scope, graph, true).invoke(true)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, since the value is stored asynchronously.
        while (!settings.getSettings().biometricLock && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(settings.getSettings().biometricLock)
        // The lock follows the stored setting; now on, going to the background locks the app.
        graph.appLock.setEnabled(settings.getSettings().biometricLock)
        // Enabling alone does not lock the app; it stays unlocked until lock() is called.
        assertTrue(graph.appLock.unlocked.value)
        graph.appLock.lock()
        assertFalse(graph.appLock.unlocked.value)
        scope.cancel()
    }
}
