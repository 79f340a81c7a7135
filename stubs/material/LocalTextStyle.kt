package material

import composebridge.LocalAdapter

/**
 * Adapter: a local under an invented name. [local] is what app.ui.compose.LabelText reads its
 * text colour from: material3's LocalContentColor, read as a TextStyleProvider. [INSTANCE] is what
 * app.ui2.SelectionListContent reads its two colours from: material3's LocalTextStyle, read as a
 * TextStyleProvider of the style's colour and background.
 */
class LocalTextStyle private constructor() {
    companion object {
        @JvmField val local = LocalAdapter(androidx.compose.material3.LocalContentColor) { TextStyleProvider(it.value.toLong()) }

        @JvmField val INSTANCE: runtime.ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> =
            runtime.ProvidableCompositionLocal(androidx.compose.material3.LocalTextStyle) { TextStyleProvider(it) }
    }
}

/** Raw Color bits: the current content colour ([textColor]), or a TextStyle's colour and background. */
class TextStyleProvider(
    @JvmField val textColor: Long,
    @JvmField val contentColor: Long = textColor,
    @JvmField val containerColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
) {
    constructor(style: androidx.compose.ui.text.TextStyle) :
        this(style.color.value.toLong(), style.color.value.toLong(), style.background.value.toLong())
}
