/*
 * Packs many zero-argument callbacks into one function object: kind picks a branch in invoke, and
 * the four untyped references are cast to whatever that branch needs. Kinds 0 to 6 drive app
 * actions and each returns Unit. These actions are a billing purchase flow, a host connection,
 * sending input to a terminal session, clearing Boolean states before launching jobs, and removing
 * a port forward. Kind 7 and every other value pass the four references to a library helper and
 * return its result. The secondary constructors only reorder arguments into the primary slots, so
 * the slot a value lands in must match what its kind casts.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.billing.Plan as BillingProduct
import app.core.AppContainer
import app.session.ObserveSessionsScreen
import com.android.billingclient.api.BillingFlowParams
import com.anthropic.core.RequestOptions
import com.anthropic.core.http.HttpResponse
import com.anthropic.core.opentelemetry.ApiCall
import com.anthropic.core.opentelemetry.ApiCallClient
import com.anthropic.helpers.BetaMemoryToolHandler
import com.anthropic.helpers.BetaToolRunner
import com.anthropic.models.beta.agents.AgentListParams
import com.anthropic.models.beta.deploymentruns.DeploymentRunListParams
import com.anthropic.models.beta.deployments.DeploymentListParams
import com.anthropic.models.beta.dreams.DreamListParams
import com.anthropic.models.beta.environments.EnvironmentListParams
import com.anthropic.models.beta.memorystores.MemoryStoreListParams
import com.anthropic.models.beta.messages.BetaMemoryTool20250818Command
import com.anthropic.models.beta.messages.BetaToolUseBlockParam
import com.anthropic.models.files.FileListParams
import com.anthropic.models.models.ModelListParams
import com.anthropic.models.skills.SkillListParams
import com.anthropic.models.userprofiles.UserProfileListParams
import com.anthropic.services.async.FileServiceAsyncImpl
import com.anthropic.services.async.MessageServiceAsyncImpl
import com.anthropic.services.async.ModelServiceAsyncImpl
import com.anthropic.services.async.SkillServiceAsyncImpl
import com.anthropic.services.async.UserProfileServiceAsyncImpl
import com.anthropic.services.async.beta.AgentServiceAsyncImpl
import com.anthropic.services.async.beta.DeploymentRunServiceAsyncImpl
import com.anthropic.services.async.beta.DeploymentServiceAsyncImpl
import com.anthropic.services.async.beta.DreamServiceAsyncImpl
import com.anthropic.services.async.beta.EnvironmentServiceAsyncImpl
import com.anthropic.services.async.beta.MemoryStoreServiceAsyncImpl
import com.fennono.app.MainActivity
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Groups several UI and SDK callbacks behind one function object; [kind] selects which one runs.
 */
