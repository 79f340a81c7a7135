/*
 * Turns one input value into a derived value, with the conversion picked once by an integer
 * selector given at construction. As a plain (Any?) -> Any? function, an instance can be passed
 * wherever such a lambda is expected. Most branches cast the input to a known type and read an
 * identifier from it, so an input of the wrong type throws ClassCastException.
 */
package app.ui2

import app.sessions.ConnectionEntry
import app.sessions.SessionEntry
import app.ssh.RemoteFile
import app.ssh.TerminalSession
import app.values.SliderValueMapper
import app.widgets.ComposeUi
import com.anthropic.models.beta.organization.claudetag.bundles.BundleListPageResponse
import com.anthropic.models.beta.organization.claudetag.bundles.targets.TargetListPageResponse
import com.anthropic.models.organization.apikeys.ApiKey
import com.anthropic.models.organization.apikeys.ApiKeyCreatedBy
import com.anthropic.models.organization.apikeys.ApiKeyListPageResponse
import com.anthropic.models.organization.apikeys.ApiKeyUpdateParams
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import com.fennono.app.data.Snippet
import com.fennono.app.data.SshKey
import com.fennono.app.tools.DockerContainer
import kotlinx.coroutines.Job
import java.util.Locale

class SwitchFunction(val selector: Int) : (Any?) -> Any? {
    override fun invoke(selectorOut: Any?): Any? {
        return when (selector) {
            // Branches 0 to 2 need a non-null Float, and branches 1 and 2 run the same conversion.
            0 -> SliderValueMapper.mapValue(selectorOut as Float)
            1 -> ComposeUi.fromFloat(selectorOut as Float)
            2 -> ComposeUi.fromFloat(selectorOut as Float)
            // Locale.US fixes the decimal separator, so 0.5f gives "0.50" whatever the device
            // locale.
            3 -> String.format(Locale.US, "%.2f", selectorOut)
            4 -> (selectorOut as Host).hostId
            // Branches 4 to 6 read the same hostId, and the prefixes keep their results apart:
            // hostId 7 gives 7, "h7" and "r7".
            5 -> "h" + (selectorOut as Host).hostId
            6 -> "r" + (selectorOut as Host).hostId
            7 -> (selectorOut as DockerContainer).id
            8 -> (selectorOut as SessionEntry).first
            9 -> (selectorOut as ConnectionEntry).first
            10 -> (selectorOut as RemoteFile).path
            11 -> (selectorOut as Snippet).id
            12 -> (selectorOut as TerminalSession).sessionId
            13 -> (selectorOut as Snippet).id
            14 -> {
            }

            15 -> {
            }

            16 -> (selectorOut as PortForward).id
            17 -> (selectorOut as SshKey).id
            // A safe cast, so any value that is not a Job, null included, gives null instead of
            // throwing.
            18 -> selectorOut as? Job
            19 -> BundleListPageResponse.Builder.b(selectorOut as List<*>?)
            20 -> BundleListPageResponse.Builder.c(selectorOut as List<*>?)
            21 -> BundleListPageResponse.Builder.a(selectorOut as List<*>?)
            22 -> ApiKey.a(selectorOut as ApiKeyCreatedBy?)
            23 -> ApiKey.e(selectorOut as ApiKey.Principal?)
            24 -> ApiKeyListPageResponse.Builder.a(selectorOut as List<*>?)
            25 -> ApiKeyListPageResponse.Builder.b(selectorOut as List<*>?)
            26 -> ApiKeyListPageResponse.Builder.c(selectorOut as List<*>?)
            27 -> ApiKeyUpdateParams.Body.a(selectorOut as ApiKeyUpdateParams.Status?)
            // Selector 28 and the fallback both expect a nullable list, and any selector outside 0
            // to 28, negative ones included, takes the fallback branch.
            28 -> TargetListPageResponse.Builder.a(selectorOut as List<*>?)
            else -> TargetListPageResponse.Builder.b(selectorOut as List<*>?)
        }
    }
}
