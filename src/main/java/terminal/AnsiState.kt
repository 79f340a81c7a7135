package terminal

/**
 * The emulator's parser states: plain text, after ESC, inside CSI / OSC, a charset designation,
 * a swallowed DCS/APC/PM/SOS string, and ESC #.
 */
enum class AnsiState { GROUND, ESC, CSI, OSC, OSC_ESC, CHARSET, IGNORE_STRING, IGNORE_ESC, ESC_HASH }
