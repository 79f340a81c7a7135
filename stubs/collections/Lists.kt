package collections

/** Adapter: Kotlin's listOf(element) under the invented name app.ui.ComposeScreenLambda calls. */
object Lists {
    @JvmStatic fun <T> singleList(element: T): List<T> = listOf(element)
}
