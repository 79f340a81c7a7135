package components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.components.Components;
import app.ui.compose.ActionLambda;
import app.ui.compose.ButtonLambda;
import app.ui.compose.DispatchLambda;
import app.ui.compose.DividerLambda;
import app.ui.compose.FormLambda;
import app.ui.compose.IconButtonLambda;
import app.ui.compose.LabelLambda;
import app.ui.compose.SpacerLambda;
import app.ui.compose.SwitchLambda;
import app.ui.compose.TextLambda;
import app.ui.compose.ToggleLambda;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's shared composables in the decompiled calling form (the composer and the flag words
 * last). Each opens a restart group, hands on to the built composable that does the same
 * (app.components.Components, app.ui.components.ConfirmDialog) or to its body in ComposeUiImpl.kt
 * (real composer), and at the end stores its restart lambda in the scope, which re-calls it with
 * the same arguments.
 */
public final class ComposeUi {
    private ComposeUi() {}

    private static Modifier modifier(Object m) {
        return m == null ? Modifier.Companion : (Modifier) m;
    }

    private static ImageVector vector(t0.e_2 icon) {
        return icon == null ? null : icon.real;
    }

    /** A filled button with an optional icon: Components.PrimaryButton. */
    public static void actionButton(String label, Function0 action, g0.q_2 modifier, boolean enabled, t0.e_2 icon, n0.p_2 extra,
                                    U.p_2 composer, int changed, int defaults) {
        composer.V(1393741028);
        Components.PrimaryButton(label, action, modifier, enabled, vector(icon), extra, composer, changed, defaults);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda(label, action, modifier, enabled, icon, extra, changed, defaults);
        }
    }

    /** Asks before an action: app.ui.components.ConfirmDialog (title, message, confirm label, destructive). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void confirmDialog(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss,
                                     boolean destructive, U.p_2 composer, int changed, int defaults) {
        composer.V(-1547202113);
        app.ui.components.ComponentsKt.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda(title, message, confirmLabel, onConfirm, onDismiss, destructive, changed, defaults);
        }
    }

    /** A section header above its content. */
    public static void section(String title, g0.q_2 modifier, Function2 content, U.p_2 composer, int changed, int defaults) {
        composer.V(-2008361957);
        ComposeUiImplKt.SectionImpl(title, modifier(modifier), content, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ButtonLambda(title, modifier, content, changed, defaults);
        }
    }

    /** A labelled text field: Components.TextInput (same parameters). */
    public static void formField(String value, Function1 onChange, String label, g0.q_2 modifier, String placeholder, boolean flag5,
                                 int value6, boolean flag7, int value8, boolean flag9, String helper, boolean flag11,
                                 U.p_2 composer, int changed, int changed1, int defaults) {
        composer.V(1080541610);
        Components.TextInput(value, onChange, label, modifier, placeholder, flag5, value6, flag7, value8, flag9, helper, flag11,
                composer, changed, changed1, defaults);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FormLambda(value, onChange, label, modifier, placeholder, flag5, value6, flag7, value8, flag9, helper,
                    flag11, changed, changed1, defaults);
        }
    }

    /** A screen's top bar: title, subtitle, back, the screen's actions (a RowScope lambda), help for helpKey. */
    public static void screenTopBar(String title, Function0 onBack, String subtitle, String helpKey, F6.o_2 actions,
                                    U.p_2 composer, int changed, int defaults) {
        composer.V(-330170410);
        ComposeUiImplKt.ScreenTopBarImpl(title, onBack, subtitle, helpKey, actions, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new IconButtonLambda(title, onBack, subtitle, helpKey, actions, changed, defaults);
        }
    }

    /** A small label in a colour: Components.LabelChip. */
    public static void coloredLabel(String text, long color, g0.q_2 modifier, U.p_2 composer, int changed) {
        composer.V(-1125164170);
        Components.LabelChip(text, color, modifier, composer, changed);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LabelLambda(text, color, modifier, changed);
        }
    }

    /** A coloured status dot (R8's parameter order: size, flags, colour, composer, pulsing): Components.StatusDot. */
    public static void statusIndicator(float size, int changed, int defaults, long color, U.p_2 composer, boolean pulsing) {
        composer.V(2037180203);
        Components.StatusDot(size, changed, defaults, color, composer, pulsing);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SpacerLambda(color, pulsing, size, changed, defaults);
        }
    }

    /** A tile with icon, title, value in a colour, trailing content and a tap action: app.ui.components.SettingsItem. */
    public static void infoTile(String title, t0.e_2 icon, String value, long color, Function2 trailing, Function0 onClick,
                                U.p_2 composer, int changed, int defaults) {
        composer.V(-1759962417);
        ComposeUiImplKt.InfoTileImpl(title, vector(icon), value, color, trailing, onClick, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextLambda(title, icon, value, color, trailing, onClick, changed, defaults);
        }
    }

    /** One chip per option, the selected one on: Components.ChoiceSelector. */
    public static void optionPicker(List options, String selected, Function1 onSelect, g0.q_2 modifier, U.p_2 composer, int changed,
                                    int defaults) {
        composer.V(-586414040);
        Components.ChoiceSelector(options, selected, onSelect, modifier, composer, changed, defaults);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchLambda(options, selected, onSelect, modifier, changed, defaults, 0);
        }
    }

    /** A list row: leading icon, title, second line, trailing content. */
    public static void iconListItem(t0.e_2 icon, String title, String subtitle, Function2 trailing, U.p_2 composer, int changed,
                                    int defaults) {
        composer.V(1911405516);
        ComposeUiImplKt.IconListItemImpl(vector(icon), title, subtitle, trailing, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchLambda(icon, title, subtitle, trailing, changed, defaults, 1);
        }
    }

    /** A full-width column of content (a ColumnScope lambda). */
    public static void contentColumn(F6.o_2 content, U.p_2 composer, int changed, int defaults) {
        composer.V(-1449247905);
        ComposeUiImplKt.ContentColumnImpl(content, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DividerLambda(content, changed, defaults, 0);
        }
    }

    /** A labelled switch row: Components.SwitchRow (same parameters). */
    public static void switchRow(String title, boolean checked, Function1 onCheckedChange, String subtitle, t0.e_2 icon, boolean enabled,
                                 U.p_2 composer, int changed, int defaults) {
        composer.V(-1218496312);
        Components.SwitchRow(title, checked, onCheckedChange, subtitle, vector(icon), enabled, composer, changed, defaults);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchLambda(title, checked, onCheckedChange, subtitle, icon, enabled, changed, defaults);
        }
    }

    /** A switch that shows a state (R8's parameter order: flags, composer, the state). */
    public static void toggleRow(int changed, int defaults, U.p_2 composer, boolean on) {
        composer.V(573946335);
        ComposeUiImplKt.ToggleRowImpl(on, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleLambda(changed, defaults, on);
        }
    }

    /** A card that runs onClick when tapped, its content (a ColumnScope lambda) padded by padding. */
    public static void clickableCard(g0.q_2 modifier, Function0 onClick, z.M padding, c0.a_2 content, U.p_2 composer, int changed,
                                     int defaults) {
        composer.V(-127829478);
        ComposeUiImplKt.ClickableCardImpl(modifier(modifier), onClick, (PaddingValues) padding, content, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchLambda(modifier, onClick, padding, content, changed, defaults);
        }
    }
}
