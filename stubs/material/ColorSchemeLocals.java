package material;

import androidx.compose.material3.ColorSchemeKt;
import composebridge.LocalAdapter;

/** Adapter: material3's LocalColorScheme under an invented name, read as material.ColorScheme. */
public final class ColorSchemeLocals {
    private ColorSchemeLocals() {}

    public static final LocalAdapter<androidx.compose.material3.ColorScheme> local =
            new LocalAdapter<>(ColorSchemeKt.getLocalColorScheme(), ColorScheme::new);
}
