/*
 * Maps an integer route id to a navigation step on a ConnectionCallback. Some ids pop the back
 * stack with navigateUp; others push a named route such as paywall, alerts, keys, forwards, sync,
 * help, settings or ai_settings. Several ids share a destination, and id 5 takes its route string
 * from Labels.text instead of a literal. The second constructor wraps an O1.F_2 by building a
 * ConnectionCallback from its real field, so both constructors end with the same navigator type.
 */
package app.ui2;

import app.ui.Labels;
import base.UnitValue;
import functions.ValueSupplier;
import navigation.ConnectionCallback;

public final class NavigationAction implements ValueSupplier, F6.a_2 {
    /**
     * Selects the branch in invoke. Ids 0, 9, 10, 12, 14, 15, 20 through 27 and any value outside
     * 0 to 27 go back; ids 1 to 8, 11, 13 and 16 to 19 navigate forward to a route.
     */
    public final int routeId;
    public final ConnectionCallback navigator;
    public NavigationAction(ConnectionCallback navigator, int routeId) {
        this.routeId = routeId;
        this.navigator = navigator;
    }
    /**
     * Wraps the given O1.F_2's real field in a new ConnectionCallback and delegates to the first
     * constructor, so instances built either way behave the same.
     */
    public NavigationAction(O1.F_2 navigator, int routeId) {
        this(new ConnectionCallback(navigator.real), routeId);
    }
    @Override
    public final Object invoke() {
        // Unknown ids, negative ones included, fall to default and navigate up rather than
        // failing. For example, 42 pops the back stack.
        switch (this.routeId) {
            case 0:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 1:
                // Ids 1, 13 and 17 all lead to paywall.
                ConnectionCallback.navigate(this.navigator, "paywall");
                return UnitValue.INSTANCE;
            case 2:
                ConnectionCallback.navigate(this.navigator, "alerts");
                return UnitValue.INSTANCE;
            case 3:
                ConnectionCallback.navigate(this.navigator, "keys");
                return UnitValue.INSTANCE;
            case 4:
                ConnectionCallback.navigate(this.navigator, "forwards");
                return UnitValue.INSTANCE;
            case 5:
                // The route comes from Labels.text with index 3 and two null arguments, so the
                // destination depends on that lookup rather than on a fixed string here.
                int index = 3;
                String label = Labels.text(index, null, null);
                ConnectionCallback.navigate(this.navigator, label);
                return UnitValue.INSTANCE;
            case 6:
                ConnectionCallback.navigate(this.navigator, "sync");
                return UnitValue.INSTANCE;
            case 7:
                ConnectionCallback.navigate(this.navigator, "help");
                return UnitValue.INSTANCE;
            case 8:
                ConnectionCallback.navigate(this.navigator, "settings");
                return UnitValue.INSTANCE;
            case 9:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 10:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 11:
                // Ids 11, 16, 18 and 19 all open ai_settings.
                ConnectionCallback.navigate(this.navigator, "ai_settings");
                return UnitValue.INSTANCE;
            case 12:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 13:
                ConnectionCallback.navigate(this.navigator, "paywall");
                return UnitValue.INSTANCE;
            case 14:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 15:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 16:
                ConnectionCallback.navigate(this.navigator, "ai_settings");
                return UnitValue.INSTANCE;
            case 17:
                ConnectionCallback.navigate(this.navigator, "paywall");
                return UnitValue.INSTANCE;
            case 18:
                ConnectionCallback.navigate(this.navigator, "ai_settings");
                return UnitValue.INSTANCE;
            case 19:
                ConnectionCallback.navigate(this.navigator, "ai_settings");
                return UnitValue.INSTANCE;
            case 20:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 21:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 22:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 23:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 24:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 25:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 26:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            case 27:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
            default:
                this.navigator.navigateUp();
                return UnitValue.INSTANCE;
        }
    }
}
