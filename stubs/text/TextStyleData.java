package text;

import androidx.compose.ui.text.TextStyle;

/** Adapter: Compose's TextStyle (final) under an invented name, as a declared type; holds the real style. */
public final class TextStyleData {
    public final TextStyle real;

    public TextStyleData(TextStyle real) {
        this.real = real;
    }
}
