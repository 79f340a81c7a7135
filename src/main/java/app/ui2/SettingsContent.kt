/*
 * A composable object that, when invoked, picks one of nine list entries by the index it was built
 * with and draws it through ComposeUi or CardLayout widgets. Each entry gets an ActionLambda built
 * from the shared ConnectionCallback and a fixed integer that differs per widget.
 */
package app.ui2

import com.fennono.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

// Renders one entry of the settings action list, selected by [i].
// Each entry's callback is remembered against [s].
class SettingsContent(private val i: Int, private val s: ConnectionCallback) :
    @Composable () -> Unit {
    @Composable override operator fun invoke() {
        // Indices 0 to 7 have their own branches, and any other value falls to the else branch.
        // For example, i = -1 and i = 12 both render the SSH keys entry.
        when (i) {
            0 -> {
                // This entry has an empty label and no leading icon. remember(s) keeps the same
                // ActionLambda across recompositions and rebuilds it only when s changes.
                app.ui2.ComposeUi.ActionItem("", remember(s) { app.ui2.ActionLambda(s, 9) })
            }
            1 -> {
                app.ui2.ComposeUi.ActionItem(stringResource(R.string.settings_title),
                    remember(s) { app.ui2.ActionLambda(s, 10) })
            }
            2 -> {
                app.ui2.ComposeUi.ActionItem(stringResource(R.string.sync_title),
                    remember(s) { app.ui2.ActionLambda(s, 12) },
                    leadingIcon = "sync")
            }
            3 -> {
                // The Column stacks the text action above the button so that both render as one
                // entry. Each widget gets its own remembered lambda, with 17 and 18.
                Column {
                    app.ui2.ComposeUi.TextAction(stringResource(R.string.upgrade_to_pro),
                        remember(s) { app.ui2.ActionLambda(s, 17) })
                    app.ui2.CardLayout.Button(
                        remember(s) { app.ui2.ActionLambda(s, 18) },
                        content = app.ui2.SettingsLambdas.buttonContent
                    )
                }
            }
            4 -> {
                app.ui2.ComposeUi.TextAction(stringResource(R.string.ai_title),
                    remember(s) { app.ui2.ActionLambda(s, 19) })
            }
            5 -> {
                // This entry reuses the ai_title label from index 4, but as an ActionItem with an
                // "ai" icon and 20 instead of 19.
                app.ui2.ComposeUi.ActionItem(stringResource(R.string.ai_title),
                    remember(s) { app.ui2.ActionLambda(s, 20) },
                    leadingIcon = "ai")
            }
            6 -> {
                app.ui2.ComposeUi.ActionItem(stringResource(R.string.multiexec_title),
                    remember(s) { app.ui2.ActionLambda(s, 23) },
                    leadingIcon = "multiexec")
            }
            7 -> {
                app.ui2.ComposeUi.ActionItem(stringResource(R.string.forwards_title),
                    remember(s) { app.ui2.ActionLambda(s, 27) },
                    leadingIcon = "forwards")
            }
            else -> {
                app.ui2.ComposeUi.ActionItem(stringResource(R.string.ssh_keys_title),
                    remember(s) { app.ui2.ActionLambda(s, 28) },
                    leadingIcon = "keys")
            }
        }
    }
}
