package app.ui.hosts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.ui.graphics.vector.ImageVector
import com.fennono.app.R

/** An order of the host list: its label and icon in the sort menu. */
class SortOrder(val labelRes: Int, val icon: ImageVector) {
    companion object {
        /** The host list's one order: by name. */
        val byName = SortOrder(R.string.host_name, Icons.Filled.List)
        val all: List<SortOrder> = listOf(byName)
    }
}
