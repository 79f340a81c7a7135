/*
 * Combines several unrelated roles behind two untyped slots, first and second, and each method
 * casts them to the types it needs. The Room host methods use first as the database. The
 * work-token methods lock on second around a TokenRegistry in first. Emoji spans collect into an
 * EmojiSpannable in first. View-to-window matrices use first as a scratch FloatArray and second as
 * an IntArray. Protobuf extension writing walks an iterator in first while second holds the
 * current entry. The constructor used and later assignments decide which methods can run; a slot
 * holding another type fails at the cast.
 */
package app.alerts

import android.content.Context
import android.os.CancellationSignal
import android.text.Spannable
import android.text.SpannableString
import android.view.View

import androidx.datastore.preferences.protobuf.h0_2

import com.fennono.app.data.AppDatabase_Impl
import com.fennono.app.data.Host

import common.FontLoadCallback
import dragging.DragActionRunner
import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.EmojiSpannable
import emoji.FontFailedTask
import emoji.GlyphSpan
import executors.CallbackExecutor
import flows.QueryFlow
import fonts.TypefaceResult
import gestures.DragAction
import gestures.Draggable
import gmstasks.CompletionListener
import gmstasks.TaskHandle
import gmstasks.TaskSource
import inject.InstanceHolder
import inject.ValueFactory
import interaction.InputPriority
import matrices.AndroidMatrices
import matrices.Matrix4
import nodes.MatrixMath
import nodes.ViewMatrixSource
import protofields.ExtendableMessage
import protofields.ExtensionDescriptor
import protofields.ExtensionFields
import protofields.FieldKind
import protofields.ProtoMessage
import protoio.OutputWriter
import roomdb.DbCoroutines
import roomdb.SqlQuery
import roomdb.TokenRegistry
import runtime.ConfigProvider
import runtime.ContextConfig
import runtime.RuntimeConfig
import support.MutatorState
import support.WorkId
import tasks.SwitchRunnable
import work.WorkToken

/**
 * Shared two-slot holder; what [first] and [second] hold depends on the constructor
 * and on which of the implemented roles is in use.
 */
class HostDao2 : EmojiCallback, ViewMatrixSource, ValueFactory, Draggable, CompletionListener {
    /**
     * Both slots are mutable, so methods such as handleEmoji and writeUntil replace their contents
     * as they go.
     */
    var first: Any? = null
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * second becomes a fresh object whose only job here is to serve as the lock the token methods
     * synchronize on.
     */
    constructor(tokens: TokenRegistry) {
        first = tokens
        second = Any()
    }

