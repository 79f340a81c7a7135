package theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import composebridge.LocalAdapter;

/** Adapter: material3's LocalColorScheme under an invented name, read as a ThemeColorScheme. */
public final class LocalColorScheme {
    private LocalColorScheme() {}

    public static final LocalAdapter<ColorScheme> local = new LocalAdapter<>(ColorSchemeKt.getLocalColorScheme(), ThemeColorScheme::new);
}
