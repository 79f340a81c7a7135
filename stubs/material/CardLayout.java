package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: invented names of material3's clickable Card, TextButton and IconButton as the
 * decompiled files call them. card(onClick, modifier, enabled, shape, colors, elevation, border,
 * interactionSource, ?, content, composer, changed, defaults): the callers default every parameter
 * but onClick and content (the ninth can't be told from them); its body is CardLayoutImpl.kt's,
 * with the real composer. textButton/iconButton take the real ones' parameters (flags passed on).
 */
public final class CardLayout {
    private CardLayout() {}

    public static void card(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                            Object border, Object interactionSource, Object extra, Object content, runtime.Composer composer,
                            int changed, int defaults) {
        CardLayoutImplKt.CardImpl((kotlin.jvm.functions.Function0<?>) onClick,
                modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier,
                (defaults & 0x4) != 0 || enabled, content, composer.real, 0);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                  Object border, Object contentPadding, Object interactionSource, Object content,
                                  runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape,
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Function3) composebridge.Bridge.slot(content), composer.real, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content): Q.d1_2.e. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
                                  Object content, runtime.Composer composer, int changed, int defaults) {
        Q.d1_2.e(onClick, modifier, enabled, colors, interactionSource, content, (U.p_2) composer, changed, defaults);
    }
}
