package app.hosts;

import com.fennono.app.data.Host;

/** The host row the decompiled lists (LogLineContent kind 1) call, over HostViewsImpl.kt. */
public final class HostViews {
    private HostViews() {}

    public static void hostRow(Host host, U.p_2 composer, int changed) {
        HostViewsImplKt.HostRowImpl(host, composer.real, 0);
    }
}
