/*
 * Gathers the helpers behind the host alerts screen, plus general utilities, as static members of
 * one abstract class's companion object. AlertsScreen keeps the screen's state in remembered
 * snapshot lists and flags, and starts loading through refresh whenever the host's agent id
 * changes. It opens editor dialogs whose edited copies go back through saveRules, saveChannels or
 * remembered action objects, and buildRule turns rule edits into an AlertRule with parsing
 * fallbacks and limits. Other helpers cover AES-GCM blob encryption over gzip, lazily cached
 * vector icons, a navigation host with predictive back, text selection handles and index-range
 * checks. The companion's icon fields and HandleImageCache are global mutable state shared by
 * every caller.
 */
package app.ui.monitor

import com.fennono.app.R
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.activity.compose.PredictiveBackHandler
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
// import androidx.compose.foundation.lazy.layout.DefaultLazyKey
// import androidx.compose.foundation.text.selection.HandleHeight
// import androidx.compose.foundation.text.selection.HandleImageCache
// import androidx.compose.foundation.text.selection.HandlePositionProvider
// import androidx.compose.foundation.text.selection.HandleWidth
// import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Send
import androidx.compose.material.icons.outlined.Sms
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
// import androidx.compose.ui.text.platform.AndroidParagraph
// import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import app.util.Hooks
import app.ui.components.ConfirmDialog
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentStatus
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
// import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
// import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
// import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
// import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
// import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
// import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner
// import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
// import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
// import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
// import kotlin.reflect.jvm.internal.impl.util.Check
// import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okio.AsyncTimeout
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil

/**
 * Subclasses supply the compare-and-set and field-writing members that take
 * AbstractResolvableFuture parts, and the interval list read by getKey. The Hooks callbacks before
 * and after are empty here.
 */
abstract class MonitorComposables : Hooks {

    abstract fun casListeners(
        future: AbstractResolvableFuture<*>,
        expect: Any?,
        update: Any?
    ): Boolean

