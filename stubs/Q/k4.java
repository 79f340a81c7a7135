package Q;

import androidx.compose.material3.TypographyKt;
import composebridge.LocalAdapter;

/** Adapter: minified LocalTypography (internal in material3; Java reaches its JVM getter). Reads are
 *  converted into the wrapper j4. */
public final class k4 {
    private k4() {}

    public static final LocalAdapter<androidx.compose.material3.Typography> a =
            new LocalAdapter<>(TypographyKt.getLocalTypography(), j4::new);
}
