/*
 * Renders the Docker card for one running container with given stats and checks its CPU and RAM
 * chips. It then opens the card's More menu and picks stop. The callbacks in CallbackState append
 * what they receive to tasks, so the test can count the actions started and check that the menu
 * state went back to false.
 */
package app.ui2

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import callbacks.CallbackState
import com.fennono.app.data.Host
import com.fennono.app.tools.DockerContainer
import com.fennono.app.tools.DockerStat
import composebridge.Decompiled
import core.AppGraph
import functions.Transform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tools screen's Docker card (the decompiled UiContentLambda variant 3): stats chips, and an action from its menu. */
@RunWith(RobolectricTestRunner::class)
class DockerCardTest {
    @get:Rule val compose = createComposeRule()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Application>())
    /**
     * Collects every value the two appending callbacks in state receive.
     */
    private val tasks = mutableListOf<Any?>()
    private val state = CallbackState(Host(name = "h", address = "127.0.0.1"), { _, _ -> }, { }, Transform { tasks += it }, F6.k_2 { tasks += it })

    @Test
    fun runningContainerShowsItsStatsAndItsMenuStartsAnAction() {
        val container = DockerContainer(id = "c1", name = "web", image = "nginx:1", status = "Up 2 hours", state = "running")
        // The menu starts closed; the test reads this state after the click.
        val menu = U.X_2.of(mutableStateOf(false))
        // The stats become the chips "CPU 12%" and "RAM 30MiB" checked below.
        val card = UiContentLambda(container, menu, state, graph, U.X_2.of(mutableStateOf(0)), DockerStat(cpu = "12%", mem = "30MiB"))
        // Card and Column give the content the scope it is placed in.
        compose.setContent { Card { Column { Decompiled(z.w_2.of(this), card) } } }
        compose.onNodeWithText("CPU 12%").assertExists()
        compose.onNodeWithText("RAM 30MiB").assertExists()
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("stop").performClick()
        compose.waitForIdle()
        assertFalse(menu.value as Boolean)
        // One value in tasks: choosing stop started one action, and only one.
        assertEquals(1, tasks.size)
    }
}
