package slider;

import app.ui2.TextActionContent;

/**
 * The labelled slider in the form app.ui2.TextActionContent (kind 2) re-enters it: composer and
 * flag word last; it opens its restart group, draws through SliderEditorImpl.kt with the real
 * composer and at its end hands the scope its restart lambda.
 */
public final class SliderValueMapper {
    private SliderValueMapper() {}

    public static void SliderEditor(String label, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(1838119624);
        if (!c.h(label) && (changed & 1) == 0 && c.B()) c.O();
        else SliderEditorImplKt.SliderEditorImpl(label, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new TextActionContent(label, changed, 2);
    }
}
