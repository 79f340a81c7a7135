/*
 * Exercises app settings through an AppGraph. Values written through one graph are read back by a
 * new one, and the font size is clamped. Reset clears the sync sign-in, and a review code is
 * stored encrypted and flips the unlock state. probe asks a local AppServer whether a review code
 * is accepted. Each test builds its own graph over the Robolectric Application.
 */
package app.alerts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ai.SettingsUpdate
import app.crypto.FieldCipher
import backend.AppServer
import core.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun settingWrittenIsReadByANewGraph() = runBlocking {
        val graph = AppGraph(app)
        // Before any write, the theme is expected to be "system".
        assertEquals("system", graph.settingsRepository.getSettings().theme)
        graph.settingsStore.update { it.copy(theme = "dark", syncServerUrl = "http://127.0.0.1:8080") }
        // 40 lies above the allowed range, so it is read back below as 28.
        graph.appComponent.updateSettings { it.setFontSize(40) }

        val again = AppGraph(app).settings.getSettings()
        assertEquals("dark", again.theme)
        assertEquals("http://127.0.0.1:8080", again.syncServerUrl)
        assertEquals(28, again.fontSize)
    }

    @Test
    fun fontSizeIsClampedToEightThroughTwentyEight() = runBlocking {
        val store = AppGraph(app).settingsRepository
        // 5 is below the range and comes back as 8; 20 is inside it and is kept unchanged.
        store.updateSettings { it.setFontSize(5) }
        assertEquals(8, store.getSettings().fontSize)
        store.updateSettings { it.setFontSize(20) }
        assertEquals(20, store.getSettings().fontSize)
    }

    @Test
    fun resetClearsTheSyncSignInAndZeroesItsCounters() = runBlocking {
        val store = AppGraph(app).settingsRepository
        // Gives every sync field a non-empty or non-zero value, plus a theme, so the check below
        // can tell cleared fields from kept ones.
        store.update { it.copy(syncEmail = "a@b", syncToken = "t", syncPassphrase = "k", syncVersion = 7, lastSync = 9, theme = "light") }
        store.updateSettings { it.reset() }
        val s = store.getSettings()
        // reset empties the three sync strings and zeroes both counters, but the theme "light" is
        // kept.
        assertEquals(listOf("", "", "", 0L, 0L, "light"), listOf(s.syncEmail, s.syncToken, s.syncPassphrase, s.syncVersion, s.lastSync, s.theme))
    }

    @Test
    fun acceptedReviewCodeIsStoredEncryptedAndUnlocks() = runBlocking {
        val store = AppGraph(app).appComponent
        assertFalse(store.state.value)
        // The code is padded with spaces; since decryption gives "CODE-1", it is expected to be
        // stored without them.
        store.updateSettings(SettingsUpdate(" CODE-1 ", 1))
        val s = store.getSettings()
        assertTrue(s.reviewOk)
        // The stored value must differ from the plain code and decrypt to it, which shows it is
        // kept encrypted.
        assertNotEquals("CODE-1", s.reviewCode)
        assertEquals("CODE-1", FieldCipher.decrypt(s.reviewCode))
        assertTrue(store.state.value)
    }

    @Test
    fun reviewCodeIsCheckedWithTheServerAtTheCloudUrl() = runBlocking {
        val store = AppGraph(app).appComponent
        // With no server URL set yet, probe is expected to give null rather than true or false.
        assertNull(store.probe("REVIEW"))
        val server = AppServer(reviewCodes = setOf("REVIEW")).start()
        try {
            // Points the settings at the server so probe reaches it; the finally block stops the
            // server even when an assertion fails.
            store.update { it.copy(syncServerUrl = server.url) }
            assertEquals(true, store.probe("REVIEW"))
            assertEquals(false, store.probe("WRONG"))
        } finally {
            server.stop()
        }
    }
}
