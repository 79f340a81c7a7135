/*
 * Packages six different UI actions behind one ValueSupplier so a single class can serve as a
 * deferred callback. Each constructor stores its arguments in the same eight shared fields and
 * fixes kind to a value from 0 to 5. invoke later switches on kind and casts the fields back to
 * the types that constructor accepted. Kinds 2 and 4 build a task and pass it to
 * CoroutineBuilders.launchDefault, and kinds 0, 1 and 3 call helper objects directly. Kind 5
 * builds an updated PortForward from text held in six X_2 fields and hands it to a Transform.
 */
package app.ui2

import actions.HostActions
import android.content.Context
import app.ssh.RemoteFile2
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import com.fennono.app.monitor.AlertRule
import concurrency.CoroutineBuilders
import connection.ConnectionCallback
import container.AppContainer
import f8.c_2
import functions.Transform
import functions.ValueSupplier
import reporting.ErrorReporter
import result.Done
import rules.RuleActions
import state.TrackedList
import strings.NumberParsing
import strings.StringUtils
import U.X_2

/**
 * Deferred UI callback bundling several actions; [kind] is set by the constructor
 * used and selects which action [invoke] runs.
 */
class DeferredAction : ValueSupplier {
    /**
     * Set only by the constructors, so it is always 0 to 5; the else branch in invoke is reached
     * only by kind 5, from the PortForward constructor.
     */
    val kind: Int
    /**
     * These fields are typed Any because their role changes per kind; the casts in invoke must
     * match the constructor that set kind, or a ClassCastException is thrown when the callback
     * runs.
     */
    val scope: Any
    /**
     * state and otherState are the only fields with a fixed type, so invoke reads and writes their
     * value without casting the holder.
     */
    val state: X_2
    val container: Any
    val source: Any
    val extra: Any
    val target: Any
    val sink: Any
    val otherState: X_2

    /**
     * Save-host callback (kind 4); state is set to true before the save task is launched in scope.
     */
    constructor(
        target: ValueSupplier,
        sink: Transform,
        container: AppContainer,
        state: X_2,
        otherState: X_2,
        extra: RemoteFile2,
        source: Host,
        scope: c_2,
    ) {
        kind = 4
        this.scope = scope
        this.state = state
        this.container = container
        this.source = source
        this.extra = extra
        this.target = target
        this.sink = sink
        this.otherState = otherState
    }

    /**
     * Port-forward edit callback (kind 5); every argument except source and target holds form text
     * that is read as a String when invoke runs.
     */
    constructor(
        source: Transform,
        target: PortForward,
        state: X_2,
        otherState: X_2,
        extra: X_2,
        scope: X_2,
        container: X_2,
        sink: X_2,
    ) {
        kind = 5
        this.source = source
        this.target = target
        this.state = state
        this.otherState = otherState
        this.extra = extra
        this.scope = scope
        this.container = container
        this.sink = sink
    }

    /**
     * Editor submit callback (kind 1); state must hold a String when invoke runs.
     */
    constructor(
        container: AppContainer,
        state: X_2,
        otherState: X_2,
        extra: X_2,
        sink: X_2,
        target: Context,
        source: TrackedList<*>,
        scope: c_2,
    ) {
        kind = 1
        this.state = state
        this.source = source
        this.scope = scope
        this.otherState = otherState
        this.extra = extra
        this.container = container
        this.target = target
        this.sink = sink
    }

    /**
     * Host-action callback (kind 3), run with state first reset to false.
     */
    constructor(
        state: X_2,
        scope: c_2,
        otherState: X_2,
        extra: X_2,
        source: X_2,
        target: X_2,
        container: AppContainer,
        sink: X_2,
    ) {
        kind = 3
        this.state = state
        this.scope = scope
        this.otherState = otherState
        this.extra = extra
        this.source = source
        this.target = target
        this.container = container
        this.sink = sink
    }

    /**
     * Alert-rule removal callback (kind 0); target is the rule to drop from source.
     */
    constructor(
        source: TrackedList<*>,
        state: X_2,
        target: AlertRule,
        scope: c_2,
        otherState: X_2,
        container: AppContainer,
        extra: X_2,
        sink: ErrorReporter,
    ) {
        kind = 0
        this.source = source
        this.state = state
        this.target = target
        this.scope = scope
        this.otherState = otherState
        this.container = container
        this.extra = extra
        this.sink = sink
    }

