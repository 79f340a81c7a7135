package app.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import composebridge.Bridge;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The app's shared rows and cards in the form the decompiled bodies call them: the composer and
 * the flag words last. A parameter the default mask marks (or a null) takes its default; the
 * bodies are the composables of ComponentsImpl.kt, called with the real composer.
 */
public final class Components {
    private Components() {}

    private static Modifier modifier(Object m) {
        return m == null ? Modifier.Companion : (Modifier) m;
    }

    public static void SectionHeader(String title, Object modifier, Object action, U.p_2 composer, int changed, int defaults) {
        ComponentsImplKt.SectionHeaderImpl(title, composer.real, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ChoiceSelector(List options, String selected, Object onSelect, Object modifier, U.p_2 composer,
                                      int changed, int defaults) {
        ComponentsImplKt.ChoiceSelectorImpl(options, selected, (Function1) onSelect, modifier(modifier), composer.real, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void SwitchRow(String label, boolean checked, Object onChange, String subtitle, Object icon, boolean enabled,
                                 U.p_2 composer, int changed, int defaults) {
        ComponentsImplKt.SwitchRowImpl(label, checked, (Function1) onChange, (defaults & 0x8) != 0 ? null : subtitle,
                (defaults & 0x10) != 0 ? null : (ImageVector) icon, (defaults & 0x20) != 0 || enabled, composer.real, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void InfoRow(String title, ImageVector icon, String value, long color, Object modifier, Object onClick,
                               U.p_2 composer, int changed, int defaults) {
        ComponentsImplKt.InfoRowImpl(title, icon, value, (defaults & 0x8) != 0 ? 0L : color, modifier(modifier),
                (Function0) onClick, composer.real, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void TextInput(String value, Object onChange, String label, Object modifier, String placeholder,
                                 boolean flag5, int value6, boolean flag7, int value8, boolean flag9, String helper,
                                 boolean flag11, U.p_2 composer, int changed, int changed1, int defaults) {
        ComponentsImplKt.TextInputImpl(value, (Function1) onChange, label, modifier(modifier), placeholder, helper,
                composer.real, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void PrimaryButton(String text, Object onClick, Object modifier, boolean enabled, Object icon, Object extra,
                                     U.p_2 composer, int changed, int defaults) {
        PrimaryButtonKt.PrimaryButton(text, (Function0) onClick, modifier(modifier), (defaults & 0x8) != 0 || enabled,
                (defaults & 0x10) != 0 ? null : (ImageVector) icon, composer.real, 0, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void FeatureCard(Object modifier, Object a, Object b, Object content, U.p_2 composer, int changed, int defaults) {
        ComponentsImplKt.FeatureCardImpl(modifier(modifier), (Function3) Bridge.slot(content), composer.real, 0);
    }

    public static void LabelChip(String text, long color, Object modifier, U.p_2 composer, int changed) {
        ComponentsImplKt.LabelChipImpl(text, color, modifier(modifier), composer.real, 0);
    }

    public static void StatusDot(float size, int changed, int defaults, long color, U.p_2 composer, boolean pulsing) {
        ComponentsImplKt.StatusDotImpl((defaults & 0x1) != 0 ? 0f : size, color, pulsing, composer.real, 0);
    }

    /** The plan row's icon. */
    public static ImageVector subscriptionIcon() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }
}
