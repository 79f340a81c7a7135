package O1

import androidx.navigation.NavHostController

/**
 * Adapter: the minified name of navigation-compose's NavHostController, as the decompiled code
 * uses it. NavHostController objects are made by rememberNavController, so this wraps the real one
 * (one wrapper per controller) and maps the called members.
 */
class F_2 private constructor(@JvmField val real: NavHostController) {
    /** popBackStack() */
    fun l(): Boolean = real.popBackStack()

    override fun equals(other: Any?) = other is F_2 && other.real === real
    override fun hashCode() = real.hashCode()

    companion object {
        @Volatile private var last: F_2? = null

        @JvmStatic fun of(real: NavHostController): F_2 {
            val cached = last
            if (cached != null && cached.real === real) return cached
            return F_2(real).also { last = it }
        }

        /** navigate(route) (NavController.navigate$default with no options) */
        @JvmStatic fun k(nav: F_2, route: String) = nav.real.navigate(route)
    }
}
