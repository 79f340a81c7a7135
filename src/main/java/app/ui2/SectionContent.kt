package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.fromSource1

/**
 * The body of one of SectionItemLambda's titled sections ([variant] = its section): a line per
 * entry of [items], then a line per entry of [extraItems]. Both lists are untyped at the caller,
 * so each entry shows its text form.
 */
class SectionContent(val items: List<*>, val extraItems: ArrayList<*>, val variant: Int) : F6.o_2 by fromSource1<ColumnScope>({
    for (item in items + extraItems) {
        Text(item.toString(), Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
    }
})
