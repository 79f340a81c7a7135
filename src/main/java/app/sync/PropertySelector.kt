/*
 * Maps a fixed integer kind to one operation on a single untyped argument. Kinds 0 to 7 read id
 * then updatedAt for Host, SshKey, Snippet and PortForward in turn, the same key and timestamp
 * pairs BackupImporter passes to mergeByKey. The other kinds either hand the argument to another
 * call and return its result, or only check the argument's type and return Unit. The kind is set
 * once at construction, so each instance always runs the same branch.
 */
package app.sync

import app.alerts.SettingsView
import com.anthropic.models.beta.organization.analytics.usercostreport.UserCostReportListPageResponse
import com.anthropic.models.beta.organization.analytics.users.UserListPageResponse
import com.anthropic.models.files.DeletedFile
import com.anthropic.models.files.FileListPageResponse
import com.anthropic.models.messages.BashCodeExecutionResultBlock
import com.anthropic.models.messages.BashCodeExecutionResultBlockParam
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import com.fennono.app.data.Snippet
import com.fennono.app.data.SshKey
import terminal.TerminalView

/**
 * kind is never range-checked, so any value below 0 or above 28 falls into the else branch.
 */
class PropertySelector(
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts host to the type it expects, so a mismatched argument, such as an SshKey
     * passed with kind 0, throws a ClassCastException before any work is done.
     */
    override fun invoke(host: Any?): Any? {
        when (kind) {
            // Host records are keyed by hostId, while the other three types use id.
            0 -> return (host as Host).hostId
            1 -> return (host as Host).updatedAt
            2 -> return (host as SshKey).id
            3 -> return (host as SshKey).updatedAt
            4 -> return (host as Snippet).id
            5 -> return (host as Snippet).updatedAt
            6 -> return (host as PortForward).id
            7 -> return (host as PortForward).updatedAt
            // Kind 8 runs only for its side effect on the SettingsView, and the caller gets Unit
            // back.
            8 -> {
                (host as SettingsView).resetDefaults()
                return Unit
            }
            9 -> return UserCostReportListPageResponse.Builder.b(host as List<Nothing>)
            10 -> return UserCostReportListPageResponse.Builder.a(host as List<Nothing>)
            11 -> return UserCostReportListPageResponse.Builder.c(host as List<Nothing>)
            12 -> return DeletedFile.c(host as DeletedFile.Type)
            13 -> return FileListPageResponse.Builder.a(host as List<Nothing>)
            14 -> return FileListPageResponse.Builder.c(host as List<Nothing>)
            15 -> return FileListPageResponse.Builder.b(host as List<Nothing>)
            16 -> {
                host as ByteArray
                return Unit
            }
            17 -> {
                host as String
                return Unit
            }
            18 -> {
                host as ByteArray
                return Unit
            }
            19 -> {
                host as Float
                // Only reads the field; the value is unused.
                TerminalView.DEFAULT_FLAGS
                return Unit
            }
            20 -> {
                // The nullable cast lets kind 20 accept null, which the branches with non-null
                // casts reject.
                host as String?
                // Only reads the field; the value is unused.
                TerminalView.DEFAULT_FLAGS
                return Unit
            }
            21 -> return UserListPageResponse.Builder.c(host as List<Nothing>)
            22 -> return UserListPageResponse.Builder.b(host as List<Nothing>)
            23 -> return UserListPageResponse.Builder.a(host as List<Nothing>)
            24 -> return BashCodeExecutionResultBlock.a(host as List<Nothing>)
            25 -> return BashCodeExecutionResultBlock.Builder.b(host as List<Nothing>)
            26 -> return BashCodeExecutionResultBlock.Builder.a(host as List<Nothing>)
            27 -> return BashCodeExecutionResultBlock.Builder.c(host as List<Nothing>)
            28 -> return BashCodeExecutionResultBlockParam.Builder.c(host as List<Nothing>)
            else -> return BashCodeExecutionResultBlockParam.Builder.a(host as List<Nothing>)
        }
    }
}
