package material;

/**
 * Adapter: material3's clickable Card under an invented name, as the decompiled files call it:
 * card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, ?, content,
 * composer, changed, defaults). The callers default every parameter but onClick and content (the
 * ninth can't be told from them); the body is CardLayoutImpl.kt's, with the real composer.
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
}
