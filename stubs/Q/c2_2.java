package Q;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import composebridge.Bridge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: minified material3 OutlinedTextField file class. a(...) is OutlinedTextField(String value,
 * ...) with its 23 parameters, the composer and the four flag words passed on unchanged; the
 * content lambdas go through Bridge.slot.
 */
public final class c2_2 {
    private c2_2() {}

    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
                         Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
                         Object prefix, Object suffix, Object supportingText, boolean isError,
                         Object visualTransformation, Object keyboardOptions, Object keyboardActions,
                         boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                         Object colors, U.p_2 composer, int changed, int changed1, int changed2, int defaults) {
        // The four flag words go on exactly as given, unlike d1_2.h or a3.b, which set default
        // bits from null arguments, so a null argument takes material3's default only where the
        // caller's default word already marks it.
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, (Modifier) modifier, enabled, readOnly,
                (TextStyle) textStyle, (Function2) Bridge.slot(label), (Function2) Bridge.slot(placeholder),
                (Function2) Bridge.slot(leadingIcon), (Function2) Bridge.slot(trailingIcon), (Function2) Bridge.slot(prefix),
                (Function2) Bridge.slot(suffix), (Function2) Bridge.slot(supportingText), isError,
                (VisualTransformation) visualTransformation, (KeyboardOptions) keyboardOptions,
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, (Shape) shape, (TextFieldColors) colors,
                composer.real, changed, changed1, changed2, defaults);
    }
}
