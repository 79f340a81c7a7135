package Q

import androidx.compose.material3.SnackbarHostState

/**
 * Adapter: the minified name of material3's SnackbarHostState (a final class), as the decompiled
 * code passes it; wraps the real one.
 */
class m3_2(@JvmField val real: SnackbarHostState)
