/*
 * Routes many unrelated one-argument callbacks through a single Transform, choosing the body by
 * the integer id fixed at construction. Each case casts the captured value t and the argument p1
 * to the types it expects, then either forwards them to a static helper or does a small piece of
 * work itself. That work includes map lookups, lock-free list updates, preference writes, route
 * registration, drawing and lazy-list population. No state is shared between cases beyond t, so
 * one instance only ever runs one branch.
 */
package app.dispatch

import functions.Transform

import app.alerts.SettingsDefaults
import app.alerts.SettingsKeys

import app.ssh.HostSessionRegistry
import app.ssh.TerminalSession

import app.ui.AppScreens
import app.ui.compose.BrushHolder

import app.ui2.ListItemGetter
import app.ui2.LogLineContent
import app.ui2.SizeTokens
import app.ui2.SwitchFunction

import composables.ComposableLambdaHolder

import com.anthropic.core.http.HttpResponse
import com.anthropic.helpers.MessageAccumulator
import com.anthropic.internal.credentials.WorkloadIdentityCredentials
import com.anthropic.internal.telemetry.MessagesCreateRecording
import com.anthropic.models.beta.messages.BetaMessage
import com.anthropic.models.beta.messages.BetaTextBlock
import com.anthropic.models.beta.messages.StructuredContentBlock
import com.anthropic.models.beta.messages.StructuredMessage
import com.anthropic.models.beta.messages.StructuredTextBlock
import com.anthropic.models.messages.Message
import com.anthropic.models.messages.RawMessageStreamEvent
import com.anthropic.models.messages.StructuredMessageCreateParams
import com.anthropic.models.messages.TextBlock
import com.anthropic.services.async.FileServiceAsyncImpl
import com.anthropic.services.async.MessageServiceAsync
import com.anthropic.services.async.beta.organization.plugins.VersionServiceAsyncImpl
import com.fennono.app.sync.RemoteVault

import state.AppViewModel

import actions.HostActions

import navhost.composable

import navigation.NavArguments
import navigation.NavGraphBuilder

import collections.ArrayUtils
import collections.CollectionUtils

import drawing.DrawScope

import lazylist.LazyListScope

import lazyitems.ItemBuilder

import matching.Tuple

import navargs.RequestContext

import descriptors.SerialDescriptorImpl

import generated.PluginGeneratedSerialDescriptor

import recording.RecordingContext

import terminal.TerminalTheme

/**
 * Both t and id are read-only, so an instance keeps the same captured value and the same case for
 * its whole life.
 */
