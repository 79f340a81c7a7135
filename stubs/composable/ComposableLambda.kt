package composable

/** Adapter: the composable lambda (minified c0.e_2) under an invented name. */
typealias ComposableLambda = c0.e_2
