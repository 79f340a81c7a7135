package style;

import androidx.compose.ui.text.font.FontFamily;

/** Adapter: Compose's FontFamily under an invented name, as a declared type (app.ui.compose.LabelText); holds the real one. */
public final class ColorValue {
    public final FontFamily real;

    public ColorValue(FontFamily real) {
        this.real = real;
    }
}
