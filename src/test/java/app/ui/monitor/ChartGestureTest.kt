package app.ui.monitor

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import app.ui.compose.ChartSeries
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard chart's press and drag (ChartLaunchCoroutine, ChartSelectionCoroutine): the legend shows the touched point. */
@RunWith(RobolectricTestRunner::class)
class ChartGestureTest {
    @get:Rule val compose = createComposeRule()

    private fun shows(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun chart() = compose.setContent {
        SeriesChart(listOf(ChartSeries("CPU", 0xFF4FC3F7, listOf(10f, 20f, 30f))), 100f) { "v${it.toInt()}" }
    }

    @Test
    fun aPressShowsThePressedPointUntilReleased() {
        chart()
        shows("CPU  v30")
        compose.onRoot().performTouchInput { down(Offset(1f, 10f)) }
        shows("CPU  v10")
        compose.onRoot().performTouchInput { up() }
        shows("CPU  v30")
    }

    @Test
    fun aDragFollowsThePointerAndEndsOnRelease() {
        chart()
        compose.onRoot().performTouchInput {
            down(Offset(width - 1f, 10f))
            moveTo(Offset(width / 2f, 10f))
            // The first move past the touch slop also ends the press (a drag consumes it), which
            // clears the selection; the drag's next moves set it again.
            moveBy(Offset(-1f, 0f))
        }
        shows("CPU  v20")
        compose.onRoot().performTouchInput { moveTo(Offset(1f, 10f)) }
        shows("CPU  v10")
        compose.onRoot().performTouchInput { up() }
        shows("CPU  v30")
    }
}
