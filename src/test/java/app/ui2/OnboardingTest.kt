/*
 * Checks that onboarding appears when the stored settings say it is not finished, and not on a
 * later start. The flag is cleared through the settings. The flow is walked with Next and then
 * Skip, and the activity is recreated to stand for the next start. Screen texts come from string
 * resources, so the checks follow the app's wording.
 */
package app.ui2

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fennono.app.FennoNoApp
import com.fennono.app.MainActivity
import com.fennono.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun onboardingShowsOnFirstStartAndNotAgainOnceFinished() {
        val graph = (rule.activity.application as FennoNoApp).graph
        // A first start: the onboarding flag not yet set.
        runBlocking { graph.settings.update { it.copy(onboarded = false) } }
        // The hosts page comes first; Next must move to the terminal page.
        rule.waitUntilAtLeastOneExists(hasText(rule.activity.getString(R.string.onboarding_hosts_title)), 30_000)
        rule.onNodeWithText(rule.activity.getString(R.string.onboarding_next)).performClick()
        rule.waitUntilAtLeastOneExists(hasText(rule.activity.getString(R.string.onboarding_terminal_title)), 30_000)
        // Skip must end the flow on the empty hosts list and store the onboarded flag as set.
        rule.onNodeWithText(rule.activity.getString(R.string.onboarding_skip)).performClick()
        rule.waitUntilAtLeastOneExists(hasText(rule.activity.getString(R.string.hosts_empty)), 30_000)
        assertTrue(graph.settings.getSettings().onboarded)

        // The next start opens on the hosts list.
        rule.activityRule.scenario.recreate()
        // After recreation the stored flag alone decides the first screen, so the hosts list shows
        // and no onboarding page does.
        rule.waitUntilAtLeastOneExists(hasText(rule.activity.getString(R.string.hosts_empty)), 30_000)
        rule.onNodeWithText(rule.activity.getString(R.string.onboarding_hosts_title)).assertDoesNotExist()
    }
}
