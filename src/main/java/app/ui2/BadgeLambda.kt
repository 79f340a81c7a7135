/*
 * Draws a count badge: any mode but 0 wraps a Badge only for positive counts, and mode 0 is its
 * inner text. Example: count 3 shows a badge reading 3, while 0 or -2 shows nothing.
 */
package app.ui2

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class BadgeLambda(
    private val count: Int,
    private val switching: Int,
) {
    @Composable
    operator fun invoke() {
        when (switching) {
            0 -> {
                Text(count.toString())
            }
            else -> {
                if (count > 0) {
                    Badge {
                        BadgeLambda(count, 0)()
                    }
                }
            }
        }
    }
}