class DispatchTask(
    val ref1: Any?,
    val ref2: Any?,
    val ref0: Any?,
    val ref3: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Puts host in ref1, input in ref2, container in ref0 and navController in ref3, with kind
     * fixed at 2, which is exactly what branch 2 casts: Host, String, AppContainer and O1.F_2.
     */
    constructor(container: AppContainer, host: Host, input: String, navController: O1.F_2) :
        this(host, input, container, navController, 2)

    /**
     * Moves state into ref1 and container into ref0 while ref2, ref3 and kind pass through
     * unchanged. This fits kind 0 (ref2 the selected-id state, ref3 the MainActivity), kind 3
     * (ref2 an O1.F_2, ref3 a Host) and kind 6.
     */
    constructor(container: AppContainer, ref2: Any?, ref3: Any?, state: MutableState<*>, kind: Int) :
        this(state, ref2, container, ref3, kind)

    /**
     * Puts state in ref1, scope in ref2 and container in ref0, the layout kinds 1, 4 and 5 cast.
     * Kind 6 reads its scope from ref3, so building it here would make its casts fail.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>, container: AppContainer, ref3: Any?, kind: Int) :
        this(state, scope, container, ref3, kind)

    /**
     * Every cast uses as, so a reference of the wrong type, or null where a non-null type is cast,
     * throws only when that branch runs, not at construction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The selected id comes from ref2's state and the plan list from ref1's.
                // firstOrNull takes the first plan whose id equals it, so with ids "a", "b" and
                // selection "b" the second plan is bought, and with no match the branch does
                // nothing.
                val planId = (ref2 as MutableState<*>).value as String?
                val products = (ref1 as MutableState<*>).value as List<BillingProduct>
                val product = products.firstOrNull { it.id == planId }
                if (product != null) {
                    val billing = (ref0 as AppContainer).billing
                    val activity = ref3 as MainActivity
                    val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product.details)
                    // The offer token is added only when the plan has one; otherwise the product
                    // details are the only setting on the builder.
                    product.offerToken?.let { detailsParams.setOfferToken(it) }
                    val flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(detailsParams.build()))
                        .build()
                    val result = billing.client.launchBillingFlow(activity, flowParams)
                    // 0 is the billing library's BillingResponseCode.OK, so any other code hands
                    // the result's debugMessage to errorMessage's l, and a successful launch
                    // passes nothing there.
                    if (result.responseCode != 0) {
                        billing.errorMessage.l(result.debugMessage)
                    }
                }
                Unit
            }
            1 -> {
                // A null selection launches nothing. Otherwise ConnectHostCoroutine runs in ref2's
                // scope, which is also its origin, so a failed connect is shown through showError
                // on that same scope with ref3 as reporter, while cancellation propagates.
                val selected = (ref1 as MutableState<*>).value as Host?
                selected?.let { host ->
                    (ref2 as CoroutineScope).launch(
                        block = ConnectHostCoroutine(
                            ref0 as AppContainer,
                            host,
                            ref2 as CoroutineScope,
                            ref3 as Q.m3_2
                        )
                    )
                }
                Unit
            }
            2 -> {
                val container = ref0 as AppContainer
                val host = ref1 as Host
                // Reuses the session nearest the end of the list whose host id matches, creating
                // one only when none does; with two sessions for the same host, the later one gets
                // the input.
                val session = container.sessions.sessions.value
                    .lastOrNull { it.host.id == host.id }
                    ?: container.sessions.create(host)
                // The input is encoded with toByteArray's default UTF-8 and written before
                // navigating, so a session id of 42 yields the route terminal/42 passed to k with
                // ref3.
                session.writeBytes((ref2 as String).toByteArray())
                O1.F_2.k(ref3 as O1.F_2, "terminal/${session.sessionId}")
                Unit
            }
            // Kinds 3 to 5 share one pattern: the Boolean in ref1 is set false first (through
            // mutate in 3 and 4, by direct assignment in 5), so it is already false if the next
            // step throws.
            3 -> {
                (ref1 as MutableState<Boolean>).mutate(false)
                openTerminal(ref0 as AppContainer, ref2 as O1.F_2, ref3 as Host)
                Unit
            }
            // ref0 and ref3 go to HostDuplicateCoroutine launched in ref2's scope; launch returns
            // at once, so invoke does not wait for it.
            4 -> {
                (ref1 as MutableState<Boolean>).mutate(false)
                (ref2 as CoroutineScope).launch(
                    block = HostDuplicateCoroutine(ref0 as AppContainer, ref3 as Host)
                )
                Unit
            }
            // Same shape as kind 4, but ref3 must be an ObserveSessionsScreen and the launched
            // block is ObserveSessionsJob.
            5 -> {
                (ref1 as MutableState<Boolean>).value = false
                (ref2 as CoroutineScope).launch(
                    block = ObserveSessionsJob(ref0 as AppContainer, ref3 as ObserveSessionsScreen)
                )
                Unit
            }
            // The forward is stopped by id before the delete is launched; the state becomes null
            // without waiting for the delete.
            6 -> {
                // Unlike kinds 1, 4 and 5, this branch reads the PortForward from ref2 and the
                // launching scope from ref3.
                val container = ref0 as AppContainer
                val forward = ref2 as PortForward
                container.forwards.stop(forward.id)
                (ref3 as CoroutineScope).launch(block = DeletePortForward(container, forward))
                (ref1 as MutableState<Any?>).value = null
                Unit
            }
            7 -> {
                // From here on each branch returns the helper's result instead of Unit; in this
                // branch ref3 is the memory-tool handler and the rest go in order ref1, ref2,
                // ref0.
                val handler = ref3 as BetaMemoryToolHandler
                BetaToolRunner.t(
                    ref1 as BetaToolRunner,
                    ref2 as BetaToolUseBlockParam,
                    ref0 as BetaMemoryTool20250818Command,
                    handler
                )
            }
            // Kinds 8 to 28 share one argument order: ref1 an HttpResponse, ref2 that service's
            // WithRawResponseImpl, ref0 RequestOptions, and ref3 either the matching list params
            // or an ApiCall or ApiCallClient.
            8 -> FileServiceAsyncImpl.`WithRawResponseImpl`.c(ref1 as HttpResponse, ref2 as FileServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as FileListParams)
            9 -> FileServiceAsyncImpl.`WithRawResponseImpl`.y(ref1 as HttpResponse, ref2 as FileServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCallClient)
            10 -> MessageServiceAsyncImpl.`WithRawResponseImpl`.i(ref1 as HttpResponse, ref2 as MessageServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCall)
            11 -> ModelServiceAsyncImpl.`WithRawResponseImpl`.g(ref1 as HttpResponse, ref2 as ModelServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ModelListParams)
            12 -> SkillServiceAsyncImpl.`WithRawResponseImpl`.i(ref1 as HttpResponse, ref2 as SkillServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCallClient)
            13 -> SkillServiceAsyncImpl.`WithRawResponseImpl`.b(ref1 as HttpResponse, ref2 as SkillServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as SkillListParams)
            14 -> UserProfileServiceAsyncImpl.`WithRawResponseImpl`.z(ref1 as HttpResponse, ref2 as UserProfileServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCallClient)
            15 -> UserProfileServiceAsyncImpl.`WithRawResponseImpl`.c(ref1 as HttpResponse, ref2 as UserProfileServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as UserProfileListParams)
            16 -> AgentServiceAsyncImpl.`WithRawResponseImpl`.h(ref1 as HttpResponse, ref2 as AgentServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCallClient)
            17 -> AgentServiceAsyncImpl.`WithRawResponseImpl`.g(ref1 as HttpResponse, ref2 as AgentServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as AgentListParams)
            18 -> DeploymentRunServiceAsyncImpl.`WithRawResponseImpl`.f(ref1 as HttpResponse, ref2 as DeploymentRunServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as DeploymentRunListParams)
            19 -> DeploymentServiceAsyncImpl.`WithRawResponseImpl`.X(ref1 as HttpResponse, ref2 as DeploymentServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCallClient)
            20 -> DeploymentServiceAsyncImpl.`WithRawResponseImpl`.h(ref1 as HttpResponse, ref2 as DeploymentServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as DeploymentListParams)
            21 -> DreamServiceAsyncImpl.`WithRawResponseImpl`.w(ref1 as HttpResponse, ref2 as DreamServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCallClient)
            22 -> DreamServiceAsyncImpl.`WithRawResponseImpl`.h(ref1 as HttpResponse, ref2 as DreamServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as DreamListParams)
            23 -> EnvironmentServiceAsyncImpl.`WithRawResponseImpl`.G(ref1 as HttpResponse, ref2 as EnvironmentServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCallClient)
            24 -> EnvironmentServiceAsyncImpl.`WithRawResponseImpl`.I(ref1 as HttpResponse, ref2 as EnvironmentServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as EnvironmentListParams)
            25 -> com.anthropic.services.async.beta.FileServiceAsyncImpl.`WithRawResponseImpl`.r(ref1 as HttpResponse, ref2 as com.anthropic.services.async.beta.FileServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as com.anthropic.models.beta.files.FileListParams)
            26 -> com.anthropic.services.async.beta.FileServiceAsyncImpl.`WithRawResponseImpl`.w(ref1 as HttpResponse, ref2 as com.anthropic.services.async.beta.FileServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCallClient)
            27 -> MemoryStoreServiceAsyncImpl.`WithRawResponseImpl`.w(ref1 as HttpResponse, ref2 as MemoryStoreServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as MemoryStoreListParams)
            // After kind 28, the else branch takes every other value, negatives included, and
            // casts to the beta message service types with an ApiCall.
            28 -> MemoryStoreServiceAsyncImpl.`WithRawResponseImpl`.i(ref1 as HttpResponse, ref2 as MemoryStoreServiceAsyncImpl.`WithRawResponseImpl`, ref0 as RequestOptions, ref3 as ApiCallClient)
            else -> com.anthropic.services.async.beta.MessageServiceAsyncImpl.WithRawResponseImpl.q(ref1 as HttpResponse, ref2 as com.anthropic.services.async.beta.MessageServiceAsyncImpl.WithRawResponseImpl, ref0 as RequestOptions, ref3 as ApiCall)
        }
    }
}
