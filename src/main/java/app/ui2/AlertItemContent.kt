/*
 * Renders one lazy-list row by index, choosing one of four layouts through caseId. The untyped
 * items, onClick, status and onDetail fields are cast to different types in each branch. The
 * secondary constructor takes a typed agent status and fixes caseId to 1. Three branches wrap
 * their content in InfoCard with a remembered click action. The last branch builds a clickable Row
 * with a status dot, the host name and a close icon.
 */
package app.ui2

import com.fennono.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.actions.ItemClickAction
import app.alerts.AlertCardContent
import app.components.InfoCard
import app.components.StatusDot
import app.core.AppContainer
import app.sessions.SessionEntry
import app.ssh.SessionState
import app.ssh.TerminalSession
import app.theme.LocalStatusColors
import com.fennono.app.monitor.AgentStatus
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule

/**
 * 列表项内容：caseId 0=告警渠道 1=告警规则 2=会话条目 3=终端会话。
 */
class AlertItemContent(
    val items: List<*>,
    val onClick: Any?,
    val status: Any?,
    val onDetail: Any?,
    val caseId: Int,
) {
    /**
     * Here status comes before onClick, unlike the primary constructor, and caseId is fixed to 1,
     * so this form always yields the rule layout.
     */
    constructor(
        items: List<*>,
        status: AgentStatus?,
        onClick: Function1<*, *>,
        onDetail: Function2<*, *, *>,
    ) : this(items, onClick, status, onDetail, 1)

    /**
     * itemScope is unused. index must be within items, and each branch casts the fields to the
     * types it expects, so fields that don't match caseId throw ClassCastException during
     * composition.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        when (caseId) {
            // 0 告警渠道
            0 -> {
                val channel = items[index] as AlertChannel
                // In this branch status is a one-argument toggle callback and onDetail a
                // two-argument edit callback; both are passed with the channel to AlertCardContent
                // in mode 1.
                val onSelect = onClick as Function1<*, *>
                // Keyed on the callback and the channel, so the same click action survives
                // recomposition until either one changes.
                val clickAction = remember(onSelect, channel) { ChannelClickAction(onSelect, channel, 0) }
                val onToggle = status as Function1<*, *>
                val onEdit = onDetail as Function2<*, *, *>
                InfoCard(onClick = clickAction) {
                    AlertCardContent(onToggle, channel, onEdit, 1).invoke()
                }
            }
            // 1 告警规则
            1 -> {
                val rule = items[index] as AlertRule
                // 在代理状态中查找该规则的当前状态
                val ruleStatus = (status as AgentStatus?)?.ruleStatuses?.firstOrNull { it.ruleId == rule.id }
                val onSelect = onClick as Function1<*, *>
                // ItemClickAction with selector 5 carries the select callback and the rule.
                val clickAction = remember(onSelect, rule) { ItemClickAction(5, onSelect, rule, false) }
                val onEdit = onDetail as Function2<*, *, *>
                InfoCard(onClick = clickAction) {
                    AlertCardContent(rule, ruleStatus, onEdit, 2).invoke()
                }
            }
            // 2 会话条目
            2 -> {
                // This branch needs items to be an ArrayList, not just any List, or the cast
                // fails.
                val entry = (items as ArrayList<*>)[index] as SessionEntry
                // The dialog flag belongs to this row and survives recomposition; the card's click
                // action is built from it, and the same state is passed to EntryCardContent.
                val dialogVisible = remember { mutableStateOf(false) }
                val showDialog = remember { BooleanStateAction(dialogVisible, 2) }
                // Here onDetail is a MutableState and status is the AppContainer; the terminal
                // branch uses them the other way round.
                val visibility = onDetail as MutableState<*>
                val itemState = onClick as C.A_2
                val container = status as AppContainer
                InfoCard(onClick = showDialog) {
                    EntryCardContent(entry, dialogVisible, itemState, container, visibility).invoke()
                }
            }
            // 3 终端会话
            else -> {
                val session = items[index] as TerminalSession
                // Collecting the session's state flow recomposes this row whenever the connection
                // state changes.
                val state by session.state.collectAsState()
                val selected = onClick as TerminalSession
                // onClick holds the selected session. Matching ids give a primary background at
                // 0.16 alpha and primary text; otherwise the background is transparent and the
                // text onSurfaceVariant.
                val active = session.id == selected.id
                // The row action is remembered per session and built from the session and the
                // selection state held in status.
                val rowAction = remember(session) {
                    val selection = status as MutableState<*>
                    ItemClickAction(11, session, selection, false)
                }
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            if (active) MaterialTheme.colorScheme.primary.copy(alpha = 0.16f) else Color.Transparent,
                            RectangleShape,
                        )
                        .clickable(onClick = rowAction)
                        .padding(start = 10.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // 状态色点
                    val dotColor = when (state) {
                        // Connected maps to success, Connecting to warning, and every other state
                        // to error.
                        SessionState.Connected -> LocalStatusColors.current.success
                        SessionState.Connecting -> LocalStatusColors.current.warning
                        else -> LocalStatusColors.current.error
                    }
                    StatusDot(dotColor, 7.dp)
                    Spacer(Modifier.width(6.dp))
                    // One line with an ellipsis keeps long host names from widening the row.
                    Text(
                        session.host.displayName(),
                        color = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    val container = onDetail as AppContainer
                    // The close icon's action pairs the container with this session and is
                    // remembered on both.
                    val sessionAction = remember(container, session) { SessionAction(container, session, 1) }
                    Icon(
                        d2.t_2.x(),
                        stringResource(R.string.close),
                        Modifier
                            .size(26.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(onClick = sessionAction)
                            .padding(5.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
