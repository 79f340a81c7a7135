package app.nav

import androidx.navigation.NavController

/** The app's NavController as the screens hand it on. */
class NavigatorRef(val controller: NavController) {
    companion object {
        @JvmStatic
        fun navigate(navigator: NavigatorRef, route: String) {
            navigator.controller.navigate(route)
        }
    }
}
