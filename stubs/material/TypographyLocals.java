package material;

/** Adapter: invented name of material3's LocalTypography: Q.k4.a (reads give the Q.j4 wrapper). */
public final class TypographyLocals {
    private TypographyLocals() {}

    public static final composebridge.LocalAdapter<androidx.compose.material3.Typography> LocalTypography = Q.k4.a;

    /** The same local under the name app.ui.ComposeScreenLambda reads it by. */
    public static final composebridge.LocalAdapter<androidx.compose.material3.Typography> local = Q.k4.a;
}
