package com.google.android.gms.internal.play_billing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * App helpers that R8 merged under this library-like name (not Play Billing API). t() is the
 * "more" tab icon.
 */
object t0_2 {
    @JvmStatic fun t(): ImageVector = Icons.Filled.Menu
}
