package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Adapter: minified ui helpers: k = the Size(width, height) factory (SizeKt.Size), packed; r = clip(shape).
 *  b, d, i: app composables R8 merged into this class (written in app.ui.settings.SettingsParts). */
public final class a_2 {
    private a_2() {}

    public static long k(float width, float height) { return m0.f_2.pack(width, height); }

    public static g0.q_2 r(Modifier modifier, Shape shape) {
        return g0.q_2.of(ClipKt.clip(modifier, shape));
    }

    /** The settings body's terminal theme section (app composable R8 placed here), with its $changed word. */
    public static void b(int changed, U.p_2 composer) {
        app.ui.settings.SettingsPartsKt.TerminalThemeSection(composer.real, changed);
    }

    /** The privacy, terms and website links under the settings' about row and the paywall. */
    public static void d(int changed, U.p_2 composer) {
        app.ui.settings.SettingsPartsKt.LegalLinks(composer.real, changed);
    }

    /** The paywall's bottom spacer (clear of the navigation bar). */
    public static void i(int changed, U.p_2 composer) {
        app.ui.settings.SettingsPartsKt.BottomSpacer(composer.real, changed);
    }
}
