/*
 * Packs many one-argument functions into one Transform class, where the constructor's kind chooses
 * which one invoke applies. Each branch casts the argument to the type it expects, then returns a
 * derived value: the result of a static helper call, a field of a record, a byte's unsigned
 * decimal text, or Unit after resetting settings. If the argument's type does not match the branch
 * for that kind, the cast throws ClassCastException, so each caller must pair a kind with matching
 * input. Any kind outside 0 through 28 behaves the same as 28.
 */
package app.adapters

import functions.Transform
import app.alerts.SettingsDefaults
import app.ssh.RemoteFile2
import com.anthropic.models.beta.organization.analytics.usagereport.UsageReportListPageResponse
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthCreateParams
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshParams
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthRefreshUpdateParams
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpOAuthUpdateParams
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsMcpProbe
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsRefreshHttpResponse
import com.anthropic.models.beta.vaults.credentials.BetaManagedAgentsRefreshObject
import com.anthropic.models.beta.vaults.credentials.CredentialCreateParams
import com.anthropic.models.beta.vaults.credentials.CredentialListPageResponse
import com.anthropic.models.beta.vaults.credentials.CredentialUpdateParams
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import com.fennono.app.data.Snippet
import com.fennono.app.data.SshKey

/**
 * kind is fixed at construction, so one instance always applies the same branch.
 */
class SwitchFunction(val kind: Int) : Transform<Any?, Any?> {
    /**
     * The casts to List<Nothing> cannot be checked at runtime, which is why the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> BetaManagedAgentsMcpOAuthCreateParams.b(p0 as BetaManagedAgentsMcpOAuthRefreshParams)
        1 -> BetaManagedAgentsMcpOAuthRefreshUpdateParams.a(p0 as BetaManagedAgentsMcpOAuthRefreshUpdateParams.TokenEndpointAuth)
        2 -> BetaManagedAgentsMcpOAuthUpdateParams.c(p0 as BetaManagedAgentsMcpOAuthRefreshUpdateParams)
        3 -> BetaManagedAgentsMcpProbe.a(p0 as BetaManagedAgentsRefreshHttpResponse)
        4 -> BetaManagedAgentsRefreshObject.c(p0 as BetaManagedAgentsRefreshHttpResponse)
        5 -> CredentialCreateParams.Body.a(p0 as CredentialCreateParams.Metadata)
        6 -> CredentialListPageResponse.b(p0 as List<Nothing>)
        7 -> CredentialListPageResponse.Builder.c(p0 as List<Nothing>)
        8 -> CredentialListPageResponse.Builder.a(p0 as List<Nothing>)
        9 -> CredentialListPageResponse.Builder.b(p0 as List<Nothing>)
        10 -> CredentialUpdateParams.Body.e(p0 as CredentialUpdateParams.Auth)
        11 -> CredentialUpdateParams.Body.a(p0 as CredentialUpdateParams.Metadata)
        // Unsigned value of the byte
        12 -> ((p0 as Byte).toInt() and 0xff).toString()
        // Gives true for plain files and false for directories.
        13 -> (p0 as RemoteFile2).isDirectory.not()
        // Used as a key, this makes names that differ only in letter case compare equal.
        14 -> (p0 as RemoteFile2).name.lowercase()
        // The result may be null when the throwable has no cause, and the same holds for the
        // message below.
        15 -> (p0 as Throwable).cause
        16 -> (p0 as Throwable).message
        17 -> UsageReportListPageResponse.Builder.a(p0 as List<Nothing>)
        18 -> UsageReportListPageResponse.Builder.c(p0 as List<Nothing>)
        19 -> UsageReportListPageResponse.Builder.b(p0 as List<Nothing>)
        // Kinds 20 through 27 come in pairs for each record type: an identifier first, then its
        // updatedAt value.
        20 -> (p0 as Host).hostId
        21 -> (p0 as Host).updatedAt
        22 -> (p0 as SshKey).id
        23 -> (p0 as SshKey).updatedAt
        24 -> (p0 as Snippet).id
        25 -> (p0 as Snippet).updatedAt
        26 -> (p0 as PortForward).id
        27 -> (p0 as PortForward).updatedAt
        // Kind 28 and every unknown kind both reset the settings and return Unit rather than a
        // value.
        28 -> {
            (p0 as SettingsDefaults).reset()
            Unit
        }
        else -> {
            (p0 as SettingsDefaults).reset()
            Unit
        }
    }
}
