package components;

import app.ui2.ContentWrapper;
import hosts.HostSectionsKt;

/** A titled section in the decompiled calling form (ContentWrapper's other kind re-enters it); the same body as hosts.SliderValueMapper.section. */
public final class SectionLayout {
    private SectionLayout() {}

    public static void section(String title, c0.a_2 content, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-1170412093);
        boolean dirty = c.h(title) | c.h(content);
        if (!dirty && (changed & 1) == 0 && c.B()) c.O();
        else HostSectionsKt.TitledSectionImpl(title, content, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ContentWrapper(title, content, changed, 1);
    }
}
