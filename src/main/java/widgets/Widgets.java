package widgets;

/**
 * The app's widgets as app.ui.ComposeScreenLambda calls them (decompiled calling form, composer and
 * flags last): primaryButton is app.components.PrimaryButton, inputField the forms' labelled text
 * field (app.widgets.AppTextField: value, edit, label; single line and password as given).
 */
public final class Widgets {
    private Widgets() {}

    public static void primaryButton(String text, Object onClick, Object modifier, Object enabled, Object icon,
                                     runtime.Composer composer, int changed, int defaults) {
        app.components.PrimaryButtonKt.PrimaryButton(text, (kotlin.jvm.functions.Function0) onClick,
                (defaults & 0x4) != 0 ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier,
                (defaults & 0x8) != 0 || (Boolean) enabled,
                (defaults & 0x10) != 0 ? null : (androidx.compose.ui.graphics.vector.ImageVector) icon, composer.real, 0, 0);
    }

    public static void inputField(String value, Object onValueChange, String label, Object placeholder, Object leadingIcon,
                                  boolean isPassword, int keyboardType, boolean readOnly, int maxLines, boolean singleLine,
                                  Object trailingIcon, boolean autoFocus, runtime.Composer composer, int changed, int changed1, int defaults) {
        app.widgets.AppTextFieldKt.AppTextField(value, (kotlin.jvm.functions.Function1) onValueChange, label, singleLine, isPassword,
                composer.real, 0, 0);
    }
}
