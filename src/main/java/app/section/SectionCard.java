package app.section;

import composebridge.Bridge;
import kotlin.jvm.functions.Function3;

/**
 * A titled section as the decompiled lazy items call it (SectionItemLambda): the composer and the
 * flag word last; the body is SectionCardImpl.kt's composable, called with the real composer.
 */
public final class SectionCard {
    private SectionCard() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void section(String title, Object content, U.p_2 composer, int changed) {
        SectionCardImplKt.SectionCardImpl(title, (Function3) Bridge.slot(content), composer.real, 0);
    }
}
