package links

import android.content.Context
import android.content.Intent
import android.net.Uri
import core.AppGraph

/** The site's pages (privacy policy, terms) at the app server's URL. */
object ModifierExtensions {
    /** Opens [path] of the site in the browser. */
    @JvmStatic
    fun navigateTo(context: Context, graph: AppGraph, path: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(graph.urls.getUrl() + path)))
    }
}

/** The site's address: the app server's URL setting (its default when blank). */
class SiteUrls(private val graph: AppGraph) {
    fun getUrl(): String = graph.pushManager.getBaseUrl()
}
