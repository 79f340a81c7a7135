package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AccentColor
import com.fennono.app.MainActivity
import com.fennono.app.R
import core.AppGraph
import kotlinx.coroutines.launch

/** The badge behind a page's icon (PagerPage). */
internal val AccentGradient = Brush.linearGradient(listOf(AccentColor, Color(0xFF60A5FA)))

/** A page's colour (a packed Color value) as PagerPage reads it. */
internal val PageData.accent: Color get() = Color(color.toULong())

/** material3's Icon for a page icon under its minified type. */
@Composable
internal fun Icon(imageVector: t0.e_2, contentDescription: String?, modifier: Modifier, tint: Color) =
    androidx.compose.material3.Icon(imageVector.real, contentDescription, modifier, tint)

private fun page(icon: ImageVector, title: Int, body: Int, color: Color) = PageData(t0.e_2(icon), title, body, color.value.toLong())

/**
 * The onboarding pages shown on first start: each page through PagerPage, Next through
 * showNextPage; Skip or the last page's button finish (NotificationPermissionRequest, which asks
 * for the notification permission and stores that onboarding is done).
 */
@Composable
fun OnboardingPages(activity: MainActivity, graph: AppGraph) {
    val pages = remember {
        listOf(
            page(Icons.Filled.Home, R.string.onboarding_hosts_title, R.string.onboarding_hosts_body, Color(0xFF2DD4BF)),
            page(Icons.Filled.PlayArrow, R.string.onboarding_terminal_title, R.string.onboarding_terminal_body, Color(0xFF60A5FA)),
            page(Icons.Filled.Notifications, R.string.onboarding_monitor_title, R.string.onboarding_monitor_body, Color(0xFFFBBF24)),
            page(Icons.Filled.Lock, R.string.onboarding_private_title, R.string.onboarding_private_body, Color(0xFFA78BFA)),
        )
    }
    val pager = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    val finish: () -> Unit = { scope.launch { NotificationPermissionRequest(activity, graph)() } }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        HorizontalPager(pager, Modifier.weight(1f).fillMaxWidth()) { index -> PagerPage(pages, index) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = finish) { Text(stringResource(R.string.onboarding_skip)) }
            if (pager.currentPage < pages.size - 1) {
                Button(onClick = { scope.launch { showNextPage(pager) } }) { Text(stringResource(R.string.onboarding_next)) }
            } else {
                Button(onClick = finish) { Text(stringResource(R.string.onboarding_start), style = MaterialTheme.typography.labelLarge) }
            }
        }
    }
}
