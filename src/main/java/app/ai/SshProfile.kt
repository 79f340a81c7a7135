package app.ai

/**
 * One AI provider as the assistant lists it: its id, label and kind ("free", "claude" or "openai"
 * for any OpenAI-compatible API), the default base URL and model, the models offered and the page
 * where a key is made.
 */
data class SshProfile(
    val id: String,
    val label: String,
    val kind: String,
    val defaultBaseUrl: String = "",
    val defaultModel: String = "",
    val models: List<String> = emptyList(),
    val keyUrl: String = "",
) {
    /** The key page, under the name the settings screen reads. */
    val url: String get() = keyUrl
}