class ActionDispatcher(val t: Any?, val id: Int) : Transform {
    /**
     * A t or p1 of the wrong type for the chosen id fails with ClassCastException rather than
     * returning null; any id not matched below falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> StructuredContentBlock.b(t as StructuredContentBlock, p1 as BetaTextBlock)
            1 -> StructuredMessage.b(t as StructuredMessage, p1 as List<StructuredContentBlock>)
            2 -> StructuredTextBlock.a(t as StructuredTextBlock, p1 as String)
            3 -> {
                // The tuple's second value is the lookup key and its third is the fallback. For
                // example, a key absent from the map, or mapped to null, yields values[2]
                // unchanged.
                val match = p1 as Tuple
                val k = match.values[1]
                (t as Map<*, *>)[k] as String? ?: match.values[2]
            }
            4 -> {
                val s = p1 as TerminalSession
                // hosts supports compareAndSet, so removal publishes a new list instead of editing
                // the one other readers may hold.
                val hosts = (t as HostSessionRegistry).hosts
                // retry until the list is swapped without a concurrent change
                while (true) {
                    val value = hosts.value
                    // The swap succeeds only if no other thread replaced the list since it was
                    // read on the line above; otherwise the loop rereads and tries again.
                    if (hosts.compareAndSet(value, CollectionUtils.minusElement(value as List<*>, s))) break
                }
                Unit
            }
            // The vault version is written as the sync-version preference, then the last-sync
            // preference is stamped with the current wall-clock milliseconds.
            5 -> { val eq = p1 as SettingsDefaults; (t as RemoteVault).version.also { eq.prefs.put(SettingsKeys.syncVersionPref, it) }; eq.prefs.put(SettingsKeys.lastSyncPref, System.currentTimeMillis()); Unit }
            // Cases 6 to 8 mirror cases 0 to 2, using the non-beta message types.
            6 -> com.anthropic.models.messages.StructuredContentBlock.b(t as com.anthropic.models.messages.StructuredContentBlock, p1 as TextBlock)
            7 -> com.anthropic.models.messages.StructuredMessage.b(t as com.anthropic.models.messages.StructuredMessage, p1 as List<com.anthropic.models.messages.StructuredContentBlock>)
            8 -> com.anthropic.models.messages.StructuredTextBlock.a(t as com.anthropic.models.messages.StructuredTextBlock, p1 as String)
            9 -> {
                // t is passed only to the main route; every other route receives null in that
                // position.
                val b = p1 as NavGraphBuilder; val a = t as Transform
                b.composable("main", null, a, AppScreens.main, 246)
                // id is declared as a query argument here, while path placeholders such as {sid}
                // in the following routes get no argument list.
                b.composable("host_edit?id={id}", HostActions.singleArg(NavArguments.argument("id", RequestContext(11))), null, AppScreens.hostEdit, 252)
                b.composable("terminal/{sid}", null, null, AppScreens.terminal, 254)
                b.composable("sftp/{hid}", null, null, AppScreens.sftp, 254)
                b.composable("dashboard/{hid}", null, null, AppScreens.dashboard, 254)
                b.composable("agent/{hid}", null, null, AppScreens.agent, 254)
                // Two query arguments are declared together as a list, whereas single-argument
                // routes wrap theirs with HostActions.singleArg.
                b.composable("multiexec?snippet={snippet}&host={host}", ArrayUtils.asList(arrayOf(NavArguments.argument("snippet", RequestContext(12)), NavArguments.argument("host", RequestContext(13)))), null, AppScreens.multiExec, 252)
                // Only tab is declared; the {hid} path placeholder has no argument entry.
                b.composable("tools/{hid}?tab={tab}", HostActions.singleArg(NavArguments.argument("tab", RequestContext(14))), null, AppScreens.tools, 252)
                b.composable("ai?host={host}&q={q}", ArrayUtils.asList(arrayOf(NavArguments.argument("host", RequestContext(15)), NavArguments.argument("q", RequestContext(16)))), null, AppScreens.ai, 252)
                b.composable("ai_settings", null, null, AppScreens.aiSettings, 254)
                b.composable("keys", null, null, AppScreens.keys, 254)
                b.composable("forwards", null, null, AppScreens.forwards, 254)
                b.composable("sync", null, null, AppScreens.sync, 254)
                b.composable("alerts", null, null, AppScreens.alerts, 254)
                b.composable("settings", null, null, AppScreens.settings, 254)
                b.composable("paywall", null, null, AppScreens.paywall, 254)
                b.composable("help", null, null, AppScreens.help, 254)
                Unit
            }
            10 -> { val d = p1 as DrawScope; d.drawBrush((t as BrushHolder).brush, 0f, 0L, 126); Unit }
            11 -> { (t as AppViewModel).add(p1 as String); Unit }
            12 -> {
                // A header item comes first, then one item per list element. The key, content-type
                // and content builders all capture the same list, so each index the lazy list
                // passes maps back into it.
                val scope = p1 as LazyListScope
                scope.item(SizeTokens.header)
                val keySelector = SwitchFunction(4)
                val list = t as List<*>
                val size = list.size
                val key = ItemBuilder(12, keySelector, list)
                val contentType = ListItemGetter(7, list)
                val content = LogLineContent(1, list)
                scope.items(size, key, contentType, ComposableLambdaHolder(-632812321, content, true))
                Unit
            }
            13 -> {
                val scope = p1 as LazyListScope
                val list = CollectionUtils.toList(t as ArrayList<*>)
                val size = list.size
                val contentType = ListItemGetter(10, list)
                val content = LogLineContent(2, list)
                // Unlike case 12, there is no header and no key function, so items are identified
                // by position alone.
                scope.items(size, null, contentType, ComposableLambdaHolder(-632812321, content, true))
                Unit
            }
            // Persists the theme's id under the terminal-theme preference key.
            14 -> { val theme = p1 as SettingsDefaults; (t as TerminalTheme).id.let { theme.prefs.put(SettingsKeys.terminalThemePref, it) }; Unit }
            // Cases 15 to 24 forward t and p1 to static helpers and return whatever those helpers
            // return.
            15 -> WorkloadIdentityCredentials.b(t as WorkloadIdentityCredentials, p1 as HttpResponse)
            16 -> MessagesCreateRecording.q(t as MessageAccumulator, p1 as RawMessageStreamEvent)
            // In cases 17 and 18 the message is t and the recording context is p1, the reverse of
            // case 16, where t is the accumulator.
            17 -> MessagesCreateRecording.k(t as BetaMessage, p1 as RecordingContext)
            18 -> MessagesCreateRecording.l(t as Message, p1 as RecordingContext)
            19 -> FileServiceAsyncImpl.WithRawResponseImpl.o(t as FileServiceAsyncImpl.WithRawResponseImpl, p1 as HttpResponse)
            20 -> MessageServiceAsync.b(t as StructuredMessageCreateParams, p1 as Message)
            21 -> com.anthropic.services.async.beta.FileServiceAsyncImpl.WithRawResponseImpl.o(t as com.anthropic.services.async.beta.FileServiceAsyncImpl.WithRawResponseImpl, p1 as HttpResponse)
            22 -> com.anthropic.services.async.beta.MessageServiceAsync.a(t as com.anthropic.models.beta.messages.StructuredMessageCreateParams, p1 as BetaMessage)
            23 -> VersionServiceAsyncImpl.WithRawResponseImpl.e(t as VersionServiceAsyncImpl.WithRawResponseImpl, p1 as HttpResponse)
            24 -> com.anthropic.services.async.beta.skills.VersionServiceAsyncImpl.WithRawResponseImpl.E(t as com.anthropic.services.async.beta.skills.VersionServiceAsyncImpl.WithRawResponseImpl, p1 as HttpResponse)
            // Formats one element as "name: serialName". For example, element 0 named "id" whose
            // descriptor's serial name is "kotlin.Int" gives "id: kotlin.Int". An index past
            // elementNames throws.
            25 -> { val index = p1 as Int; val d = t as SerialDescriptorImpl; d.elementNames[index] + ": " + d.elementDescriptors[index].serialName }
            // A no-op callback; the else branch below formats like case 25 but reads the
            // descriptor through getElementDescriptor.
            26 -> Unit
            else -> { val index = p1 as Int; val d = t as PluginGeneratedSerialDescriptor; d.elementNames[index] + ": " + d.getElementDescriptor(index).serialName }
        }
}