    abstract fun casValue(future: AbstractResolvableFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(
        future: AbstractResolvableFuture<*>,
        expect: Any?,
        update: Any?
    ): Boolean

    /* R8-merged library code, out of the build: it uses members the served library keeps private or internal (README, "Left out of the build").
    /**
     * Contiguous intervals that cover every item index. getKey finds the interval holding a global
     * index and relies on each interval's startIndex to turn that index into a local one.
     */
    abstract val intervals: IntervalList<LazyLayoutIntervalContent.Interval>

    /**
     * Resolves an item key. The interval's key lambda gets the index relative to its interval.
     * With intervals starting at 0 (3 items) and at 3 (5 items), global index 4 falls in the
     * second interval and gets local index 1. If the interval has no key lambda, or the lambda
     * returns null, the fallback wraps the global index in DefaultLazyKey. That key then moves
     * whenever items are inserted in front of it.
     */
    open fun getKey(index: Int): Any {
        val interval = intervals[index]
        val localIndex = index - interval.startIndex
        // The safe call yields null in two cases: the interval has no key lambda, or the lambda
        // itself returned null. Both lead to the default key.
        val key = interval.value.key?.invoke(localIndex)
        if (key != null) {
            return key
        }
        return DefaultLazyKey(index)
    }
    */

    /**
     * Both Hooks callbacks are left empty in this class.
     */
    override fun before() {}

    abstract fun putNext(waiter: Any, newValue: Any?)

    override fun after() {}

    abstract fun putThread(waiter: Any, newValue: Thread?)

    companion object {
        // Cache for arrowBackIcon(). It is null until that function first runs and then holds the
        // built vector for all later calls.
        @JvmField
        var arrowBackIcon: ImageVector? = null

        // Cache filled by checkCircleIcon() on its first call.
        @JvmField
        var checkCircleIcon: ImageVector? = null

        @JvmField
        var reserveIcon: ImageVector? = null

        // Cache filled by linkIcon(), which is also the fallback icon in channelTypeIcon.
        @JvmField
        var linkIcon: ImageVector? = null

        @JvmField
        var auxiliaryIcon: ImageVector? = null

        @JvmField
        var additionalIcon: ImageVector? = null

        // Picks an icon for a channel type string. The exact matches are tried before the suffix
        // checks, so branch order matters. For example, "sms_http" does not end in "_sms" and gets
        // the link icon, while any type ending in "_call" gets the call icon. Unknown and empty
        // types also fall through to the link icon.
        @JvmStatic
        fun channelTypeIcon(type: String): ImageVector = when {
            type == "email" -> Icons.Outlined.Email
            type == "push" -> pushIcon()
            type == "telegram" -> Icons.Outlined.Send
            type.endsWith("_call") -> callIcon()
            type.endsWith("_sms") -> Icons.Outlined.Sms
            else -> linkIcon()
        }

        /* R8-merged library code, out of the build: it uses members the served library keeps private or internal (README, "Left out of the build").
        /** Returns the next expired timeout, the head node after an idle wait, or null when the caller should loop. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            // Must run with the lock that owns AsyncTimeout.condition held, because await releases
            // and reacquires it. head is a sentinel, and only the node after it is examined as the
            // next deadline. The !! throws if head has not been set.
            val node = AsyncTimeout.head!!.next
            // Empty queue: wait up to the idle timeout. The head is returned only if the queue is
            // still empty and the full idle period really elapsed, since await can end early on a
            // signal. Returning null makes the caller loop and look again.
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                return if (AsyncTimeout.head!!.next == null &&
                    System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS
                ) AsyncTimeout.head else null
            }
            // Time left on the first node. For example, a timeoutAt 5 ms ahead gives waitNanos
            // 5,000,000. The thread waits and returns null rather than the node, because the wait
            // may end early and the queue has to be examined again on the next loop.
            val waitNanos = node.timeoutAt - System.nanoTime()
            if (waitNanos > 0L) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The node has expired. It is unlinked from the front and its own next pointer is
            // cleared, so the removed node keeps no reference into the list.
            AsyncTimeout.head!!.next = node.next
            node.next = null
            return node
        }

        // Cancels a work item and, transitively, everything that depends on it. The list is used
        // as a stack, so dependents are visited depth first. Only workSpecId itself is added to
        // the processor's cancelled ids, interrupted and cancelled in the schedulers. Dependents
        // are only changed in the database.
        @JvmStatic
        fun cancel(workManagerImpl: WorkManagerImpl, workSpecId: String) {
            val workDatabase = workManagerImpl.workDatabase
            val workSpecDao = workDatabase.workSpecDao()
            val dependencyDao = workDatabase.dependencyDao()
            val idsToProcess = mutableListOf(workSpecId)
            while (idsToProcess.isNotEmpty()) {
                val id = idsToProcess.removeLast()
                val state = workSpecDao.getState(id)
                // Items already SUCCEEDED or FAILED keep their state. Every other state, including
                // an already cancelled one, is written as cancelled again.
                if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                    workSpecDao.setCancelledState(id)
                }
                // Dependents are pushed even when this item had already finished. An item
                // reachable through two parents is therefore visited twice.
                idsToProcess.addAll(dependencyDao.getDependentWorkIds(id))
            }
            val processor = workManagerImpl.processor
            val wrapper: WorkerWrapper?
            synchronized(processor.lock) {
                Logger.get().debug(Processor.TAG, "Processor cancelling $workSpecId")
                processor.cancelledIds.add(workSpecId)
                wrapper = processor.cleanUpWorkerUnsafe(workSpecId)
            }
            // wrapper is null when the processor held nothing for this id. It is passed to
            // Processor.interrupt as it is.
            Processor.interrupt(workSpecId, wrapper, 1)
            // Every registered scheduler is told to drop the root id.
            for (scheduler in workManagerImpl.schedulers) {
                scheduler.cancel(workSpecId)
            }
        }
        */

        // Maps a channel type to a string resource id and resolves it in the current composition.
        // Matching uses exact strings, unlike channelTypeIcon's suffix checks. So a type such as
        // "x_sms" shows the SMS icon but the default label.
        @Composable
        @JvmStatic
        fun channelTypeLabel(type: String): String {
            val id = when (type) {
                "telnyx_sms" -> R.string.alert_channel_telnyx_sms
                "telegram" -> R.string.alert_channel_telegram
                "messagebird_call" -> R.string.alert_channel_messagebird_call
                "sms_http" -> R.string.alert_channel_sms_http
                "infobip_call" -> R.string.alert_channel_infobip_call
                "ntfy" -> R.string.alert_channel_ntfy
                "push" -> R.string.alert_channel_push
                "email" -> R.string.alert_channel_email
                "twilio_call" -> R.string.alert_channel_twilio_call
                "infobip_sms" -> R.string.alert_channel_infobip_sms
                "kavenegar_call" -> R.string.alert_channel_kavenegar_call
                "plivo_sms" -> R.string.alert_channel_plivo_sms
                "twilio_sms" -> R.string.alert_channel_twilio_sms
                "kavenegar_sms" -> R.string.alert_channel_kavenegar_sms
                "vonage_sms" -> R.string.alert_channel_vonage_sms
                "messagebird_sms" -> R.string.alert_channel_messagebird_sms
                else -> R.string.alert_channel_other
            }
            return stringResource(id)
        }

        // Valid element indices run from 0 up to size minus one. For size 3, indices 0 to 2 pass,
        // and 3 or -1 throw.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Position indices also allow index equal to size, as for inserting at the end. For size
        // 3, indices 0 to 3 pass.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Bounds are checked before order. So fromIndex 5, toIndex 3, size 2 throws
        // IndexOutOfBoundsException, not IllegalArgumentException. An empty range such as 2..2
        // with size 2 passes both checks.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /* R8-merged library code, out of the build: it uses members the served library keeps private or internal (README, "Left out of the build").
        // Builds a child resolver context that shares the parent's components. Its default type
        // qualifiers are computed lazily. Its type parameters come from a new resolver when
        // typeParameterOwner is given, and otherwise from the parent's resolver object.
        @JvmStatic
        fun childForClassOrPackage(
            context: LazyJavaResolverContext,
            containingDeclaration: ClassOrPackageFragmentDescriptor,
            typeParameterOwner: JavaTypeParameterListOwner? = null
        ): LazyJavaResolverContext {
            // With LazyThreadSafetyMode.NONE, the qualifiers are computed on first read without
            // any locking. Behavior is undefined if several threads trigger that first read at
            // once.
            val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE, QualifiersInitializer(3, context, containingDeclaration))
            val typeParameterResolver = if (typeParameterOwner != null) {
                LazyJavaTypeParameterResolver(context, containingDeclaration, typeParameterOwner, 0)
            } else {
                context.typeParameterResolver
            }
            return LazyJavaResolverContext(context.components, typeParameterResolver, defaultTypeQualifiers)
        }

        @JvmStatic
        fun copyWithNewDefaultTypeQualifiers(
            context: LazyJavaResolverContext,
            additionalAnnotations: Annotations
        ): LazyJavaResolverContext {
            // With no additional annotations there is nothing to change, so the same context
            // instance is returned instead of a new one.
            if (additionalAnnotations.isEmpty()) {
                return context
            }
            // Only the qualifier computation is new. The components and the type parameter
            // resolver stay those of the given context.
            val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE, QualifiersInitializer(4, context, additionalAnnotations))
            return LazyJavaResolverContext(context.components, context.typeParameterResolver, defaultTypeQualifiers)
        }

        /** Flattens nested chained scopes and drops empty ones. */
        @JvmStatic
        fun createChainedScope(debugName: String, scopes: List<MemberScope>): MemberScope {
            val flattened = SmartList<MemberScope>()
            // Empty scopes are dropped and chained scopes are expanded one level. For example,
            // [Empty, A, Chained(B, C)] becomes [A, B, C]. The inner scopes of a chain are added
            // as they are, with no second Empty check.
            for (scope in scopes) {
                if (scope != MemberScope.Empty) {
                    if (scope is ChainedMemberScope) {
                        flattened.addAll(scope.scopes)
                        continue
                    }
                    flattened.add(scope)
                }
            }
            // No survivors gives the shared Empty scope, and a single survivor is returned
            // unwrapped. A new chain is built only for two or more scopes.
            return when (flattened.size) {
                0 -> MemberScope.Empty
                1 -> flattened[0]
                else -> ChainedMemberScope(debugName, flattened.toTypedArray())
            }
        }

