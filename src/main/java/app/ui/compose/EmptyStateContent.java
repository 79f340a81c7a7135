package app.ui.compose;

import com.fennono.app.R;
import functions.SuspendFunction2;

import material.BadgeBox;

import runtime.Composer;

import resources.StringResources;

import app.ui.monitor.MonitorComposables;

import composeui.ComposeUi;

import hosts.HostActions;

import core.UnitValue;

/**
 * Three shared composable bodies chosen by kind, exposed as primary (0), secondary (1) and
 * fallback (2); any kind other than 0 or 1 behaves like fallback. invoke takes a Composer and a
 * Number of flags. When the flags' low two bits equal 2 and canSkip() is true, it only calls
 * skipToGroupEnd. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 3 never do.
 * Otherwise kind 0 shows a BadgeBox with the monitor icon and badge_monitor text, and kind 1 the
 * same with the hosts icon and badge_hosts text. The default calls ComposeUi.render(0, 1,
 * composer, false). Every path returns UnitValue.INSTANCE.
 */
public final class EmptyStateContent implements SuspendFunction2 {
    public static final EmptyStateContent primary = new EmptyStateContent(0);
    public static final EmptyStateContent secondary = new EmptyStateContent(1);
    public static final EmptyStateContent fallback = new EmptyStateContent(2);
    public final int kind;

    public EmptyStateContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    BadgeBox.show(MonitorComposables.icon(), StringResources.string(R.string.badge_monitor, composer), null, 0L, composer, 0, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    BadgeBox.show(HostActions.icon(), StringResources.string(R.string.badge_hosts, composer), null, 0L, composer, 0, 12);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUi.render(0, 1, composer, false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
