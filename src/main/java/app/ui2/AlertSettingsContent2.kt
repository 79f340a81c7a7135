/*
 * Renders one of three pieces of settings UI, chosen by kind. Kind 0 lists every channel category
 * except the excluded one, as a heading followed by clickable channel rows with an icon, a label
 * and an optional badge, and ends with a note. Kind 1 and any other kind render a single text
 * button whose handler is a SubmitAction over callback and state, enabled from the current state
 * text. Click handlers are remembered, so recomposition reuses them instead of building new ones
 * on each pass.
 */
package app.ui2

import com.fennono.app.R
import actions.ItemClick
import alerts.ChannelCatalog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import channels.channelIcon
import channels.channelLabel
import theme.BadgeColor
import theme.IconTint
import widgets.SmallBadge

class AlertSettingsContent2(val callback: Function1<*, *>, val state: MutableState<String>, val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Column(Modifier.verticalScroll(rememberScrollState())) {
                // Every category except "free", each followed by its channels.
                for ((category, channels) in ChannelCatalog.categories.filter { it.first != "free" }) {
                    // Maps the category key to a heading string: "messaging" and "sms" get their
                    // own headings, and any other key, such as "email", falls back to the
                    // other-channels heading.
                    val title = stringResource(
                        if (category == "messaging") R.string.channel_group_messaging else if (category == "sms") R.string.channel_group_sms else R.string.channel_group_other,
                    )
                    Text(
                        title,
                        Modifier.padding(top = 10.dp, bottom = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    for (channel in channels) {
                        // The click handler is remembered with callback and channel as keys, so
                        // each row keeps one ItemClick until either of them changes; state is
                        // captured but is not a key.
                        Row(
                            Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .clickable(onClick = remember(callback, channel) { ItemClick(callback, channel, state) })
                                .padding(horizontal = 8.dp, vertical = 9.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(channelIcon(channel), contentDescription = null, tint = IconTint)
                            Spacer(Modifier.width(12.dp))
                            // Weight 1 makes the label take the remaining width, which pushes any
                            // badge to the end of the row.
                            Text(channelLabel(channel), Modifier.weight(1f))
                            // Every channel but push is marked PRO.
                            if (channel != "push") {
                                SmallBadge("PRO", BadgeColor, null)
                            }
                        }
                    }
                }
                Text(
                    stringResource(R.string.channel_picker_note),
                    Modifier.padding(top = 10.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Kind 1 is enabled by any non-empty text, while the other branch needs non-blank
            // text, so a value of "  " enables this button but not the next one; the two pass 0
            // and 6 to SubmitAction.
            1 -> TextButton(
                onClick = remember(callback) { SubmitAction(callback, state, 0) },
                enabled = state.value.length > 0,
                content = EntryButtonContent.label,
            )
            else -> TextButton(
                onClick = remember(callback) { SubmitAction(callback, state, 6) },
                enabled = !state.value.isBlank(),
                content = NameButtonContent.label,
            )
        }
    }
}
