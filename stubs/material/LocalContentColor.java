package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import composebridge.LocalAdapter;

/**
 * Adapter: the local app.ui.compose.LabelText reads its text styles from, under an invented name:
 * material3's LocalTypography (internal in material3; Java reaches its public JVM getter), read as
 * a ContentColorState.
 */
public final class LocalContentColor {
    private LocalContentColor() {}

    public static final LocalAdapter<Typography> local = new LocalAdapter<>(TypographyKt.getLocalTypography(), ContentColorState::new);
}
