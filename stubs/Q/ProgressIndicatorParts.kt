package Q

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Adapter body of Q.o2_2.a: the real indeterminate CircularProgressIndicator; colours come as raw
 * Color bits, the stroke width in dp, and each parameter the [defaults] mask marks takes material3's default.
 */
@Composable
fun circularProgress(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, defaults: Int) {
    CircularProgressIndicator(
        modifier,
        if (defaults and 0x2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        if (defaults and 0x4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        if (defaults and 0x8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        if (defaults and 0x10 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Butt.takeIf { strokeCap == 0 }
            ?: if (strokeCap == 1) StrokeCap.Round else StrokeCap.Square,
    )
}
