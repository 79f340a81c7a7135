package app.ui2

class ListItemGetter(
  private val kind: Int,
  private val items: List<*>,
) : (Int) -> Any? {
  // Every kind reads the item at the index and yields no content type.
  override fun invoke(index: Int): Any? {
    // Kept for its bounds check: an index outside items still throws.
    items[index]
    return null
  }
}
