package material

import composebridge.LocalAdapter

/**
 * Adapter: the local app.ui.compose.LabelText reads its text colour from, under an invented name:
 * material3's LocalContentColor, read as a TextStyleProvider.
 */
object LocalTextStyle {
    @JvmField val local = LocalAdapter(androidx.compose.material3.LocalContentColor) { TextStyleProvider(it.value.toLong()) }
}

/** The current content colour as raw Color bits. */
class TextStyleProvider(@JvmField val textColor: Long)
