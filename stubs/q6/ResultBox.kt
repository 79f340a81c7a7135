package q6

/** Adapter helper: turns a real (boxed) kotlin.Result into the minified box n_2; other values pass. */
object ResultBox {
    @JvmStatic
    fun of(value: Any?): Any? = if (value is Result<*>) n_2(value.exceptionOrNull()?.let { m_2(it) } ?: value.getOrNull()) else value
}
