package app.ui2

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ssh.HostKeyPrompt
import app.ssh.SshServerRule
import com.fennono.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host form (host_edit: SettingsScreenContent) tests the connection as typed, against a local SSH server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HostFormTest {
    @get:Rule val ssh = SshServerRule { if (it is HostKeyPrompt) "yes" else "still wrong" }
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun fill(password: String) {
        rule.onNodeWithContentDescription("Add host").performClick()
        rule.onNodeWithText("Address").performTextInput("127.0.0.1")
        rule.onNodeWithText("Port").performTextReplacement(ssh.server.port.toString())
        rule.onNodeWithText("Username").performScrollTo().performTextReplacement(ssh.server.user)
        rule.onNodeWithText("Password").performScrollTo().performTextInput(password)
        rule.onNodeWithText("Test connection").performScrollTo().performClick()
    }

    @Test
    fun testConnectionSignsInAsTyped() {
        fill(ssh.server.password)
        rule.waitUntilAtLeastOneExists(hasText("Connected and signed in"), 20_000)
    }

    @Test
    fun testConnectionShowsTheError() {
        fill("wrong")
        rule.waitUntilAtLeastOneExists(hasText("Authentication failed: wrong password or key"), 20_000)
    }
}
