package material

import androidx.compose.ui.text.TextStyle

/** Adapter: the value material.LocalTextStyle yields to the decompiled code: the current
 *  TextStyle's two colours as raw Color bits (its text colour and its background). */
class TextStyleProvider(style: TextStyle) {
    @JvmField val contentColor: Long = style.color.value.toLong()
    @JvmField val containerColor: Long = style.background.value.toLong()
}
