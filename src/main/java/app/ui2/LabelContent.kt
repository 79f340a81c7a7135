/*
 * Shows one label in one of two forms. A caseId of 0 draws the label's text. Any other value draws
 * an 18dp square with 5dp rounded corners, filled with the label's colour. Both values are fixed
 * at construction, so the form is chosen again only when the object is rebuilt.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.labels.LabelData

class LabelContent(val labelData: LabelData, val caseId: Int) {
    @Composable
    operator fun invoke() {
        when (caseId) {
            0 -> Content()
            else -> Badge()
        }
    }

    @Composable
    fun Badge() {
        Box(
            modifier = Modifier
                .size(18.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(Color(labelData.color)),
        )
    }

    @Composable
    fun Content() {
        Text(text = labelData.label)
    }
}
