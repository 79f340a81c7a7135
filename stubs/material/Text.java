package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: material3's Text under an invented name, as app.ui.compose.LabelText calls it (the font
 * family as style.ColorValue, the style as text.TextStyleData): Q.c4.b with the same flags.
 */
public final class Text {
    private Text() {}

    @SuppressWarnings("rawtypes")
    public static void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                            style.ColorValue fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
                            text.TextStyleData style, runtime.Composer composer, int changed, int changed1, int defaults) {
        Q.c4.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily == null ? null : fontFamily.real, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style == null ? null : style.real, (U.p_2) composer, changed, changed1, defaults);
    }
}
