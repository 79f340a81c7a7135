package navigation

/** Adapter: the navigation library's NavController under an invented package. */
typealias NavController = androidx.navigation.NavController
