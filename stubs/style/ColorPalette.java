package style;

import androidx.compose.ui.text.font.FontFamily;

/** Adapter: FontFamily.Monospace under an invented name (the font of app.ui.compose.LabelText's text blocks). */
public final class ColorPalette {
    private ColorPalette() {}

    public static final ColorValue standard = new ColorValue(FontFamily.Companion.getMonospace());
}