    /**
     * Connection callback (kind 2), which only builds a ConnectionTask and launches it in scope.
     */
    constructor(
        scope: c_2,
        source: ConnectionCallback,
        container: AppContainer,
        state: X_2,
        otherState: X_2,
        extra: X_2,
        target: X_2,
        sink: X_2,
    ) {
        kind = 2
        this.scope = scope
        this.source = source
        this.container = container
        this.state = state
        this.otherState = otherState
        this.extra = extra
        this.target = target
        this.sink = sink
    }

    @Override
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // State is cleared before replaceRules is called, so it is already null if that
                // call fails.
                state.value = null
                // Keep every rule except the one being removed
                val remaining = ArrayList<Any>()
                val rules = source as TrackedList<*>
                rules.forEach {
                    // Matching is by id, not identity, so every entry sharing the target's id is
                    // dropped; if none matches, remaining is a full copy of the list.
                    if ((it as AlertRule).id != (target as AlertRule).id) {
                        remaining.add(it)
                    }
                }
                // Both the original list and the filtered copy are passed, so replaceRules
                // receives the old and new contents together.
                RuleActions.replaceRules(
                    scope as c_2,
                    otherState,
                    container as AppContainer,
                    rules,
                    extra as X_2,
                    sink as ErrorReporter,
                    remaining,
                )
            }
            1 -> {
                // A null or non-String value throws here, before submit runs.
                val value = state.value as String
                EditorActions.submit(
                    container as AppContainer,
                    otherState,
                    state,
                    extra as X_2,
                    sink as X_2,
                    target as Context,
                    source as TrackedList<*>,
                    scope as c_2,
                    value,
                )
            }
            2 -> {
                // The task receives the same fields as this object except scope, which is used to
                // launch it instead.
                val task = ConnectionTask(
                    source as ConnectionCallback,
                    container as AppContainer,
                    state,
                    otherState,
                    extra as X_2,
                    target as X_2,
                    sink as X_2,
                    null,
                )
                CoroutineBuilders.launchDefault(scope as c_2, null, null, task, 3)
            }
            3 -> {
                state.value = false
                HostActions.execute(
                    scope as c_2,
                    otherState,
                    extra as X_2,
                    source as X_2,
                    target as X_2,
                    container as AppContainer,
                    sink as X_2,
                    "",
                )
            }
            4 -> {
                // State becomes true before the SaveHostAction is even created.
                state.value = true
                val action = SaveHostAction(
                    container as AppContainer,
                    source as Host,
                    extra as RemoteFile2,
                    target as ValueSupplier,
                    sink as Transform,
                    otherState,
                    state,
                    null,
                )
                CoroutineBuilders.launchDefault(scope as c_2, null, null, action, 3)
            }
            else -> {
                // Name and destination host are trimmed with trimEdges, while type and hostId are
                // used as stored.
                val name = StringUtils.trimEdges(state.value as String).toString()
                val type = otherState.value as String
                val hostId = (extra as X_2).value as String
                // bindPort uses toInt, so text such as "80a" throws NumberFormatException, whereas
                // destPort below becomes 0 whenever parseIntOrNull returns null.
                val bindPort = ((scope as X_2).value as String).toInt()
                val destHost = StringUtils.trimEdges((container as X_2).value as String).toString()
                val destPort = NumberParsing.parseIntOrNull((sink as X_2).value as String) ?: 0
                // The current wall-clock time in milliseconds becomes the forward's update
                // timestamp.
                val updatedAt = System.currentTimeMillis()
                // 641 is the bit mask of parameters left at their defaults
                val forward = PortForward.copyWith(
                    target as PortForward,
                    hostId,
                    name,
                    type,
                    bindPort,
                    destHost,
                    destPort,
                    updatedAt,
                    false,
                    641,
                )
                (source as Transform).invoke(forward)
            }
        }
        // Every kind returns the same Done value, and the results of the helper calls are
        // discarded.
        return Done.INSTANCE
    }
}
