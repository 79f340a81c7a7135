/*
 * Two composables: PagerPage draws one centred page from a list of PageData, with an icon badge
 * inside a tinted tile above a title and body read from string resources. AnimatedContentTarget
 * maps a string key to a screen and shares a MutableState<Int> counter with the sessions screen.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun PagerPage(pages: List<PageData>, page: Int) {
    // page must be in 0 until pages.size, or the list lookup throws IndexOutOfBoundsException.
    val p = pages[page]
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tinted outer tile around a gradient badge that holds the icon.
        Box(
            modifier = Modifier.size(140.dp).clip(RoundedCornerShape(44.dp)).background(p.accent.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center,
        ) {
            // The 92dp badge inside the 140dp tile leaves (140 - 92) / 2 = 24dp of tinted margin
            // on each side.
            Box(
                modifier = Modifier.size(92.dp).clip(RoundedCornerShape(30.dp)).background(AccentGradient),
                contentAlignment = Alignment.Center,
            ) {
                // The icon has no content description, so screen readers skip it. Its tint is a
                // fixed colour that does not follow the theme.
                Icon(
                    imageVector = p.icon,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = Color(0xFF0B1220),
                )
            }
        }
        Spacer(Modifier.height(36.dp))
        Text(stringResource(p.titleRes), style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(
            stringResource(p.bodyRes),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun AnimatedContentTarget(target: String, sessions: MutableState<Int>) {
    // Keys must match exactly. Any other value, including an empty string, shows KeyActionHandler.
    when (target) {
        "hosts" -> HostsScreen()
        "sessions" -> {
            // Each call raises the shared counter by one, so every composable reading
            // sessions.value recomposes.
            SessionsScreen(onOpenHosts = { sessions.value = sessions.value + 1 })
        }
        "snippets" -> SnippetsScreen()
        "monitor" -> MonitorScreen()
        else -> KeyActionHandler()
    }
}
