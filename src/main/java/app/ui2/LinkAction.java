/*
 * Opens an in-app page or an external link. Kind 0 navigates to the privacy path and kind 1 to the
 * terms path through ModifierExtensions.navigateTo. Any other kind starts an ACTION_VIEW intent
 * for the URL from settings.urls.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import core.AppGraph;
import links.ModifierExtensions;

public final /* synthetic */ class LinkAction implements F6.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Context context;
    public final /* synthetic */ AppGraph settings;

    public /* synthetic */ LinkAction(Context context, AppGraph appContainer, int i) {
        this.kind = i;
        this.context = context;
        this.settings = appContainer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ModifierExtensions.navigateTo(context, settings, "/privacy");
                return q6.A_2.a;
            case 1:
                ModifierExtensions.navigateTo(context, settings, "/terms");
                return q6.A_2.a;
            default:
                // If no installed app can handle the view intent, startActivity throws
                // ActivityNotFoundException, which this method does not catch.
                Intent externalIntent = new Intent("android.intent.action.VIEW", Uri.parse(settings.urls.getUrl()));
                context.startActivity(externalIntent);
                return q6.A_2.a;
        }
    }
}
