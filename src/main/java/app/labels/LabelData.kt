package app.labels

/** A label: its text and its colour (ARGB), as LabelContent shows them. */
data class LabelData(val label: String, val color: Long)
