/*
 * Combines several unrelated helpers in one class: type records the role, and first and second
 * hold its state. The roles are a Room key DAO, a depth-sorted set of tree nodes, a reference
 * vector with its queue, a name-to-id map, a table list paired with a channel, two weak task maps
 * and a work-stopping helper. Methods cast the slots without looking at type, so each must be
 * called only on an instance whose slots hold what that method expects.
 */
package app.alerts

import android.os.CancellationSignal

import apierrors.StatusException
import channels.ProducerChannel
import checks.Checks
import common.RefVector
import flows.QueryFlow
import gmstasks.TaskSource
import indexing.IndexAssigner
import layout.DepthComparator
import layout.DepthMapFactory
import layout.NodeTreeSet
import layout.TreeNode
import listutil.ListValue
import roomdb.DbCoroutines
import roomdb.SqlQuery
import support.UpsertAdapter
import work.WorkProcessor
import work.WorkToken
import worktasks.StopWorkTask

import com.google.android.gms.common.api.Status
import com.fennono.app.data.AppDatabase_Impl

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Shared holder; [type] selects what [first] and [second] hold. */
class KeyDao {
    /**
     * The constructors store 0, 4 and 6 directly. The int constructor keeps the given value and
     * builds slots for 2, 3 and 5, with a node set for any other value.
     */
    var type: Int
    val first: Any?
    val second: Any?

    constructor(type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            2 -> {
                first = RefVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            3 -> {
                first = ConcurrentHashMap<String, Int>()
                second = AtomicInteger(0)
            }
            5 -> {
                first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                // NONE mode gives no synchronization, so the lazy depth map must not be first read
                // from two threads at once.
                first = lazy(LazyThreadSafetyMode.NONE, DepthMapFactory.INSTANCE)
                val comparator = DepthComparator(1)
                second = NodeTreeSet(comparator)
            }
        }
    }

    constructor(db: AppDatabase_Impl) {
        type = 0
        first = db
        // Room form: second pairs insert and update adapters for upserts on the database in first.
        second = UpsertAdapter(InsertAdapter(db, 3), UpdateAdapter(db, 3))
    }

    constructor(processor: WorkProcessor, workTaskExecutor: TaskExecutor) {
        type = 6
        first = processor
        // first runs the work and second executes StopWorkTask instances for stopWork.
        second = workTaskExecutor
    }

    constructor(tables: Array<String>, channel: ProducerChannel) {
        type = 4
        second = channel
        first = tables
    }

    fun add(node: TreeNode) {
        if (!node.isAttached()) {
            // An unattached node is reported through Checks.illegalState before the set is used.
            Checks.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (second as NodeTreeSet).add(node)
    }

    suspend fun getAllKeys(): Any? {
        // Unlike observeKeys, this query also returns rows marked deleted.
        val query = SqlQuery.acquire(0, "SELECT * FROM keys")
        val signal = CancellationSignal()
        val callable = KeyQuery(this, query, 1)
        return DbCoroutines.execute(first as AppDatabase_Impl, signal, callable)
    }

    /** Returns the id stored for [name], assigning a new one on first use. */
    fun idFor(name: String): Int {
        // On a hit the map is read without locking. On a miss, taking the map lock and looking up
        // again means only one id is created per name, even when callers race.
        val map = first as ConcurrentHashMap<String, Int>
        val assigner = IndexAssigner(this, 1)
        val existing = map[name]
        val id: Int
        if (existing == null) {
            id = synchronized(map) {
                var number: Number? = map[name]
                if (number == null) {
                    // The value from IndexAssigner must be an Int; any other number passes toInt
                    // but fails the Int cast just after.
                    val created = assigner.invoke(name)
                    map.putIfAbsent(name, (created as Number).toInt())
                    number = created as Int
                }
                number.toInt()
            }
        } else {
            id = existing
        }
        return id
    }

    fun observeKeys(): QueryFlow {
        // Only rows with deleted = 0 are included, ordered by name ignoring case; the flow is tied
        // to the keys table.
        val query = SqlQuery.acquire(0, "SELECT * FROM keys WHERE deleted = 0 ORDER BY name COLLATE NOCASE")
        val tables = arrayOf("keys")
        val callable = KeyQuery(this, query, 0)
        return DbCoroutines.createFlow(first as AppDatabase_Impl, tables, callable)
    }

    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            // As with add, an unattached node is reported through Checks.illegalState.
            Checks.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (second as NodeTreeSet).remove(node)
    }

    fun stopWork(workSpecId: WorkToken, reason: Int) {
        // Stopping is handed to the executor in second rather than done inline.
        val task = StopWorkTask(first as WorkProcessor, workSpecId, false, reason)
        (second as TaskExecutor).execute(task)
    }

    fun failPending(all: Boolean, status: Status) {
        // Each synchronized map is copied under its own lock, so the loops run on snapshots that
        // later changes cannot disturb.
        val pendingFirst: HashMap<Any?, Any?> = synchronized(first as Map<*, *>) {
            HashMap(first as Map<*, *>)
        }
        val pendingSecond: HashMap<Any?, Any?> = synchronized(second as Map<*, *>) {
            HashMap(second as Map<*, *>)
        }
        for (entry in pendingFirst.entries) {
            if (all || entry.value as Boolean) {
                throw ClassCastException()
            }
        }
        // An entry is selected when all is true or its Boolean value is true. Each selected
        // TaskSource gets a StatusException carrying status.
        for (entry in pendingSecond.entries) {
            if (!all && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskSource).trySetError(StatusException(status))
        }
    }

    override fun toString(): String {
        return when (type) {
            // Only type 1 prints the node set; every other type uses the default Object text.
            1 -> (second as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun wrap(list: List<*>): ListValue {
            // Empty lists share ListValue.EMPTY instead of getting a new wrapper.
            return if (list.isEmpty()) ListValue.EMPTY else ListValue(list)
        }
    }
}
