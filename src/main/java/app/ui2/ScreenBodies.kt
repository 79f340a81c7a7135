package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.fennono.app.R
import composebridge.fromSource0
import composebridge.fromSource1

/**
 * The lambda bodies ComposableCache pairs with its keys. Only bodyC has a caller (KeyFormContent
 * kind 0: the backup form's button content); for the others no file of the first commit shows a
 * use or their content, so they stand as one empty body.
 */
object ScreenBodies {
    @JvmField val bodyC: Any = fromSource1<RowScope> { Text(stringResource(R.string.backup_choose_file)) }
    @JvmField val bodyB: Any = ContentBodies.unknown
    @JvmField val bodyD: Any = ContentBodies.unknown
    @JvmField val bodyE: Any = ContentBodies.unknown
    @JvmField val bodyF: Any = ContentBodies.unknown
    @JvmField val bodyG: Any = ContentBodies.unknown
    @JvmField val bodyH: Any = ContentBodies.unknown
    @JvmField val bodyJ2: Any = ContentBodies.unknown
    @JvmField val bodyK: Any = ContentBodies.unknown
    @JvmField val bodyL: Any = ContentBodies.unknown
    @JvmField val bodyM: Any = ContentBodies.unknown
    @JvmField val bodyN: Any = ContentBodies.unknown
    @JvmField val bodyP: Any = ContentBodies.unknown
    @JvmField val bodyQ: Any = ContentBodies.unknown
    @JvmField val bodyR: Any = ContentBodies.unknown
    @JvmField val bodyS: Any = ContentBodies.unknown
    @JvmField val bodyT: Any = ContentBodies.unknown
    // ComposableCacheSecond's entries (no caller; no file shows their content)
    @JvmField val bodyV: Any = ContentBodies.unknown
    @JvmField val bodyW: Any = ContentBodies.unknown
    @JvmField val bodyX: Any = ContentBodies.unknown
    @JvmField val bodyY: Any = ContentBodies.unknown
    @JvmField val bodyZ3: Any = ContentBodies.unknown
    @JvmField val bodyCapA: Any = ContentBodies.unknown
    @JvmField val bodyCapB: Any = ContentBodies.unknown
    @JvmField val bodyCapC: Any = ContentBodies.unknown
    @JvmField val bodyCapD: Any = ContentBodies.unknown
    @JvmField val bodyCapE: Any = ContentBodies.unknown
    @JvmField val bodyCapF: Any = ContentBodies.unknown
    @JvmField val bodyCapG: Any = ContentBodies.unknown
    @JvmField val bodyCapH: Any = ContentBodies.unknown
}

/** The same for ComposableCache's ContentBodies entries, none of which has a caller. */
object ContentBodies {
    @JvmField val unknown: Any = fromSource0 { }
    @JvmField val bodyB: Any = unknown
    @JvmField val bodyC: Any = unknown
    @JvmField val bodyD: Any = unknown
    // ComposableCacheSecond, Third and Fifth's entries (no caller; no file shows their content)
    @JvmField val bodyE: Any = unknown
    @JvmField val bodyF: Any = unknown
    @JvmField val bodyG: Any = unknown
    @JvmField val bodyH: Any = unknown
    @JvmField val bodyJ: Any = unknown
    @JvmField val bodyK: Any = unknown
    @JvmField val bodyL: Any = unknown
    @JvmField val bodyM: Any = unknown
    @JvmField val bodyN: Any = unknown
    @JvmField val bodyP: Any = unknown
    @JvmField val bodyQ: Any = unknown
    @JvmField val bodyR: Any = unknown
    @JvmField val bodyS: Any = unknown
    @JvmField val bodyT: Any = unknown
}

/**
 * The bodies ComposableCacheSecond-Fifth take from DialogBodies: none has a caller and no file
 * shows their content, so they are the same shared empty body.
 */
object DialogBodies {
    @JvmField val bodyB: Any = ContentBodies.unknown
    @JvmField val bodyC: Any = ContentBodies.unknown
    @JvmField val bodyD: Any = ContentBodies.unknown
    @JvmField val bodyE: Any = ContentBodies.unknown
    @JvmField val bodyF: Any = ContentBodies.unknown
    @JvmField val bodyG: Any = ContentBodies.unknown
    @JvmField val bodyH: Any = ContentBodies.unknown
    @JvmField val bodyJ2: Any = ContentBodies.unknown
    @JvmField val bodyK: Any = ContentBodies.unknown
    @JvmField val bodyL: Any = ContentBodies.unknown
    @JvmField val bodyM: Any = ContentBodies.unknown
}

