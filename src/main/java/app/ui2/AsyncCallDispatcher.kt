/*
 * Packs many different one-argument callbacks into one Function1 class, picking the behaviour by
 * the integer kind fixed at construction. The five constructor slots are typed Any?, and each
 * branch of invoke casts them to the types it needs. The caller must therefore pair each kind with
 * the slot order that branch reads, and a mismatch only shows up as a cast exception when invoke
 * runs. Kinds 0 and 1 launch a coroutine in a captured scope, and kinds 2 and 3 add keyed rows to
 * a LazyListScope. Every other kind hands a response future, request options, a service,
 * parameters and the invoke argument to a static helper and returns that helper's result.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.lists.KeyAtIndex
import app.ssh.TerminalSession
import com.anthropic.core.RequestOptions
import com.anthropic.core.http.HttpResponse
import com.anthropic.core.opentelemetry.ApiCall
import com.anthropic.core.opentelemetry.ApiCallClient
import com.anthropic.models.beta.agents.AgentListParams
import com.anthropic.models.beta.agents.versions.VersionListParams
import com.anthropic.models.beta.deploymentruns.DeploymentRunListParams
import com.anthropic.models.beta.deployments.DeploymentListParams
import com.anthropic.models.beta.dreams.DreamListParams
import com.anthropic.models.beta.environments.EnvironmentListParams
import com.anthropic.models.beta.environments.work.WorkListParams
import com.anthropic.models.beta.memorystores.MemoryStoreListParams
import com.anthropic.models.beta.memorystores.memories.MemoryListParams
import com.anthropic.models.beta.memorystores.memoryversions.MemoryVersionListParams
import com.anthropic.models.beta.messages.batches.BatchListParams
import com.anthropic.models.beta.sessions.SessionListParams
import com.anthropic.models.beta.tunnels.TunnelListParams
import com.anthropic.models.beta.vaults.VaultListParams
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
import com.anthropic.services.async.beta.SessionServiceAsyncImpl
import com.anthropic.services.async.beta.TunnelServiceAsyncImpl
import com.anthropic.services.async.beta.VaultServiceAsyncImpl
import com.anthropic.services.async.beta.agents.VersionServiceAsyncImpl
import com.anthropic.services.async.beta.environments.WorkServiceAsyncImpl
import com.anthropic.services.async.beta.memorystores.MemoryServiceAsyncImpl
import com.anthropic.services.async.beta.memorystores.MemoryVersionServiceAsyncImpl
import com.anthropic.services.async.beta.messages.BatchServiceAsyncImpl
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CompletableFuture

// Shared callback: `kind` selects the branch and how the four captured values are read.
class AsyncCallDispatcher(
    val payload: Any?,
    val context: Any?,
    val service: Any?,
    val params: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Builds a kind 3 callback. It puts itemsState in payload, container in context, session in
     * service and state in params, so the slot order differs from this constructor's parameter
     * order. Branch 3 reads payload's current value on every invoke, so the rows follow the latest
     * list held in itemsState.
     */
    constructor(itemsState: MutableState<*>, session: TerminalSession, state: MutableState<*>, container: AppContainer) : this(itemsState, container, session, state, 3)

    /**
     * Builds a kind 1 callback. step goes to payload and is the CoroutineScope that gets launched,
     * the AppContainer named scope goes to context, host goes to service and owner goes to params.
     * Kind 0 has no secondary constructor, so it must be built with the primary one in the slot
     * order branch 0 reads.
     */
    constructor(step: CoroutineScope, owner: AppViewModel, scope: AppContainer, host: Host) : this(step, scope, host, owner, 1)

    /**
     * The argument's type depends on kind. It is an AlertChannel for 0, an id String for 1 and a
     * LazyListScope for 2 and 3. It is an HttpResponse for 18 and an ApiCallClient for every other
     * kind, including the else branch.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                // The channel comes in as the argument, while container, host, scope and the
                // params value were captured when the dispatcher was built. The same scope both
                // runs the launch and is passed into AlertChannelAction.
                val channel = value as AlertChannel
                val container = context as AppContainer
                val host = service as Host
                val scope = payload as CoroutineScope
                // The Job returned by launch is dropped and the branch yields Unit, so the caller
                // gets no handle to cancel this launch.
                scope.launch(block = AlertChannelAction(container, host, channel, scope, params as Q.m3_2, null))
                Unit
            }
            1 -> {
                // Each invoke starts a separate EntryIdAction for the given id in payload's scope.
                // Repeated calls with the same id each launch their own coroutine.
                val id = value as String
                val container = context as AppContainer
                val host = service as Host
                val owner = params as AppViewModel
                (payload as CoroutineScope).launch(block = EntryIdAction(owner, container, host, id, null))
                Unit
            }
            2 -> {
                // Adds one header item built from context and the service state, then one row per
                // element of the payload list. The payload list was captured at construction and
                // is not re-read from any state, unlike in kind 3. With an empty list the header
                // is still added but no rows are.
                val scope = value as LazyListScope
                val header = HeaderContent(7, context as C.A_2, service as MutableState<*>)
                LazyListScope.h0(scope, c0.a_2(-1011630445, header, true))
                val keys = ItemKeySelector(9)
                val items = payload as List<*>
                // size is read once. The key and content-type lambdas index into this same list,
                // so they agree with size only while the list is left unchanged. For example, a
                // three-element list gives rows at indices 0, 1 and 2, and each key and content
                // type comes from that index.
                val size = items.size
                val key = KeyAtIndex(16, keys, items)
                val contentType = ContentTypeAtIndex(11, items)
                // Each row reads the params state together with the element at its index.
                val row = ListRowContent(2, params as MutableState<*>, items)
                scope.items(size, key, contentType, c0.a_2(-632812321, row, true))
                Unit
            }
            3 -> {
                val scope = value as LazyListScope
                // The list is taken from the state's value at the time of this invoke. A null or
                // non-list value fails the cast with an exception.
                val items = (payload as MutableState<*>).value as List<*>
                val keys = ItemKeySelector(12)
                val size = items.size
                val key = KeyAtIndex(21, keys, items)
                val contentType = ContentTypeAtIndex(13, items)
                // Unlike kind 2, no header item is added before the rows. Each row gets the list,
                // the terminal session, the params state and the container.
                val row = RowItemContent(items, service as TerminalSession, params as MutableState<*>, context as AppContainer, 3)
                scope.items(size, key, contentType, c0.a_2(-632812321, row, true))
                Unit
            }
            // Kinds 4 to 17, 19 to 28 and the else branch all share one slot layout. payload is
            // the CompletableFuture of the HttpResponse, context is the RequestOptions, service is
            // the raw-response implementation and params is the list parameters or an ApiCall. The
            // ApiCallClient comes in as the argument.
            4 -> {
                FileServiceAsyncImpl.WithRawResponseImpl.x(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as FileServiceAsyncImpl.WithRawResponseImpl, params as FileListParams, value as ApiCallClient)
            }
            5 -> {
                // Kinds 5 and 16 put an ApiCall in params instead of a list-parameters object.
                MessageServiceAsyncImpl.WithRawResponseImpl.a(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as MessageServiceAsyncImpl.WithRawResponseImpl, params as ApiCall, value as ApiCallClient)
            }
            6 -> {
                ModelServiceAsyncImpl.WithRawResponseImpl.f(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as ModelServiceAsyncImpl.WithRawResponseImpl, params as ModelListParams, value as ApiCallClient)
            }
            7 -> {
                SkillServiceAsyncImpl.WithRawResponseImpl.z(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as SkillServiceAsyncImpl.WithRawResponseImpl, params as SkillListParams, value as ApiCallClient)
            }
            8 -> {
                UserProfileServiceAsyncImpl.WithRawResponseImpl.p(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as UserProfileServiceAsyncImpl.WithRawResponseImpl, params as UserProfileListParams, value as ApiCallClient)
            }
            9 -> {
                AgentServiceAsyncImpl.WithRawResponseImpl.n(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as AgentServiceAsyncImpl.WithRawResponseImpl, params as AgentListParams, value as ApiCallClient)
            }
            10 -> {
                DeploymentRunServiceAsyncImpl.WithRawResponseImpl.h(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as DeploymentRunServiceAsyncImpl.WithRawResponseImpl, params as DeploymentRunListParams, value as ApiCallClient)
            }
            11 -> {
                DeploymentServiceAsyncImpl.WithRawResponseImpl.p(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as DeploymentServiceAsyncImpl.WithRawResponseImpl, params as DeploymentListParams, value as ApiCallClient)
            }
            12 -> {
                DreamServiceAsyncImpl.WithRawResponseImpl.y(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as DreamServiceAsyncImpl.WithRawResponseImpl, params as DreamListParams, value as ApiCallClient)
            }
            13 -> {
                EnvironmentServiceAsyncImpl.WithRawResponseImpl.h(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as EnvironmentServiceAsyncImpl.WithRawResponseImpl, params as EnvironmentListParams, value as ApiCallClient)
            }
            14 -> {
                // Uses fully qualified beta types because same-named non-beta types are already
                // imported. Giving this branch a non-beta service or FileListParams fails the
                // casts.
                com.anthropic.services.async.beta.FileServiceAsyncImpl.WithRawResponseImpl.v(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as com.anthropic.services.async.beta.FileServiceAsyncImpl.WithRawResponseImpl, params as com.anthropic.models.beta.files.FileListParams, value as ApiCallClient)
            }
            15 -> {
                MemoryStoreServiceAsyncImpl.WithRawResponseImpl.m(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as MemoryStoreServiceAsyncImpl.WithRawResponseImpl, params as MemoryStoreListParams, value as ApiCallClient)
            }
            16 -> {
                com.anthropic.services.async.beta.MessageServiceAsyncImpl.WithRawResponseImpl.p(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as com.anthropic.services.async.beta.MessageServiceAsyncImpl.WithRawResponseImpl, params as ApiCall, value as ApiCallClient)
            }
            17 -> {
                com.anthropic.services.async.beta.ModelServiceAsyncImpl.WithRawResponseImpl.k(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as com.anthropic.services.async.beta.ModelServiceAsyncImpl.WithRawResponseImpl, params as com.anthropic.models.beta.models.ModelListParams, value as ApiCallClient)
            }
            18 -> {
                // Kind 18 is the only branch with a different layout. The HttpResponse itself is
                // the argument, payload holds the service implementation, service holds the
                // ApiCallClient and params holds the ApiCall. A caller building this kind must
                // fill the slots in that order.
                SessionServiceAsyncImpl.WithRawResponseImpl.a(value as HttpResponse, payload as SessionServiceAsyncImpl.WithRawResponseImpl, context as RequestOptions, service as ApiCallClient, params as ApiCall)
            }
            19 -> {
                // Kinds 19 and 20 share the session service but call different helpers. Kind 19
                // expects an ApiCall in params, and kind 20 expects SessionListParams.
                SessionServiceAsyncImpl.WithRawResponseImpl.F(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as SessionServiceAsyncImpl.WithRawResponseImpl, params as ApiCall, value as ApiCallClient)
            }
            20 -> {
                SessionServiceAsyncImpl.WithRawResponseImpl.k(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as SessionServiceAsyncImpl.WithRawResponseImpl, params as SessionListParams, value as ApiCallClient)
            }
            21 -> {
                com.anthropic.services.async.beta.SkillServiceAsyncImpl.WithRawResponseImpl.o(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as com.anthropic.services.async.beta.SkillServiceAsyncImpl.WithRawResponseImpl, params as com.anthropic.models.beta.skills.SkillListParams, value as ApiCallClient)
            }
            22 -> {
                TunnelServiceAsyncImpl.WithRawResponseImpl.q(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as TunnelServiceAsyncImpl.WithRawResponseImpl, params as TunnelListParams, value as ApiCallClient)
            }
            23 -> {
                com.anthropic.services.async.beta.UserProfileServiceAsyncImpl.WithRawResponseImpl.B(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as com.anthropic.services.async.beta.UserProfileServiceAsyncImpl.WithRawResponseImpl, params as com.anthropic.models.beta.userprofiles.UserProfileListParams, value as ApiCallClient)
            }
            24 -> {
                VaultServiceAsyncImpl.WithRawResponseImpl.a(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as VaultServiceAsyncImpl.WithRawResponseImpl, params as VaultListParams, value as ApiCallClient)
            }
            25 -> {
                VersionServiceAsyncImpl.WithRawResponseImpl.c(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as VersionServiceAsyncImpl.WithRawResponseImpl, params as VersionListParams, value as ApiCallClient)
            }
            26 -> {
                WorkServiceAsyncImpl.WithRawResponseImpl.x(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as WorkServiceAsyncImpl.WithRawResponseImpl, params as WorkListParams, value as ApiCallClient)
            }
            27 -> {
                MemoryServiceAsyncImpl.WithRawResponseImpl.n(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as MemoryServiceAsyncImpl.WithRawResponseImpl, params as MemoryListParams, value as ApiCallClient)
            }
            28 -> {
                MemoryVersionServiceAsyncImpl.WithRawResponseImpl.h(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as MemoryVersionServiceAsyncImpl.WithRawResponseImpl, params as MemoryVersionListParams, value as ApiCallClient)
            }
            else -> {
                // Catches kind 29 and any unlisted integer, including negative ones. A wrong kind
                // is not rejected here; it reaches this branch and fails on the casts if the slots
                // do not hold batch types.
                BatchServiceAsyncImpl.WithRawResponseImpl.x(payload as CompletableFuture<HttpResponse>, context as RequestOptions, service as BatchServiceAsyncImpl.WithRawResponseImpl, params as BatchListParams, value as ApiCallClient)
            }
        }
}
