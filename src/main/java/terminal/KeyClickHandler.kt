package terminal

/**
 * Click handler of one extra key: CTRL and ALT toggle, KB calls onClipToPrompt, the named keys go
 * to onKey (escape sequences) and symbol keys to onInput (text).
 */
class KeyClickHandler(
    val key: String,
    val onCtrlToggle: F6.a_2,
    val onAltToggle: F6.a_2,
    val onClipToPrompt: F6.a_2,
    val onKey: F6.k_2,
    val onInput: F6.k_2,
) : F6.a_2 {
    override fun invoke(): Any? {
        when (key) {
            "CTRL" -> onCtrlToggle.invoke()
            "ALT" -> onAltToggle.invoke()
            "KB" -> onClipToPrompt.invoke()
            "ESC", "TAB", "UP", "DOWN", "LEFT", "RIGHT", "HOME", "END", "PGUP", "PGDN" -> onKey.invoke(key)
            else -> onInput.invoke(key)
        }
        return Unit
    }
}
