/*
 * Packs many unrelated one-argument callbacks into a single class, with an integer tag choosing
 * the behaviour and three untyped slots holding the values each behaviour captured. A caller
 * builds an instance through one of the constructors, then calls invoke with the runtime argument.
 * The branch for the tag casts the slots and the argument to the types it expects. Tags 0 to 9
 * update sync preferences, Compose state, navigation, app lock and terminal input. Tags 10 and up
 * forward to static helpers on the SDK raw-response services and return what those helpers return.
 */
package app.sync

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.agent.CheckCatalog
import app.alerts.HostCommands
import app.alerts.Settings
import app.alerts.SettingsDefaults
import app.alerts.SettingsKeys
import app.api.dispatch.ResponseUpdater
import app.core.AppContainer
import app.platform.ContextProvider
import app.security.FieldCipher
import app.ssh.TerminalSession
import app.ui.chips.ChipRowContent
import app.ui.feedback.ErrorReporter
import app.ui.keys.ListItemKey
import app.ui.monitor.MonitorComposables
import app.ui.rows.ListRowContent
import app.ui2.AppLockToggle
import app.ui2.ListItemGetter
import app.ui2.LoadStateCoroutine
import app.ui2.SwitchFunction
import c0.a_2
import com.anthropic.core.RequestOptions
import com.anthropic.core.http.HttpResponse
import com.anthropic.core.opentelemetry.ApiCall
import com.anthropic.core.opentelemetry.ApiCallClient
import com.anthropic.models.beta.agents.AgentListParams
import com.anthropic.models.beta.deploymentruns.DeploymentRunListParams
import com.anthropic.models.beta.deployments.DeploymentListParams
import com.anthropic.models.beta.dreams.DreamListParams
import com.anthropic.models.beta.environments.EnvironmentListParams
import com.anthropic.models.files.FileListParams
import com.anthropic.models.models.ModelListParams
import com.anthropic.models.skills.SkillListParams
import com.anthropic.models.userprofiles.UserProfileListParams
import com.anthropic.services.async.FileServiceAsyncImpl
import com.anthropic.services.async.MessageServiceAsyncImpl
import com.anthropic.services.async.ModelServiceAsyncImpl
import com.anthropic.services.async.OrganizationServiceAsyncImpl
import com.anthropic.services.async.SkillServiceAsyncImpl
import com.anthropic.services.async.UserProfileServiceAsyncImpl
import com.anthropic.services.async.beta.AgentServiceAsyncImpl
import com.anthropic.services.async.beta.DeploymentRunServiceAsyncImpl
import com.anthropic.services.async.beta.DeploymentServiceAsyncImpl
import com.anthropic.services.async.beta.DreamServiceAsyncImpl
import com.anthropic.services.async.beta.EnvironmentServiceAsyncImpl
import com.fennono.app.MainActivity
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import terminal.TerminalView
import java.util.Locale
import java.util.concurrent.CompletableFuture

/**
 * One-argument callbacks sharing a single class; [tag] picks the behaviour and
 * [first], [second] and [third] hold the captured values.
 */
