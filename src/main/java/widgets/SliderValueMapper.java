package widgets;

import app.ui2.ComposeLambda;
import java.util.ArrayList;

/**
 * A titled list of text lines in the decompiled calling form (ComposeLambda kind 2 re-enters it):
 * opens its restart group, draws TextListImpl (TextList.kt) with the real composer and hands the
 * scope its restart lambda.
 */
public final class SliderValueMapper {
    private SliderValueMapper() {}

    public static void renderList(String title, ArrayList<String> lines, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-873305245);
        boolean dirty = c.h(title) | c.h(lines);
        if (!dirty && (changed & 1) == 0 && c.B()) c.O();
        else TextListKt.TextListImpl(title, lines, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ComposeLambda(changed, 2, title, lines);
    }
}
