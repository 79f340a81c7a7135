package material

import androidx.compose.material3.Typography
import text.TextStyleData

/**
 * Adapter: material3's Typography under an invented name (the value of material.LocalContentColor.local,
 * which reads LocalTypography), with the two styles app.ui.compose.LabelText reads: its text blocks'
 * body style and the smaller one of the truncated block.
 */
class ContentColorState(real: Typography) {
    @JvmField val primaryStyle = TextStyleData(real.bodyMedium)
    @JvmField val secondaryStyle = TextStyleData(real.bodySmall)
}