class ActionHandler : (Any?) -> Any? {
    /**
     * Fixed at construction and read only by invoke. Any value outside 0 to 28 falls to the else
     * branch, which casts the slots to the types of the environment helper.
     */
    val tag: Int
    /**
     * The slots have no fixed meaning. Each tag decides which type each slot must hold, and a
     * mismatch fails with a ClassCastException inside invoke, not when the instance is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(second: List<*>, first: String, third: (Any?) -> Any?) {
        // This overload always selects tag 1, so a list, a string and a callback reach the
        // chip-list branch without passing a tag.
        tag = 1
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * General overload where the caller supplies the tag. The slot order has to match the casts in
     * that tag's branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(obj: Any?): Any? =
        when (tag) {
            // Stores sync credentials. first holds the raw email, second the token and third the
            // key bytes.
            0 -> {
                val settings = obj as SettingsDefaults
                val email = (first as String).trim().lowercase(Locale.ROOT)
                val b64 = Base64.encodeToString(third as ByteArray, Base64.NO_WRAP)
                val token = second as String
                val prefs = settings.prefs
                prefs.set(SettingsKeys.syncEmailPref, email)
                val encryptedToken = FieldCipher.encrypt(token)
                prefs.set(SettingsKeys.syncTokenPref, encryptedToken)
                // The key is base64-encoded without line breaks before encryption, so the stored
                // value is one line of text. The sync version is reset to 0 after the new
                // credentials are written.
                prefs.set(SettingsKeys.syncKeyPref, FieldCipher.encrypt(b64))
                prefs.set(SettingsKeys.syncVersionPref, 0L)
                Unit
            }
            1 -> {
                val listScope = obj as LazyListScope
                // The item count is taken from the list's size when the branch runs. Items added
                // to the list later are not counted unless this callback runs again.
                val snapshot = (second as List<*>).size
                listScope.items(snapshot, itemContent = a_2(522725674, ChipRowContent(second, first as String, third as (Any?) -> Any?), true))
                Unit
            }
            2 -> {
                // A null Uri is ignored, so neither state changes.
                val uri = obj as Uri?
                if (uri != null) {
                    val context = first as Context
                    // If the resolver returns no stream, text is null, but both states are still
                    // written. The bytes are decoded as UTF-8 whatever the file's actual encoding.
                    val text = context.contentResolver.openInputStream(uri)?.use { stream ->
                        String(stream.readBytes(), Charsets.UTF_8)
                    }
                    val stringState = second as MutableState<String?>
                    val tabsState = third as MutableState<String>
                    stringState.value = text
                    // Sets the tab state to "import" after the text is stored, so the import tab
                    // opens with that content.
                    tabsState.value = "import"
                }
                Unit
            }
            3 -> {
                val bool = obj as Boolean
                val activity = first as MainActivity
                // Turning the lock off always goes to authenticate. Turning it on goes there only
                // when canAuthenticate2 returns 0; for any other result nothing happens.
                if (!bool || HostCommands(ContextProvider(activity, 4)).canAuthenticate2(33023) == 0) {
                    activity.authenticate(AppLockToggle(second as CoroutineScope, third as AppContainer, bool))
                }
                Unit
            }
            4 -> {
                val kind = obj as String
                // Any kind other than "push" needs the boolean in second to be true. Otherwise the
                // navigation goes to "paywall" and no channel is created.
                if (kind != "push" && !(second as MutableState<Boolean>).value) {
                    (first as NavController).navigate("paywall")
                } else {
                    // Starts a draft channel with an empty name and the chosen kind as its type.
                    val type = kind
                    (third as MutableState<AlertChannel>).value = AlertChannel(name = "", type = type)
                }
                Unit
            }
            5 -> {
                // The selected id is always stored. The threshold changes only below, and only for
                // a rule whose id is empty.
                val id = obj as String
                (second as MutableState<String>).value = id
                val def = CheckCatalog.findCheck(id)
                // Only a rule with an empty id gets the catalog's default threshold. An existing
                // rule keeps the threshold it already has.
                if ((first as AlertRule).id.isEmpty()) (third as MutableState<String>).value = MonitorComposables.formatThreshold(def.defaultThreshold)
                Unit
            }
            6 -> {
                val listScope = obj as LazyListScope
                // Reads the list from the state once and shares that same snapshot with the key,
                // getter and row content, so all three see the same indices.
                val tabs = (first as MutableState<List<Any?>>).value
                listScope.items(tabs.size, ListItemKey(11, ResponseUpdater(25), tabs), ListItemGetter(6, tabs), a_2(-632812321, ListRowContent(tabs, second as NavController, third as AppContainer, 1), true))
                Unit
            }
            7 -> {
                val fn = obj as (Any?) -> Any?
                val scope = first as CoroutineScope
                // The coroutine gets the same scope that launches it, together with the target
                // state and the error reporter.
                scope.launch(block = LoadStateCoroutine(fn, second as MutableState<*>, scope, third as ErrorReporter, null))
                Unit
            }
            8 -> {
                val listScope = obj as LazyListScope
                // Same pattern as tag 6, but the row content receives a three-argument callback
                // and a state instead of navigation objects.
                val vals = (first as MutableState<List<Any?>>).value
                listScope.items(vals.size, ListItemKey(20, SwitchFunction(13), vals), ListItemGetter(12, vals), a_2(-632812321, ListRowContent(vals, second as (Any?, Any?, Any?) -> Any?, third as MutableState<*>), true))
                Unit
            }
            9 -> {
                val bytes = obj as ByteArray
                val settings = third as MutableState<Settings>
                // The haptic feedback, when vibrateKeys is set, runs before the bytes are written
                // to the session. The write happens either way.
                if (settings.value.vibrateKeys) (first as TerminalView).performHapticFeedback(3)
                (second as TerminalSession).writeBytes(bytes)
                Unit
            }
            10 -> {
                // Tags 10 to 28 and the else branch share one layout: obj is the HTTP response,
                // first the service, second the request options and third the list params or the
                // API-call client.
                FileServiceAsyncImpl.WithRawResponseImpl.v(obj as HttpResponse, first as FileServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as ApiCallClient)
            }
            11 -> {
                FileServiceAsyncImpl.WithRawResponseImpl.a(obj as HttpResponse, first as FileServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as FileListParams)
            }
            12 -> {
                MessageServiceAsyncImpl.WithRawResponseImpl.r(obj as HttpResponse, first as MessageServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as ApiCall)
            }
            13 -> {
                ModelServiceAsyncImpl.WithRawResponseImpl.j(obj as HttpResponse, first as ModelServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as ModelListParams)
            }
            14 -> {
                // Tags 14, 15 and 22 swap the order: first holds a future, third the service, and
                // the runtime argument is the API-call client.
                ModelServiceAsyncImpl.WithRawResponseImpl.l(first as CompletableFuture<*>, second as RequestOptions, third as ModelServiceAsyncImpl.WithRawResponseImpl, obj as ApiCallClient)
            }
            15 -> {
                // Same swapped layout as tag 14, applied to the organization service.
                OrganizationServiceAsyncImpl.WithRawResponseImpl.l(first as CompletableFuture<*>, second as RequestOptions, third as OrganizationServiceAsyncImpl.WithRawResponseImpl, obj as ApiCallClient)
            }
            16 -> {
                SkillServiceAsyncImpl.WithRawResponseImpl.d(obj as HttpResponse, first as SkillServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as ApiCallClient)
            }
            17 -> {
                SkillServiceAsyncImpl.WithRawResponseImpl.c(obj as HttpResponse, first as SkillServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as SkillListParams)
            }
            18 -> {
                UserProfileServiceAsyncImpl.WithRawResponseImpl.m(obj as HttpResponse, first as UserProfileServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as UserProfileListParams)
            }
            19 -> {
                UserProfileServiceAsyncImpl.WithRawResponseImpl.a(obj as HttpResponse, first as UserProfileServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as ApiCallClient)
            }
            20 -> {
                AgentServiceAsyncImpl.WithRawResponseImpl.E(obj as HttpResponse, first as AgentServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as AgentListParams)
            }
            21 -> {
                AgentServiceAsyncImpl.WithRawResponseImpl.v(obj as HttpResponse, first as AgentServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as ApiCallClient)
            }
            22 -> {
                // Same swapped layout as tag 14, applied to the deployment-run service.
                DeploymentRunServiceAsyncImpl.WithRawResponseImpl.c(first as CompletableFuture<*>, second as RequestOptions, third as DeploymentRunServiceAsyncImpl.WithRawResponseImpl, obj as ApiCallClient)
            }
            23 -> {
                DeploymentRunServiceAsyncImpl.WithRawResponseImpl.a(obj as HttpResponse, first as DeploymentRunServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as DeploymentRunListParams)
            }
            24 -> {
                DeploymentServiceAsyncImpl.WithRawResponseImpl.H(obj as HttpResponse, first as DeploymentServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as ApiCallClient)
            }
            25 -> {
                DeploymentServiceAsyncImpl.WithRawResponseImpl.E(obj as HttpResponse, first as DeploymentServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as DeploymentListParams)
            }
            26 -> {
                DreamServiceAsyncImpl.WithRawResponseImpl.x(obj as HttpResponse, first as DreamServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as DreamListParams)
            }
            27 -> {
                DreamServiceAsyncImpl.WithRawResponseImpl.g(obj as HttpResponse, first as DreamServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as ApiCallClient)
            }
            28 -> {
                // The else branch after this one catches every tag other than 0 to 28, not just
                // 29, so a wrong tag shows up only as a cast failure here.
                EnvironmentServiceAsyncImpl.WithRawResponseImpl.B(obj as HttpResponse, first as EnvironmentServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as EnvironmentListParams)
            }
            else -> EnvironmentServiceAsyncImpl.WithRawResponseImpl.a(obj as HttpResponse, first as EnvironmentServiceAsyncImpl.WithRawResponseImpl, second as RequestOptions, third as ApiCallClient)
        }
}
