package app.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.common.AppCard
import app.ui.components.SectionHeader

/** A section: its title (the shared section header) above a card holding its content. */
@Composable
fun SectionCardImpl(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column {
        SectionHeader(title)
        AppCard(content)
    }
}