    /**
     * first keeps the iterator and second the current entry, already advanced to the first one;
     * with no extensions second stays null, which writeUntil treats as the end.
     */
    constructor(message: ExtendableMessage) {
        val extensions = message.extensions
        val iterator = (extensions.fields.entries as h0_2).iterator()
        first = iterator
        if (iterator.hasNext()) {
            second = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Leaves both slots null, so they must be assigned before calling any method that casts them.
     */
    constructor()

    override suspend fun drag(action: DragAction) {
        // The drag runs as a mutation of the MutatorState held in second, at UserInput priority.
        val priority = InputPriority.UserInput
        val runner = DragActionRunner(this, action, null)
        (second as MutatorState).mutate(priority, runner)
    }

    override fun computeMatrix(view: View, matrix: FloatArray) {
        // Resetting to identity first keeps results from compounding across calls with the same
        // array.
        Matrix4.reset(matrix)
        applyViewTransforms(view, matrix)
    }

    fun contains(id: WorkId): Boolean {
        // The same lock guards every registry access, so lookups and removals on the TokenRegistry
        // in first never overlap on one instance.
        return synchronized(second!!) {
            (first as TokenRegistry).tokens.containsKey(id)
        }
    }

    override fun getResult(): Any? {
        return first as EmojiSpannable?
    }

    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // Glyphs with the 4 bit set get no span, but true is still returned.
        if ((glyph.flags and 4) > 0) {
            return true
        }
        // The spannable is made lazily on the first glyph that needs a span: an input that is
        // already Spannable is wrapped directly, any other input is copied into a SpannableString.
        // If no span is added, getResult returns null.
        if ((first as EmojiSpannable?) == null) {
            first = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = GlyphSpan(glyph)
        (first as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    suspend fun getHostById(id: String): Any? {
        // The single placeholder is bound to id; a new CancellationSignal is made for each call.
        val query = SqlQuery.acquire(1, "SELECT * FROM hosts WHERE id = ?")
        query.bindString(1, id)
        val signal = CancellationSignal()
        val callable = HostQuery(this, query, 3)
        return DbCoroutines.execute(first as AppDatabase_Impl, signal, callable)
    }

    fun observeHosts(): QueryFlow {
        // The flow is tied to the hosts table and holds rows with deleted = 0, ordered by higher
        // favorite, then higher lastConnected, then name ignoring case.
        val query = SqlQuery.acquire(0,
                "SELECT * FROM hosts WHERE deleted = 0 ORDER BY favorite DESC, lastConnected DESC, name COLLATE NOCASE")
        val tables = arrayOf("hosts")
        val callable = HostQuery(this, query, 0)
        return DbCoroutines.createFlow(first as AppDatabase_Impl, tables, callable)
    }

    override fun get(): Any {
        // Pairs the Context from the InstanceHolder in first with the config from the
        // ConfigProvider in second; a config that is not a RuntimeConfig fails the cast.
        val context = (first as InstanceHolder).instance as Context
        val config = (second as ConfigProvider).get()
        return ContextConfig(context, config as RuntimeConfig)
    }

    fun observeHost(id: String): QueryFlow {
        // Same query as getHostById, but returned as a flow over the hosts table rather than run
        // once.
        val query = SqlQuery.acquire(1, "SELECT * FROM hosts WHERE id = ?")
        query.bindString(1, id)
        val tables = arrayOf("hosts")
        val callable = HostQuery(this, query, 4)
        return DbCoroutines.createFlow(first as AppDatabase_Impl, tables, callable)
    }

    fun onTypefaceResult(result: TypefaceResult) {
        val resultCode = result.resultCode
        val executor = second as CallbackExecutor
        val callback = first as FontLoadCallback
        // Code 0 sends the typeface to the callback; any other code is passed to FontFailedTask.
        // Both outcomes go through the executor in second, and the callback is never called
        // directly here.
        if (resultCode == 0) {
            executor.execute(SwitchRunnable(13, callback, result.typeface))
        } else {
            executor.execute(FontFailedTask(callback, resultCode))
        }
    }

    /**
     * Stops tracking the TaskSource in first by removing it from the map held in the second slot
     * of the KeyDao stored in second.
     */
    override fun onComplete(task: TaskHandle) {
        ((second as KeyDao).second as MutableMap<Any?, Any?>).remove(first as TaskSource)
    }

    fun tokenFor(id: WorkId): WorkToken? {
        // Takes the same lock as contains.
        return synchronized(second!!) {
            (first as TokenRegistry).tokenFor(id)
        }
    }

    fun removeAll(workSpecId: String): List<*> {
        // Takes the same lock as contains.
        return synchronized(second!!) {
            (first as TokenRegistry).removeAll(workSpecId)
        }
    }

    fun remove(id: WorkId): WorkToken? {
        // Takes the same lock as contains.
        return synchronized(second!!) {
            (first as TokenRegistry).remove(id)
        }
    }

    /** Multiplies [values] by the scroll, position and own matrix of [view] and all its parents. */
    fun applyViewTransforms(view: View, values: FloatArray) {
        val parent = view.parent
        // One scratch array is reset and reused at every step and every recursion level, so each
        // step is multiplied into values before the next reset.
        val temp = first as FloatArray
        // Recursing first applies the ancestors' transforms before this view's. Each level then
        // multiplies in the negated scroll and then its left/top offset. For pure translations, a
        // root at window (0,50) and an unscrolled child at left 10, top 20 give a total shift of
        // (10,70).
        if (parent is View) {
            applyViewTransforms(parent, values)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            Matrix4.reset(temp)
            Matrix4.translate(temp, scrollX, scrollY)
            MatrixMath.multiply(values, temp)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            Matrix4.reset(temp)
            Matrix4.translate(temp, left, top)
            MatrixMath.multiply(values, temp)
        } else {
            // A view without a View parent uses its window location in place of left/top; second
            // must be an IntArray with at least two slots.
            val location = second as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            Matrix4.reset(temp)
            Matrix4.translate(temp, scrollX, scrollY)
            MatrixMath.multiply(values, temp)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            Matrix4.reset(temp)
            Matrix4.translate(temp, left, top)
            MatrixMath.multiply(values, temp)
        }
        val matrix = view.matrix
        // The view's own transformation matrix is applied last, and only when it is not the
        // identity.
        if (!matrix.isIdentity) {
            AndroidMatrices.copyInto(matrix, temp)
            MatrixMath.multiply(values, temp)
        }
    }

    suspend fun saveHost(host: Host): Any? {
        val call = HostWriteCall(3, this, host)
        // The write call runs inside a transaction on the database in first.
        return DbCoroutines.executeInTransaction(first as AppDatabase_Impl, call)
    }

    /** Writes the remaining extension fields whose number is below [end]. */
    fun writeUntil(end: Int, output: OutputWriter) {
        while (true) {
            val current = second as Map.Entry<*, *>?
            if (current == null || (current.key as ExtensionDescriptor).number >= end) {
                return
            }
            val descriptor = (second as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (second as Map.Entry<*, *>).value
            val defaultFields = ExtensionFields.DEFAULT
            val kind = descriptor.type
            val repeated = descriptor.repeated
            val number = descriptor.number
            if (repeated) {
                for (element in value as List<*>) {
                    // Group values are framed by start-group and end-group tags (wire types 3 and
                    // 4) around the message body. Every other kind gets a single tag with the
                    // kind's wire type followed by the value.
                    if (kind == FieldKind.GROUP) {
                        val message = element as ProtoMessage
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, kind.wireType)
                    ExtensionFields.writeElement(output, kind, element)
                }
            } else if (kind == FieldKind.GROUP) {
                val message = value as ProtoMessage
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, kind.wireType)
                ExtensionFields.writeElement(output, kind, value)
            }
            // Advances to the next entry, or sets second to null once the iterator is exhausted,
            // which ends this call and any later ones at once.
            val iterator = first as Iterator<*>
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
                continue
            }
            second = null
        }
    }
}
