/*
 * Draws one row of a lazy list of SSH keys, chosen by index, inside the shared row container. Each
 * row keeps its own expansion flag, while the expanded and visible states given at construction
 * are shared by every row.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import app.widgets.ComposeUi
import com.fennono.app.data.SshKey
import kotlinx.coroutines.CoroutineScope

class KeyRowRenderer(
    private val keys: List<SshKey>,
    private val context: Context,
    private val messages: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val expandedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        // The index must lie within keys, or the lookup throws.
        val key = keys[index]
        // With neverEqualPolicy, writing the same value again still counts as a change and
        // recomposes readers; remember keeps the flag across this row's recompositions.
        val expandedIndex = remember { mutableStateOf<Boolean>(false, neverEqualPolicy()) }
        ComposeUi.RowContainer {
            KeyRowContent(key, expandedIndex, context, messages, snackbarState, expandedState, visibleState)
        }
    }
}