        @JvmStatic
        fun createHandleImage(cacheDrawScope: CacheDrawScope, radius: Float): ImageBitmap {
            // The side length is twice the rounded-up radius. For example, radius 10.3 gives 11 *
            // 2 = 22 pixels.
            val edge = ceil(radius).toInt() * 2
            var imageBitmap = HandleImageCache.imageBitmap
            var canvas = HandleImageCache.canvas
            var drawScope = HandleImageCache.canvasDrawScope
            // A new bitmap and canvas are made only when none exist or the cached bitmap is
            // smaller than edge. A larger cached bitmap is kept, and the drawing below then covers
            // its whole size, not just edge.
            if (imageBitmap == null || canvas == null || edge > imageBitmap.width || edge > imageBitmap.height) {
                imageBitmap = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
                HandleImageCache.imageBitmap = imageBitmap
                canvas = Canvas(imageBitmap)
                HandleImageCache.canvas = canvas
            }
            // The draw scope does not depend on the size, so it is created once and then reused.
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                HandleImageCache.canvasDrawScope = drawScope
            }
            val layoutDirection = cacheDrawScope.layoutDirection
            drawScope.draw(
                cacheDrawScope,
                layoutDirection,
                canvas,
                Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
            ) {
                drawRect(color = Color.Black, topLeft = Offset.Zero, size = size)
                // A square over the top-left quarter plus the full circle centred at (radius,
                // radius) give a round shape with one square corner at the top left.
                drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
                drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
            }
            return imageBitmap
        }
        */

        /** Compares column default values, ignoring one pair of parentheses around the whole value. */
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // Equal strings match at once, including two empty ones. Otherwise current must be
            // fully wrapped in parentheses to match, and a null other never matches.
            if (current == other) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }
            // Scans once while tracking nesting depth. The first character must be '(', and the
            // depth may return to 0 only at the last character. For example, "(1)+(2)" closes at
            // index 2, not at the end, so it fails. "(('a'))" passes and is compared as "('a')".
            var openParens = 0
            var index = 0
            while (index < current.length) {
                val c = current[index]
                if (index == 0 && c != '(') {
                    return false
                }
                if (c == '(') {
                    openParens++
                } else if (c == ')') {
                    openParens--
                    if (openParens == 0 && index != current.length - 1) {
                        return false
                    }
                }
                index++
            }
            // Balanced input: the outer pair is dropped, the inside trimmed and compared with
            // other, so "( 0 )" equals "0". Unbalanced input such as "((1)" ends at depth 1 and
            // fails.
            if (openParens == 0) {
                return current.substring(1, current.length - 1).trim() == other
            }
            return false
        }

        @JvmStatic
        fun formatNumber(value: Double): String {
            val whole = value.toLong()
            return if (value == whole.toDouble()) whole.toString() else String.format(Locale.US, "%.1f", value)
        }

        /** The monitor icon (the monitor tab's, app.ui.icons.MonitorIcon). */
        @JvmStatic
        fun icon(): ImageVector = app.ui.icons.MonitorIcon

        @JvmStatic
        fun arrowBackIcon(): ImageVector {
            arrowBackIcon?.let { return it }
            return materialIcon(name = "AutoMirrored.Filled.ArrowBack", autoMirror = true) {
                materialPath {
                    moveTo(20.0f, 11.0f)
                    horizontalLineTo(7.83f)
                    lineToRelative(5.59f, -5.59f)
                    lineTo(12.0f, 4.0f)
                    lineToRelative(-8.0f, 8.0f)
                    lineToRelative(8.0f, 8.0f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(7.83f, 13.0f)
                    horizontalLineTo(20.0f)
                    verticalLineToRelative(-2.0f)
                    close()
                }
            }.also { arrowBackIcon = it }
        }

        @JvmStatic
        fun checkCircleIcon(): ImageVector {
            checkCircleIcon?.let { return it }
            return materialIcon(name = "Outlined.CheckCircle") {
                materialPath {
                    moveTo(12.0f, 2.0f)
                    curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    close()
                    moveTo(12.0f, 20.0f)
                    curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                    reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                    reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                    reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                    close()
                    moveTo(16.59f, 7.58f)
                    lineTo(10.0f, 14.17f)
                    lineToRelative(-2.59f, -2.58f)
                    lineTo(6.0f, 13.0f)
                    lineToRelative(4.0f, 4.0f)
                    lineToRelative(8.0f, -8.0f)
                    close()
                }
            }.also { checkCircleIcon = it }
        }

        @JvmStatic
        fun linkIcon(): ImageVector {
            linkIcon?.let { return it }
            return materialIcon(name = "Outlined.Link") {
                materialPath {
                    moveTo(17.0f, 7.0f)
                    horizontalLineToRelative(-4.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(4.0f)
                    curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f)
                    reflectiveCurveToRelative(-1.35f, 3.0f, -3.0f, 3.0f)
                    horizontalLineToRelative(-4.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(4.0f)
                    curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                    reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f)
                    close()
                    moveTo(11.0f, 15.0f)
                    lineTo(7.0f, 15.0f)
                    curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
                    reflectiveCurveToRelative(1.35f, -3.0f, 3.0f, -3.0f)
                    horizontalLineToRelative(4.0f)
                    lineTo(11.0f, 7.0f)
                    lineTo(7.0f, 7.0f)
                    curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                    reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
                    horizontalLineToRelative(4.0f)
                    verticalLineToRelative(-2.0f)
                    close()
                    moveTo(8.0f, 11.0f)
                    horizontalLineToRelative(8.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(8.0f, 13.0f)
                    close()
                }
            }.also { linkIcon = it }
        }

        @JvmStatic
        fun getActivityResult(key: String, bundle: Bundle): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return bundle.getParcelable(key, ActivityResult::class.java)
            }
            val parcelable = bundle.getParcelable<android.os.Parcelable>(key)
            // isInstance is false for null, so a missing key and a parcelable of another type both
            // return null.
            return if (!ActivityResult::class.java.isInstance(parcelable)) null else parcelable
        }

        /** Five-bit segment of [index] at [shift], as used by the persistent vector tree. */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

        /* R8-merged library code, out of the build: it uses members the served library keeps private or internal (README, "Left out of the build").
        // Returns null when the check passes and the check's description when it fails, so a null
        // result means there is nothing to report.
        @JvmStatic
        fun checkResult(check: Check, functionDescriptor: FunctionDescriptor): String? =
            if (!check.check(functionDescriptor)) check.description else null

        @JvmStatic
        fun readBinaryVersion(stream: InputStream): BuiltInsBinaryVersion {
            val dataInput = DataInputStream(stream)
            val range = 1..dataInput.readInt()
            val numbers = ArrayList<Int>(range.count())
            for (i in range) {
                numbers.add(dataInput.readInt())
            }
            val ints = numbers.toIntArray()
            return BuiltInsBinaryVersion(*ints.copyOf(ints.size))
        }
        */

        @Composable
        @JvmStatic
        fun AlertsScreen(hostId: String) {
            val vm = LocalAppViewModel.current
            val navController = LocalNavController.current
            val scope = rememberCoroutineScope()
            val snackbarHostState = remember { SnackbarHostState() }
            // With initial null, host.value is null until the database first emits. refresh,
            // startTest and the save helpers return early on null.
            val host = vm.db.hostDao().observe(hostId).collectAsState(initial = null)
            val hosts = vm.db.hostDao().observeAll().collectAsState(initial = emptyList())
            val agentState = vm.agents.states.collectAsState()
            val status = remember { mutableStateOf<AgentStatus?>(null) }
            val rules = remember { mutableStateListOf<AlertRule>() }
            val channels = remember { mutableStateListOf<AlertChannel>() }
            val activeAlerts = remember { mutableStateListOf<Any>() }
            val loading = remember { mutableStateOf(false) }
            val error = remember { mutableStateOf<String?>(null) }
            val selectedTab = remember { mutableStateOf(0) }
            val testing = remember { mutableStateOf(false) }
            val testResults = remember { mutableStateListOf<Any>() }
            val showTestDialog = remember { mutableStateOf(false) }
            val showResetConfirm = remember { mutableStateOf(false) }
            val editingRule = remember { mutableStateOf<AlertRule?>(null) }
            val editingChannel = remember { mutableStateOf<AlertChannel?>(null) }
            val infoText = remember { mutableStateOf<String?>(null) }
            val title = stringResource(R.string.alerts_active_tab)
            // agentId stays null while the host loads. When it changes from null to an id, or from
            // one id to another, the effect below runs again.
            val agentId = host.value?.agentId

            // refresh launches its load in the remembered scope, not in this effect's scope. So a
            // load that is already running keeps going when agentId changes. refresh reads the host
            // when the effect runs, which may be after it loaded: the run for a null id loads nothing,
            // else its load and the next run's would fill the same lists twice.
            LaunchedEffect(agentId) {
                if (agentId != null) refresh(vm, host, loading, error, status, rules, channels, activeAlerts, scope)
            }

            Scaffold(
                topBar = {
                    AlertsTopBar(navController, host, scope, vm, loading, error, rules, channels, activeAlerts, status)
                },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                containerColor = MaterialTheme.colorScheme.background
            ) { padding ->
                AlertsContent(
                    padding, host, testResults, hosts, hostId, agentState, navController, scope, vm, testing,
                    showTestDialog, rules, channels, title, activeAlerts, status, error, loading, showResetConfirm,
                    selectedTab, editingRule, snackbarHostState, infoText, editingChannel
                )
            }

            // Shown while showTestDialog is true. The confirm action is remembered and rebuilt
            // only when host, scope or vm change. It also gets the testing and results state so
            // the test can report back.
            if (showTestDialog.value) {
                NameInputDialog(
                    onDismiss = { showTestDialog.value = false },
                    onConfirm = remember(host, scope, vm) {
                        AlertDialogActions(vm, showTestDialog, host, testing, testResults, scope)
                    }
                )
            }

            // The same string resource serves as both the title and the confirm label. The reset
            // action is remembered on host, scope and vm.
            if (showResetConfirm.value) {
                ConfirmDialog(
                    stringResource(R.string.alerts_reset_rules),
                    stringResource(R.string.alerts_reset_rules_message),
                    stringResource(R.string.alerts_reset_rules),
                    remember(host, scope, vm) { ResetAction(host, scope, vm, snackbarHostState, 1, rules, status) },
                    { showResetConfirm.value = false },
                    true
                )
            }

            // Reading editingRule into a local lets it be smart-cast to non-null. host.value!!
            // throws if a rule is open while the host is still null.
            val rule = editingRule.value
            if (rule != null) {
                RuleEditorDialog(
                    host.value!!,
                    rule,
                    channels,
                    onDismiss = { editingRule.value = null },
                    onSave = remember(host, scope, vm) {
                        AlertListActions(rules, editingRule, scope, host, vm, status, snackbarHostState, 1)
                    },
                    onDelete = remember(host, scope, vm, rule) {
                        DeleteRuleAction(rules, editingRule, rule, scope, host, vm, status, snackbarHostState)
                    }
                )
            }

            // Same pattern for channels. A non-null editingChannel opens the editor, and
            // dismissing sets it back to null.
            val channel = editingChannel.value
            if (channel != null) {
                ChannelEditorDialog(
                    channel,
                    onDismiss = { editingChannel.value = null },
                    onSave = remember(host, scope, vm) {
                        AlertDialogActions(vm, snackbarHostState, editingChannel, host, channels, scope)
                    },
                    onDelete = remember(host, scope, vm, channel) {
                        DeleteChannelAction(channels, editingChannel, channel, scope, host, vm, snackbarHostState)
                    }
                )
            }

            // A non-null info text shows InfoDialog, and dismissing clears the text.
            val info = infoText.value
            if (info != null) {
                InfoDialog(info, onDismiss = { infoText.value = null })
            }
        }

        @JvmStatic
        fun readText(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun startTest(
            results: SnapshotStateList<Any>,
            scope: CoroutineScope,
            host: State<Host?>,
            busy: MutableState<Boolean>,
            vm: AppViewModel,
            dialogState: MutableState<Boolean>,
            name: String
        ) {
            val value = host.value ?: return
            busy.value = true
            results.clear()
            scope.launch { runTest(vm, value, name, results, dialogState, busy) }
        }

        @JvmStatic
        fun rotate(modifier: Modifier, degrees: Float): Modifier =
            if (degrees != 0.0f) modifier.graphicsLayer(rotationZ = degrees) else modifier

        @JvmStatic
        fun saveChannels(
            scope: CoroutineScope,
            host: State<Host?>,
            vm: AppViewModel,
            channels: SnapshotStateList<AlertChannel>,
            snackbarHostState: SnackbarHostState,
            newChannels: ArrayList<AlertChannel>
        ) {
            val value = host.value ?: return
            scope.launch { storeChannels(vm, value, newChannels, channels, scope, snackbarHostState) }
        }

        @JvmStatic
        fun round(offset: Offset): IntOffset = IntOffset(Math.round(offset.x), Math.round(offset.y))

        @JvmStatic
        fun saveRules(
            scope: CoroutineScope,
            host: MutableState<Host?>,
            vm: AppViewModel,
            rules: SnapshotStateList<AlertRule>,
            status: MutableState<AgentStatus?>,
            snackbarHostState: SnackbarHostState,
            newRules: ArrayList<AlertRule>
        ) {
            val value = host.value ?: return
            scope.launch { storeRules(vm, value, newRules, rules, status, scope, snackbarHostState) }
        }

        @Composable
        @JvmStatic
        fun alertTypeLabel(type: String): String {
            val id = when (type) {
                "memory" -> R.string.alert_check_memory
                "net_rx" -> R.string.alert_check_net_rx
                "net_tx" -> R.string.alert_check_net_tx
                "reboot" -> R.string.alert_check_reboot
                "process" -> R.string.alert_check_process
                "cpu" -> R.string.alert_check_cpu
                "ssl" -> R.string.alert_check_ssl
                "tcp" -> R.string.alert_check_tcp
                "disk" -> R.string.alert_check_disk
                "http" -> R.string.alert_check_http
                "load" -> R.string.alert_check_load
                "ping" -> R.string.alert_check_ping
                "swap" -> R.string.alert_check_swap
                "service" -> R.string.alert_check_service
                else -> R.string.alert_check_other
            }
            return stringResource(id)
        }

        @Composable
        @JvmStatic
        fun ChannelEditorDialog(
            channel: AlertChannel,
            onDismiss: () -> Unit,
            onSave: (AlertChannel) -> Unit,
            onDelete: () -> Unit
        ) {
            val name = remember { mutableStateOf(channel.name) }
            val enabled = remember { mutableStateOf(channel.enabled) }
            val severity = remember { mutableStateOf(channel.minSeverity) }
            // putAll copies the entries into a new map, so edits do not touch channel.config.
            val config = remember { mutableStateMapOf<String, String>().apply { putAll(channel.config) } }
            // A type with no entry in ChannelTypes.fields gets an empty field list.
            val fields = ChannelTypes.fields[channel.type] ?: emptyList()
            val title = channelTypeLabel(channel.type)
            val saveAction = remember(onSave, channel) { ChannelSaveAction(onSave, channel, config, name, enabled, severity, 1) }
            EditorDialog(
                title,
                onDismiss,
                saveAction,
                true,
                if (channel.id.isEmpty()) null else onDelete
            ) {
                app.ui2.ChannelSettingsSection(channel, fields, name, config, severity)
            }
        }

        @Composable
        @JvmStatic
        fun ChannelList(
            channels: List<AlertChannel>,
            onEdit: (AlertChannel) -> Unit,
            onAddType: (String) -> Unit,
            onToggle: (AlertChannel, Boolean) -> Unit,
            onDelete: (AlertChannel) -> Unit,
            onAdd: () -> Unit,
            onTestAll: () -> Unit
        ) {
            val showTypePicker = remember { mutableStateOf(false) }
            val content = remember(channels, onAdd, onEdit, onDelete, onToggle, onTestAll) {
                AlertListActions(channels, onAdd, onEdit, onDelete, onToggle, onTestAll, showTypePicker)
            }
            LazyColumn(
                contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 32.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = content
            )
            if (showTypePicker.value) {
                AlertDialog(
                    onDismissRequest = { showTypePicker.value = false },
                    confirmButton = { StateSlot(showTypePicker, 4) },
                    title = AlertsDialogTitles.channelType,
                    text = { SelectionSlot(onAddType, showTypePicker, 0) }
                )
            }
        }

        @Composable
        @JvmStatic
        fun ActiveAlertsList(alerts: List<Any>, onClick: (Any) -> Unit) {
            if (alerts.isEmpty()) {
                EmptyState(Icons.Outlined.DoneAll, stringResource(R.string.alerts_none_active), stringResource(R.string.alerts_none_active_text))
                return
            }
            // Remembered on the list and onClick, so a new list instance rebuilds the items.
            val content = remember(onClick, alerts) { ActiveAlertItems(1, alerts, onClick) }
            LazyColumn(
                contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 32.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = content
            )
        }

        @Composable
        @JvmStatic
        fun EditorDialog(
            title: String,
            onDismiss: () -> Unit,
            onSave: () -> Unit,
            saveEnabled: Boolean,
            onDelete: (() -> Unit)?,
            content: @Composable () -> Unit
        ) {
            Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                EditorDialogContent(onDismiss, title, onDelete, onSave, saveEnabled, content)
            }
        }

        /* R8-merged library code, out of the build: it uses members the served library keeps private or internal (README, "Left out of the build").
        @Composable
        @JvmStatic
        fun HandlePopup(
            positionProvider: OffsetProvider,
            handleReferencePoint: Alignment,
            content: @Composable () -> Unit
        ) {
            val popupPositionProvider = remember(handleReferencePoint, positionProvider) {
                HandlePositionProvider(handleReferencePoint, positionProvider)
            }
            Popup(
                popupPositionProvider = popupPositionProvider,
                onDismissRequest = null,
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    securePolicy = SecureFlagPolicy.Inherit,
                    excludeFromSystemGesture = true,
                    clippingEnabled = false
                ),
                content = content
            )
        }
        */

        /** Packs two ints into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packInts(val1: Int, val2: Int): Long = (val1.toLong() shl 32) or (val2.toLong() and 0xffffffffL)

        /* R8-merged library code, out of the build: it uses members the served library keeps private or internal (README, "Left out of the build").
        @Composable
        @JvmStatic
        fun NavHost(
            navController: NavHostController,
            graph: NavGraph,
            modifier: Modifier,
            contentAlignment: Alignment,
            enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?
        ) {
            val lifecycleOwner = LocalLifecycleOwner.current
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
            }
            navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
            navController.graph = graph

            val composeNavigator = navController.navigatorProvider
                .getNavigator<Navigator<out NavDestination>>("composable") as? ComposeNavigator ?: return

            val currentBackStack = composeNavigator.state.backStack.collectAsState()
            val progress = remember { mutableFloatStateOf(0.0f) }
            val inPredictiveBack = remember { mutableStateOf(false) }
            // Back is intercepted only when the stack holds more than one entry, so at the root
            // the system handles it.
            PredictiveBackHandler(currentBackStack.value.size > 1) { backEvent ->
                handlePredictiveBack(backEvent, composeNavigator, currentBackStack, progress, inPredictiveBack)
            }
            DisposableEffect(lifecycleOwner, NavEffect(17, navController, lifecycleOwner))

            val saveableStateHolder = rememberSaveableStateHolder()
            val allVisibleEntries = navController.visibleEntries.collectAsState()
            // derivedStateOf recomputes the filtered list only when the collected list changes.
            // The remember has no keys, so it stays bound to the first allVisibleEntries state
            // object.
            val visibleEntries = remember { derivedStateOf(VisibleEntriesFilter(allVisibleEntries, 4)) }
            // The last visible entry is the target. When there is none, the animated part is
            // skipped and only dialogs are hosted.
            val backStackEntry = visibleEntries.value.lastOrNull()
            val zIndices = remember { LinkedHashMap<String, Float>() }

            if (backStackEntry != null) {
                // Remembered on the navigator and the transition lambdas. inPredictiveBack is
                // passed as state so the current flag value is available when a transition is
                // chosen.
                val finalEnter = remember(composeNavigator, popEnterTransition, enterTransition) {
                    TransitionSelector(composeNavigator, popEnterTransition, enterTransition, inPredictiveBack, 0)
                }
                val finalExit = remember(composeNavigator, popExitTransition, exitTransition) {
                    TransitionSelector(composeNavigator, popExitTransition, exitTransition, inPredictiveBack, 1)
                }
                val finalSizeTransform = remember(sizeTransform) { SizeTransformSelector(1, sizeTransform) }

                DisposableEffect(true, NavEffect(18, visibleEntries, composeNavigator))

                // Starts at the first target entry. Later targets reach it only through the seek
                // and animate effects below.
                val transitionState = remember { SeekableTransitionState(backStackEntry) }
                val transition = rememberTransition(transitionState, label = "entry")

                // During predictive back, each progress change restarts the effect and seeks the
                // transition. Otherwise each new target entry restarts the effect and animates to
                // it.
                if (inPredictiveBack(inPredictiveBack)) {
                    LaunchedEffect(progress.floatValue) {
                        seekBack(transitionState, currentBackStack, progress)
                    }
                } else {
                    LaunchedEffect(backStackEntry) {
                        animateToEntry(transitionState, backStackEntry, transition)
                    }
                }

                // zIndices is a plain LinkedHashMap, not snapshot state, so writing to it never
                // triggers recomposition.
                val transitionSpec = remember(zIndices, composeNavigator, finalEnter, finalExit, finalSizeTransform) {
                    ContentTransformFactory(zIndices, composeNavigator, finalEnter, finalExit, finalSizeTransform, visibleEntries, inPredictiveBack, 0)
                }
                // Entries are keyed by EntryIdKey, and each one's content goes through the
                // saveable state holder so its saved state survives leaving and re-entering.
                transition.AnimatedContent(
                    modifier = modifier,
                    transitionSpec = transitionSpec,
                    contentAlignment = contentAlignment,
                    contentKey = EntryIdKey
                ) { entry ->
                    AnimatedEntry(saveableStateHolder, inPredictiveBack, visibleEntries, entry)
                }

                // Runs whenever the current or target state changes, including when an animation
                // settles.
                LaunchedEffect(transition.currentState, transition.targetState) {
                    onTransitionComplete(transition, navController, zIndices, visibleEntries, composeNavigator)
                }
            }

            // A missing dialog navigator returns after the content, so no DialogHost is composed.
            // DialogHost is composed last so dialogs sit above the content.
            val dialogNavigator = navController.navigatorProvider
                .getNavigator<Navigator<out NavDestination>>("dialog") as? DialogNavigator ?: return
            DialogHost(dialogNavigator)
        }

        /** NavHost whose graph starts at the "main" destination. */
        @Composable
        @JvmStatic
        fun NavHost(
            navController: NavHostController,
            modifier: Modifier = Modifier,
            contentAlignment: Alignment = Alignment.TopStart,
            route: String? = null,
            enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null,
            builder: NavGraphBuilder.() -> Unit
        ) {
            // The graph starts at the "main" destination and is rebuilt only when route or the
            // builder lambda instance changes.
            val graph = remember(route, builder) {
                val graphBuilder = NavGraphBuilder(navController.navigatorProvider, "main", route)
                builder(graphBuilder)
                graphBuilder.build()
            }
            NavHost(
                navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, sizeTransform
            )
        }
        */

        @JvmStatic
        fun inPredictiveBack(state: MutableState<Boolean>): Boolean = state.value

        /* R8-merged library code, out of the build: it uses members the served library keeps private or internal (README, "Left out of the build").
        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int
        ): AndroidParagraph = AndroidParagraph(
            AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
            maxLines,
            false,
            constraints
        )
        */

        @Composable
        @JvmStatic
        fun RuleEditorDialog(
            host: Host,
            rule: AlertRule,
            channels: SnapshotStateList<AlertChannel>,
            onDismiss: () -> Unit,
            onSave: (AlertRule) -> Unit,
            onDelete: () -> Unit
        ) {
            val vm = LocalAppViewModel.current
            val scope = rememberCoroutineScope()
            val type = remember { mutableStateOf(rule.type) }
            val name = remember { mutableStateOf(rule.name) }
            val target = remember { mutableStateOf(rule.target) }
            val op = remember { mutableStateOf(rule.op) }
            val threshold = remember { mutableStateOf(formatNumber(rule.threshold)) }
            // Whole minutes show as an integer, so 300 seconds shows as "5". Other durations show
            // fractional minutes, so 90 seconds shows as "1.5".
            val durationMinutes = remember {
                mutableStateOf(
                    if (rule.durationSec % 60 == 0) (rule.durationSec / 60).toString()
                    else (rule.durationSec / 60.0).toString()
                )
            }
            val intervalSeconds = remember { mutableStateOf(rule.intervalSec.toString()) }
            val keyword = remember { mutableStateOf(rule.keyword) }
            val expectedState = remember { mutableStateOf(rule.expect) }
            val severity = remember { mutableStateOf(rule.severity) }
            val repeatMinutes = remember { mutableStateOf(rule.repeatMin.toString()) }
            val notifyRecovery = remember { mutableStateOf(rule.notifyRecovery) }
            val quietFrom = remember { mutableStateOf(rule.quietFrom) }
            val quietTo = remember { mutableStateOf(rule.quietTo) }
            val selectedChannels = remember { mutableStateListOf<String>().apply { addAll(rule.channels) } }
            val testResult = remember { mutableStateOf<String?>(null) }
            // Recomputed on each recomposition from the current type, so switching types updates
            // the save enablement at once.
            val alertType = AlertTypes.forType(type.value)
            val isNew = rule.id.isEmpty()
            val title = stringResource(if (isNew) R.string.alert_rule_add else R.string.alert_rule_edit)
            // Keyed on alertType so the save action picks up the new type's default threshold
            // after a type change.
            val saveAction = remember(onSave, alertType, rule) {
                RuleSaveAction(
                    onSave, alertType, selectedChannels, rule, type, name, target, op, threshold, durationMinutes,
                    intervalSeconds, keyword, expectedState, severity, repeatMinutes, notifyRecovery, quietFrom, quietTo
                )
            }
            EditorDialog(
                title,
                onDismiss,
                saveAction,
                !alertType.requiresTarget || !target.value.isBlank() || type.value == "disk",
                if (!isNew) onDelete else null
            ) {
                RuleEditorBody(
                    rule, alertType, channels, scope, vm, host, type, threshold, name, target, op, durationMinutes,
                    keyword, expectedState, intervalSeconds, severity, selectedChannels, repeatMinutes,
                    notifyRecovery, quietFrom, quietTo, testResult
                )
            }
        }

        @JvmStatic
        fun buildRule(
            alertType: AlertType,
            selectedChannels: SnapshotStateList<String>,
            rule: AlertRule,
            type: MutableState<String>,
            name: MutableState<String>,
            target: MutableState<String>,
            op: MutableState<String>,
            threshold: MutableState<String>,
            durationMinutes: MutableState<String>,
            intervalSeconds: MutableState<String>,
            keyword: MutableState<String>,
            expectedState: MutableState<String>,
            severity: MutableState<String>,
            repeatMinutes: MutableState<String>,
            notifyRecovery: MutableState<Boolean>,
            quietFrom: MutableState<String>,
            quietTo: MutableState<String>
        ): AlertRule {
            val typeValue = type.value
            val trimmedName = name.value.trim()
            val trimmedTarget = target.value.trim()
            val opValue = op.value
            // Unparseable text such as "abc" uses the type's default threshold.
            val thresholdValue = threshold.value.toDoubleOrNull() ?: alertType.defaultThreshold
            // Minutes may be fractional and are rounded to the nearest second after scaling. "1.5"
            // gives 90 seconds, and unparseable text gives 0.
            val duration = Math.round((durationMinutes.value.toDoubleOrNull() ?: 0.0) * 60).toInt()
            // Interval text that is not an int, such as "" or "30.5", leaves 60. A parsed value
            // below 10, for example "5", is then raised to 10.
            var interval = 60
            val parsedInterval = intervalSeconds.value.toIntOrNull()
            if (parsedInterval != null) {
                interval = parsedInterval
            }
            // Checks run at most every 10 seconds
            val checkInterval = if (interval < 10) 10 else interval
            val trimmedKeyword = keyword.value.trim()
            val expected = expectedState.value
            val severityValue = severity.value
            // Unparseable repeat text gives 0.
            val repeat = repeatMinutes.value.toIntOrNull() ?: 0
            val recovery = notifyRecovery.value
            // Quiet hours are only trimmed, not checked, here.
            val from = quietFrom.value.trim()
            val to = quietTo.value.trim()
            return rule.copy(
                name = trimmedName,
                type = typeValue,
                severity = severityValue,
                op = opValue,
                threshold = thresholdValue,
                durationSec = duration,
                target = trimmedTarget,
                keyword = trimmedKeyword,
                expect = expected,
                intervalSec = checkInterval,
                channels = selectedChannels.toList(),
                repeatMin = repeat,
                notifyRecovery = recovery,
                quietFrom = from,
                quietTo = to
            )
        }

        @Composable
        @JvmStatic
        fun RuleList(
            rules: List<AlertRule>,
            status: AgentStatus?,
            loading: Boolean,
            onEdit: (AlertRule) -> Unit,
            onAdd: () -> Unit,
            onToggle: (AlertRule, Boolean) -> Unit,
            onRefresh: () -> Unit,
            onReset: () -> Unit
        ) {
            // The item content is rebuilt when any of the eight inputs changes. The same values
            // are then passed to RuleListItems.
            val content = remember(loading, onReset, rules, status, onEdit, onToggle, onAdd, onRefresh) {
                RuleListItems(loading, rules, onReset, status, onEdit, onToggle, onAdd, onRefresh)
            }
            LazyColumn(
                contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 32.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = content
            )
        }

        /* R8-merged library code, out of the build: it uses members the served library keeps private or internal (README, "Left out of the build").
        @Composable
        @JvmStatic
        fun SelectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: DpSize = DpSize.Unspecified,
            modifier: Modifier
        ) {
            // isLtr is true for left-to-right text whose handles have not crossed, or
            // right-to-left text whose handles have. The start handle takes isLtr and the end
            // handle the opposite. An uncrossed start handle gets TopEnd in left-to-right text and
            // TopStart in right-to-left text.
            val isLtr = direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                direction == ResolvedTextDirection.Rtl && handlesCrossed
            val isLeft = if (isStartHandle) isLtr else !isLtr
            val handleReferencePoint = if (isLeft) Alignment.TopEnd else Alignment.TopStart
            // Semantics are remembered on the three inputs they use and applied without merging
            // descendants.
            val semanticsProperties = remember(isStartHandle, offsetProvider, isLeft) {
                HandleSemantics(offsetProvider, isStartHandle, isLeft)
            }
            val semanticsModifier = modifier.semantics(mergeDescendants = false, properties = semanticsProperties)
            val viewConfiguration = LocalViewConfiguration.current
            HandlePopup(offsetProvider, handleReferencePoint) {
                HandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
            }
        }

        @Composable
        @JvmStatic
        fun DefaultSelectionHandle(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
            // A fixed HandleWidth by HandleHeight spacer. composed builds the drawing modifier per
            // use site, so each handle keeps its own remembered state.
            Spacer(
                modifier
                    .size(HandleWidth, HandleHeight)
                    .composed { handleDrawing(iconVisible, isLeft) }
            )
        }
        */

        @Composable
        @JvmStatic
        fun NameInputDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
            // The name starts empty every time the dialog enters composition.
            val name = remember { mutableStateOf("") }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { SelectionSlot(onConfirm, name, 1) },
                dismissButton = { DismissSlot(onDismiss, 2) },
                title = AlertsDialogTitles.name,
                text = { StateSlot(name, 5) }
            )
        }

        @JvmStatic
        fun showMessage(scope: CoroutineScope, snackbarHostState: SnackbarHostState, message: String) {
            // Launched because showSnackbar suspends until the snackbar is dismissed. Further
            // calls wait their turn.
            scope.launch { snackbarHostState.showSnackbar(message) }
        }

        @JvmStatic
        fun refresh(
            vm: AppViewModel,
            host: State<Host?>,
            loading: MutableState<Boolean>,
            error: MutableState<String?>,
            status: MutableState<AgentStatus?>,
            rules: SnapshotStateList<AlertRule>,
            channels: SnapshotStateList<AlertChannel>,
            activeAlerts: SnapshotStateList<Any>,
            scope: CoroutineScope
        ) {
            val value = host.value
            if (value != null && value.hasAgent()) {
                loading.value = true
                error.value = null
                scope.launch { loadAlerts(vm, value, rules, channels, activeAlerts, status, error, loading) }
            }
        }

        @JvmStatic
        fun stringValue(state: MutableState<String>): String = state.value

        // ---- Sections the decompiled restart lambdas re-enter (app/ui2 EventContent, AgentStatusContent,
        // TripleContent, HostEditContent, ChannelDialogAction, PortForwardContent, ComposeLambda kind 0): decompiled-form calls in MonitorSectionCalls.java ----
        @JvmStatic
        fun AlertStatusBanner(entries: List<*>, onEvent: functions.Transform, composer: runtime.Composer, changed: Int) =
            MonitorSectionCalls.AlertStatusBanner(entries, onEvent, composer, changed)

        @JvmStatic
        fun AgentStatusList(
            items: List<*>, status: AgentStatus?, loading: Boolean, onEdit: functions.Transform, onAdd: functions.ValueSupplier,
            onToggle: functions.SuspendFunction2, onRefresh: functions.ValueSupplier, onReset: functions.ValueSupplier,
            composer: runtime.Composer, changed: Int,
        ) = MonitorSectionCalls.AgentStatusList(items, status, loading, onEdit, onAdd, onToggle, onRefresh, onReset, composer, changed)

        @JvmStatic
        fun AlertList(
            items: List<*>, onEdit: functions.Transform, onAddType: functions.Transform, onToggle: functions.SuspendFunction2,
            onDelete: functions.Transform, onAdd: functions.ValueSupplier, onTestAll: functions.ValueSupplier,
            composer: runtime.Composer, changed: Int,
        ) = MonitorSectionCalls.AlertList(items, onEdit, onAddType, onToggle, onDelete, onAdd, onTestAll, composer, changed)

        @JvmStatic
        fun RuleEditor(
            host: Host, rule: AlertRule, vm: AppViewModel, onDismiss: functions.ValueSupplier, onSave: functions.Transform,
            onDelete: functions.ValueSupplier, composer: runtime.Composer, changed: Int,
        ) = MonitorSectionCalls.RuleEditor(host, rule, vm, onDismiss, onSave, onDelete, composer, changed)

        @JvmStatic
        fun ChannelItem(channel: AlertChannel, onOpen: F6.a_2, onToggle: F6.k_2, onDelete: F6.a_2, composer: U.p_2, changed: Int) =
            MonitorSectionCalls.ChannelItem(channel, onOpen, onToggle, onDelete, composer, changed)

        @JvmStatic
        fun ExpandableSection(
            title: String, onDismiss: functions.ValueSupplier, onSave: functions.ValueSupplier, saveEnabled: Boolean,
            onDelete: functions.ValueSupplier?, content: lambdas.ComposableLambdaHolder, composer: runtime.Composer, changed: Int,
        ) = MonitorSectionCalls.ExpandableSection(title, onDismiss, onSave, saveEnabled, onDelete, content, composer, changed)

        @JvmStatic
        fun EmptyState(onDismiss: F6.a_2, onConfirm: F6.k_2, composer: U.p_2, changed: Int) =
            MonitorSectionCalls.EmptyState(onDismiss, onConfirm, composer, changed)

        /** [AlertsScreen] in the form app.ui2.TextActionContent (kind 0) re-enters. */
        @JvmStatic
        fun HostAlertsScreen(hostId: String, composer: runtime.Composer, changed: Int) =
            MonitorSectionCalls.HostAlertsScreen(hostId, composer, changed)
    }
}
