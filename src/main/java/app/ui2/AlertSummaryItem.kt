/*
 * Draws the footer of the multi-host run list: an optional free-tier warning, then a full-width
 * button. The button's label, enabled flag and action follow the lock state and the selection
 * size. A click goes to SyncHostsAction, which gets the same overLimit flag and either starts runs
 * or opens the paywall.
 */
package app.ui2

import com.fennono.app.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.core.AppContainer
import app.nav.NavigatorRef
import app.theme.LocalStatusColors
import com.fennono.app.data.Host
import com.fennono.app.data.Snippet
import kotlinx.coroutines.CoroutineScope

// 未解锁且选中超过 2 台主机时显示提示，按钮改为跳转付费页
class AlertSummaryItem(
    val selectedIds: SnapshotStateList<String>,
    val sessionKey: String,
    val loading: Boolean,
    val navigator: NavigatorRef,
    val hostsState: MutableState<List<Host>>,
    val snippetsState: MutableState<List<Snippet>>,
    val snippetId: String,
    val scope: CoroutineScope,
    val repository: AppContainer,
    val unlocked: MutableState<Boolean>,
    val hostStates: SnapshotStateMap<String, Any>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Spacer(Modifier.height(6.dp))
        // For example, locked with 3 selected gives true, while 2 selected or an unlocked state
        // gives false.
        val overLimit = !unlocked.value && selectedIds.size > 2
        if (overLimit) {
            Text(
                stringResource(R.string.multiexec_free_limit, 2),
                Modifier.padding(bottom = 8.dp),
                color = LocalStatusColors.current.warning,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Both strings take the selection count as a format argument.
        val label = stringResource(if (overLimit) R.string.upgrade_to_pro else R.string.multiexec_run, selectedIds.size)
        // This also applies when overLimit is true, so the upgrade button needs a non-blank
        // session key, a selection and no loading too.
        val enabled = !sessionKey.isBlank() && !selectedIds.isEmpty() && !loading
        val icon = B8.m_2.b0()
        // hostStates and selectedIds are not keys; the action reads their contents when clicked,
        // so edits to them reach it without a rebuild.
        val onRun = remember(overLimit, navigator, hostsState, snippetsState, snippetId, scope, repository, sessionKey) {
            SyncHostsAction(overLimit, navigator, hostStates, hostsState, selectedIds, snippetsState, snippetId, scope, repository, sessionKey)
        }
        PrimaryButton(label, onRun, Modifier.fillMaxWidth(), enabled, icon)
    }
}
