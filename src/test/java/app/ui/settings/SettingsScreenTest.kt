/*
 * Drives MainActivity through the More tab to the settings and help routes. It checks that a
 * switch's change reaches the settings StateFlow. It also checks that the app lock, once stored
 * after a successful biometric prompt, shows the unlock screen when the process lifecycle moves to
 * the background.
 */
package app.ui.settings

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity
import com.fennono.app.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

/** The settings route from the More tab, a switch of its body stored, and the app lock switched on through its prompt, closing again in the background. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun settingsOpensFromTheMoreTab() {
        // The tab label comes from resources, while the rows below are matched by literal text.
        rule.onNodeWithText(rule.activity.getString(R.string.tab_more)).performClick()
        // performScrollTo first, because the entry may lie below the visible part of the More
        // list.
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.waitUntilAtLeastOneExists(hasText("App lock"), 30_000)
    }

    @Test
    fun switchInTheSettingsBodyIsStored() {
        val graph = (rule.activity.application as FennoNoApp).graph
        rule.onNodeWithText(rule.activity.getString(R.string.tab_more)).performClick()
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.waitUntilAtLeastOneExists(hasText("Keep screen on"), 30_000)
        rule.onNodeWithText("Keep screen on").performScrollTo().performClick()
        val end = System.currentTimeMillis() + 5_000
        // The write is asynchronous, so this polls the StateFlow for up to 5 s. The assertion
        // after the loop fails if the value never flips.
        while (!graph.settings.settings.value.keepScreenOn && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(graph.settings.settings.value.keepScreenOn)
    }

    @Test
    fun helpOpensFromTheMoreTab() {
        rule.onNodeWithText(rule.activity.getString(R.string.tab_more)).performClick()
        rule.onNodeWithText("Help").performScrollTo().performClick()
        rule.waitUntilAtLeastOneExists(hasText(rule.activity.getString(R.string.help_hosts_what)), 30_000)
    }

    @Test
    fun lockTurnedOnAfterASuccessfulPromptLocksInTheBackground() {
        val graph = (rule.activity.application as FennoNoApp).graph
        rule.onNodeWithText(rule.activity.getString(R.string.tab_more)).performClick()
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        rule.waitUntilAtLeastOneExists(hasText("App lock"), 30_000)
        // This click only starts the prompt; the setting is not stored yet.
        rule.onNodeWithText("App lock").performScrollTo().performClick()
        // Lets the prompt open first, since the shadow can only answer a current session.
        rule.waitForIdle()
        // The system answers the switch's prompt with an accepted finger, through BiometricPrompt's callback.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        rule.waitForIdle()
        val end = System.currentTimeMillis() + 5_000
        // Waits until the accepted prompt has stored biometricLock, before going to the
        // background.
        while (!graph.settings.settings.value.biometricLock && System.currentTimeMillis() < end) Thread.sleep(20)
        rule.waitForIdle()
        // The whole process goes to the background (ProcessLifecycleOwner, which androidx.startup's provider would
        // attach to the activities at process start, moved by hand).
        rule.runOnUiThread {
            // Cast so the state can be set by hand.
            val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
            // Setting RESUMED and then CREATED dispatches every event in between. Going down from
            // RESUMED sends ON_PAUSE and ON_STOP, which is what the lock reacts to.
            process.currentState = Lifecycle.State.RESUMED
            process.currentState = Lifecycle.State.CREATED
        }
        // The unlock text only shows once the app has locked.
        rule.waitUntilAtLeastOneExists(hasText(rule.activity.getString(R.string.unlock)), 30_000)
    }
}
