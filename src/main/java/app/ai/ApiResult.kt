package app.ai

/** One chat message: the user's when [isUser], else the assistant's reply. */
data class ApiResult(val isUser: Boolean, val content: String) {
    /** The chat screen's name for [content]. */
    val text: String get() = content
}
