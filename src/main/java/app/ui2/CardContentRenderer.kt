/*
 * Draws a single Text from the stored string, with the tag choosing both the entry point and the
 * style. Each method draws only for its own tag value (0 for renderCard, 1 for renderItem) and
 * draws nothing for any other tag.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class CardContentRenderer(
    private val text: String,
    private val tag: Int,
) {
    @Composable
    fun renderCard(scope: ColumnScope) {
        when (tag) {
            0 -> Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (tag) {
            1 -> Text(text, color = MaterialTheme.colorScheme.error)
        }
    }
}
