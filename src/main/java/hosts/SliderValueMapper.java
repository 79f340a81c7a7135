package hosts;

import app.hosts.HostViewsImplKt;
import app.ui2.ContentWrapper;
import app.ui2.HostsScreenKt;
import app.ui2.ScreenWrapper;
import com.fennono.app.data.Host;

/**
 * A host's header, card and details and a titled section, in the form the decompiled restart
 * lambdas ScreenWrapper and ContentWrapper re-enter (composer and flag word last). Each opens its
 * restart group, draws with the real composer and hands the scope its restart lambda.
 */
public final class SliderValueMapper {
    private SliderValueMapper() {}

    static boolean skip(U.p_2 c, int changed, Object... args) {
        boolean dirty = false;
        for (Object a : args) dirty |= c.h(a);
        return !dirty && (changed & 1) == 0 && c.B();
    }

    /** The host's name with user@address:port beneath (the app's host row). */
    public static void hostHeader(Host host, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-1956305187);
        if (skip(c, changed, host)) c.O();
        else HostViewsImplKt.HostRowImpl(host, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ScreenWrapper(host, changed, 0);
    }

    /** The host list's card (open on tap, its menu), not selected. */
    public static void hostCard(Host host, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(1540276317);
        if (skip(c, changed, host)) c.O();
        else HostsScreenKt.HostCard(host, false, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ScreenWrapper(host, changed, 1);
    }

    public static void hostDetails(Host host, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(-616802245);
        if (skip(c, changed, host)) c.O();
        else HostSectionsKt.HostDetailsImpl(host, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ScreenWrapper(host, changed, 3);
    }

    public static void section(String title, c0.a_2 content, U.p_2 composer, int changed) {
        U.p_2 c = composer.V(283770562);
        if (skip(c, changed, title, content)) c.O();
        else HostSectionsKt.TitledSectionImpl(title, content, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new ContentWrapper(title, content, changed, 0);
    }
}
