/*
 * Collects static helpers alongside an abstract decoder base. The companion holds mostly
 * independent utilities: a lazy list composable that keeps its item provider, semantics state,
 * measure policy and beyond-bounds state in composer slots, icons built once and cached in static
 * fields, text-range and number conversions, an OpenType emoji metadata reader and a
 * semantics-tree walker. The class supplies default element reads for a serialization Decoder.
 * Every indexed read forwards to the matching untyped read, and the float, double, boolean, char
 * and string reads throw through throwUntypedValues unless a subclass overrides them. It also
 * carries Typeface hooks: subclasses load font families and font lists, while the base offers a
 * temp-file loader and a nearest-match font picker.
 */
package app.ui.keys

import A.H_2
import A.t_2
import C.D_2
import C0.F_2
import F0.z0_2
import N0.I_2
import Q.F1_2
import Q.T0_2
import Q.U_2
import Q.W_2
import Q.c4
import Q.d1_2
import Q.k4
import U.Q0_2
import U.Q_2
import U.R0_2
import U.X_2
import U.p_2
import U.w_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.AppContainer
import com.google.android.gms.internal.play_billing.t0_2
import com.fennono.app.data.Snippet
import components.ChartDragHandler
import components.ChartSeries
import components.ChartTapHandler
import components.DismissButtonContent
import components.GaugeRecompose
import components.LineChartDrawer
import components.LineChartRecompose
import components.PanelContent
import components.ProgressDrawer
import app.ui.compose.SparklineDrawer
import components.SparklineRecompose
import components.UsageBarRecompose
import d8.T_2
import drawing.DrawLambdas
import g0.q_2
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.stream.Stream
import java.util.stream.StreamSupport
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import M6.s_2
import n0.K_2
import n0.S_2
import app.ssh.TerminalSession
import settings.AppSettings
import settings.SettingsTransform
import t0.B_2
import terminal.ActiveSessionEffect
import terminal.DialogContent
import terminal.KeyClickHandler
import terminal.KeyboardBarRecompose
import terminal.NavigateBackEffect
import terminal.NavigationActions
import terminal.OverlayResetEffect
import terminal.SessionTabsContent
import terminal.SnippetDialogRecompose
import terminal.SnippetDoneHandler
import terminal.SnippetPickHandler
import terminal.SnippetPickerRecompose
import terminal.SnippetTitleContent
import terminal.StateDisposers
import terminal.StateSetters
import terminal.TerminalButtonIcons
import terminal.TerminalContent
import terminal.TerminalMenuContent
import terminal.TerminalScreenRecompose
import theme.Palette
import theme.StatusColorLocal
import theme.StatusColors
import themes.TerminalTheme
import ui.AppLocals
import ui.SizeCallbacks
import ui.SnippetFieldsContent
import w.Y_2
import z.M
import z.f0_2
import z.r_2
import z.u_2

/**
 * Serves as its own composite decoder: a() and i() return this same object, so beginning a
 * structure or an inline value never creates new state. Short, byte, int and long reads are
 * abstract and must come from subclasses.
 */
abstract class BaseDecoder : Decoder, o8.a_2 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(flag: Int)

    companion object {
        // Filled by addIcon on its first call and returned unchanged by every later call.
        @JvmField
        var cachedAddIcon: t0.e_2? = null

        @JvmField
        var extraIconOne: t0.e_2? = null

        @JvmField
        var extraIconTwo: t0.e_2? = null

        // Filled by playArrowIcon on its first call and returned unchanged by every later call.
        @JvmField
        var cachedPlayArrowIcon: t0.e_2? = null

        @JvmField
        var extraIconThree: t0.e_2? = null

        /** Builds a density for the given context, using a non-linear font scale converter when one exists. */
        @JvmStatic
        fun densityOf(context: Context): Z0.d_2 {
            // The same font scale is used twice: as the density's scale, and to pick a converter.
            // When a1.b_2.a returns null, Z0.l_2 built from that scale takes its place.
            val fontScale = context.resources.configuration.fontScale
            return Z0.d_2(context.resources.displayMetrics.density, fontScale, a1.b_2.a(fontScale) ?: Z0.l_2(fontScale))
        }

        /** Lazy list layout: wires item provider, semantics, measure policy and scrolling for the given state. */
        @JvmStatic
        fun lazyList(
            modifier: q_2, state: H_2, contentPadding: M, reverseLayout: Boolean, isVertical: Boolean, flingBehavior: w.V_2,
            userScrollEnabled: Boolean, beyondBoundsItemCount: Int, horizontalAlignment: g0.c_2?, verticalArrangement: z.l_2?,
            verticalAlignment: g0.h_2?, horizontalArrangement: z.i_2?, content: F6.k_2, composer: p_2, changed: Int,
            changed1: Int, defaults: Int
        ) {
            // Handed to the restart block at the end. It is set to 0 once the layout has been
            // emitted, and keeps the caller's value only on the skip path.
            var resolvedBeyondBounds = beyondBoundsItemCount
            // Each parameter owns a 3-bit group in changed or changed1. When the caller left a
            // group at zero, the code stores 4 if composer.f, g or h returns true for that value
            // and 2 otherwise. For example, an unreported modifier with composer.f true makes the
            // low group 4.
            composer.V(620764179)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            // The group for beyondBoundsItemCount is set to 6 directly, without consulting the
            // composer.
            var dirtyAll = dirty or 0xc00000
            val horizontalAlignmentDefault = defaults and 0x100
            // A defaulted parameter's group is forced to 6. For horizontalAlignment, this rebuilds
            // from dirty with both 0xc00000 and 0x6000000 set.
            if (horizontalAlignmentDefault != 0) {
                dirtyAll = dirty or 0x6c00000
            } else if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
            }
            val verticalArrangementDefault = defaults and 0x200
            if (verticalArrangementDefault != 0) {
                dirtyAll = dirtyAll or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = defaults and 0x400
            var dirty1: Int
            if (verticalAlignmentDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.f(verticalAlignment)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 32 else 16)
            }
            val dirty1All = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.h(content)) 256 else 128) else dirty1
            val usedHorizontalAlignment: g0.c_2?
            val usedVerticalArrangement: z.l_2?
            val usedVerticalAlignment: g0.h_2?
            val usedHorizontalArrangement: z.i_2?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1All and 0x93) == 146 && composer.B()) {
                composer.O()
                usedHorizontalAlignment = horizontalAlignment
                usedVerticalArrangement = verticalArrangement
                usedVerticalAlignment = verticalAlignment
                usedHorizontalArrangement = horizontalArrangement
            } else {
                // Defaulted parameters become null here, and those nulls flow into the measure
                // policy and the restart block.
                var hArrangement: z.i_2? = null
                val hAlignment = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                val vArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
                val vAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
                if (horizontalArrangementDefault == 0) {
                    hArrangement = horizontalArrangement
                }
                // Moves state's group into the first slot and content's group into the second, so
                // the provider check can read both at fixed positions.
                val stateBits = (dirtyAll shr 3) and 0xe
                val providerBits = stateBits or ((dirty1All shr 3) and 0x70)
                val latestContent = U.d_2.P(content, composer)
                // State counts as changed when its group is 4, or when the group is 0 and
                // composer.f(state) is true. Groups 2 and 6 count as unchanged, because (2 xor 6)
                // and (6 xor 6) are not above 4.
                val providerInvalid = (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
                var providerSlot = composer.K()
                val empty = U.l_2.a
                // The value from composer.K() is reused unless the inputs changed or it equals the
                // U.l_2.a marker. In either of those cases a new provider is built and passed to
                // composer.d0, and the same pattern repeats for each later slot.
                if (providerInvalid || providerSlot == empty) {
                    val intervals = A.c_2()
                    intervals.a = U.d_2.L(Int.MAX_VALUE)
                    intervals.b = U.d_2.L(Int.MAX_VALUE)
                    val stateClass = R0_2::class.java
                    val structural = Q_2.d
                    val intervalContent = U.d_2.E(A.o_2(latestContent, 0), structural)
                    val providerState = U.d_2.E(A.p_2(intervalContent, state, intervals, 0), structural)
                    providerSlot = A.n_2(0, 0, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.d0(providerSlot)
                }
                val itemProvider = providerSlot as s_2
                // Pairs state's group with isVertical's group, which comes from bits 13 to 15 of
                // dirtyAll, so the semantics state is rebuilt when either one changed.
                val orientationBits = stateBits or ((dirtyAll shr 9) and 0x70)
                val stateChanged = (((orientationBits and 0xe) xor 6) > 4 && composer.f(state)) || (orientationBits and 6) == 4
                val semanticsInvalid = ((((orientationBits and 0x70) xor 0x30) > 32 && composer.g(isVertical)) ||
                    (orientationBits and 0x30) == 32) or stateChanged
                var semanticsSlot = composer.K()
                if (semanticsInvalid || semanticsSlot == empty) {
                    semanticsSlot = A.d_2(state, isVertical, 0)
                    composer.d0(semanticsSlot)
                }
                val semanticsState = semanticsSlot as A.d_2
                val scopeSlot = composer.K()
                // Builds a new scope holder only when the slot holds the empty marker, and
                // otherwise reuses the stored one; the scope is taken from its field a.
                val coroutineScope = ((if (scopeSlot == empty) com.anthropic.services.async.h_2.g(U.d_2.z(composer), composer) else scopeSlot) as w_2).a
                val graphicsContext = composer.k(z0_2.e) as n0.A_2
                val notInInspection = !(composer.k(z0_2.t) as Boolean)
                val shifted = dirtyAll shr 6
                val shifted1 = dirty1All shl 21
                // Repacks the groups of state, contentPadding, reverseLayout, isVertical, both
                // alignments and both arrangements into one int, so each check below reads a fixed
                // position.
                val measureBits = (dirtyAll and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or (shifted1 and 0x1c00000) or
                    (shifted1 and 0xe000000) or (dirtyAll and 0x70000000)
                val reverseBits = dirtyAll and 0x1c00
                val layoutChanged = ((((measureBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureBits and 0x30) == 32) or
                    ((((measureBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (measureBits and 0x180) == 256) or
                    ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout)) || (measureBits and 0xc00) == 2048) or
                    ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.g(isVertical)) || (measureBits and 0x6000) == 16384) or
                    ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.f(hAlignment)) || (measureBits and 0x180000) == 1048576) or
                    ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(vAlignment)) || (measureBits and 0xc00000) == 8388608) or
                    ((((measureBits and 0xe000000) xor 0x6000000) > 67108864 && composer.f(hArrangement)) || (measureBits and 0x6000000) == 67108864)
                val arrangementChanged = (((measureBits and 0x70000000) xor 0x30000000) > 536870912 && composer.f(vArrangement)) ||
                    (measureBits and 0x30000000) == 536870912
                // graphicsContext and notInInspection are always passed to composer.f and g,
                // whatever the bits say, so they can invalidate the policy on their own.
                val measureInvalid = layoutChanged or arrangementChanged or composer.f(graphicsContext) or composer.g(notInInspection)
                var measureSlot = composer.K()
                // Set before the policy slot is checked, so the restart block gets the
                // null-resolved defaults whether or not the policy was rebuilt.
                usedHorizontalArrangement = hArrangement
                usedHorizontalAlignment = hAlignment
                usedVerticalAlignment = vAlignment
                usedVerticalArrangement = vArrangement
                if (measureInvalid || measureSlot == empty) {
                    val policy = t_2(state, isVertical, contentPadding, reverseLayout, itemProvider, vArrangement, hArrangement,
                        notInInspection, 0, coroutineScope, graphicsContext, hAlignment, vAlignment)
                    composer.d0(policy)
                    measureSlot = policy
                }
                val measurePolicy = measureSlot as F6.n_2
                val orientation = if (isVertical) Y_2.Vertical else Y_2.Horizontal
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.h(state.l).h(state.m), itemProvider,
                    semanticsState, orientation, userScrollEnabled, reverseLayout)
                // Because the beyond-bounds group was forced to 6, its xor with 0x30 is 0 and
                // composer.d(0) is never reached; only state's group can invalidate this slot.
                val beyondBits = stateBits or ((dirtyAll shr 18) and 0x70)
                val beyondInvalid = ((((beyondBits and 0xe) xor 6) > 4 && composer.f(state)) || (beyondBits and 6) == 4) or
                    (((beyondBits and 0x70) xor 0x30) > 32 && composer.d(0))
                var beyondSlot = composer.K()
                if (beyondInvalid || beyondSlot == empty) {
                    beyondSlot = A.f_2(state, 0)
                    composer.d0(beyondSlot)
                }
                val beyondBoundsState = beyondSlot as A.f_2
                val layoutDirection = composer.k(z0_2.l) as Z0.k_2
                // Emits the layout from the item provider, a modifier chain built on the semantics
                // modifier and beyond-bounds state, state.p and the measure policy.
                l2.e_2.a(itemProvider,
                    r6.C_2.k(M8.h_2.C(semanticsModifier, beyondBoundsState, state.o, reverseLayout, layoutDirection, orientation,
                        userScrollEnabled, composer, 0x200 or reverseBits or (dirtyAll and 0x380000)).h(state.n.i), state,
                        orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, null, composer, 64),
                    state.p, measurePolicy, composer, 0)
                resolvedBeyondBounds = 0
            }
            // When composer.t() is non-null, A.q_2 is built from every argument, including the
            // original changed, changed1 and defaults masks, and stored in scope.d.
            val scope = composer.t()
            if (scope != null) {
                scope.d = A.q_2(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                    resolvedBeyondBounds, usedHorizontalAlignment, usedVerticalArrangement, usedVerticalAlignment,
                    usedHorizontalArrangement, content, changed, changed1, defaults)
            }
        }

        /** Fixed thread pool of 2 to 4 threads, one less than the available processors. */
        @JvmStatic
        fun newExecutor(daemon: Boolean): ExecutorService {
            // The pool size is min(cores minus 1, 4), raised to at least 2. With 8 processors this
            // gives min(7, 4) = 4 threads, and with 2 processors min(1, 4) = 1, which is raised to
            // 2.
            val factory = c2.b_2(daemon)
            return Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory)
        }

        @JvmStatic
        fun toExtractedText(value: T0.z_2): ExtractedText {
            val extracted = ExtractedText()
            val text = value.a.a
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.b
            extracted.selectionStart = I_2.e(selection)
            extracted.selectionEnd = I_2.d(selection)
            // single-line text when there is no line break
            extracted.flags = if (!X7.o_2.f0(value.a.a, '\n')) 1 else 0
            return extracted
        }

        @JvmStatic
        fun asStream(sequence: V7.l_2): Stream<Any?> {
            // Characteristic 16 is Spliterator.ORDERED, and false makes the stream sequential.
            return StreamSupport.stream(A4.i_2(sequence, 7), 16, false)
        }

        @JvmStatic
        fun componentOf(name: String, version: String): P0.f_2 {
            // The returned component lists one provided type taken from M5.a_2's class, no
            // dependencies and no published events. It gets copies of the local sets, so the
            // locals never alias its contents.
            val libraryVersion = M5.a_2(name, version)
            val providedTypes = HashSet<Any?>()
            val dependencies = HashSet<Any?>()
            val publishedEvents = HashSet<Any?>()
            providedTypes.add(t5.i_2.a(M5.a_2::class.java))
            val factory = H4.b_2(libraryVersion, 16)
            return P0.f_2(null, HashSet(providedTypes), HashSet(dependencies), 0, 1, factory, publishedEvents)
        }

        @JvmStatic
        fun createAnnotationInstance(annotationClass: Class<*>, map: Map<*, *>, methods: List<*>): Any {
            // Builds a dynamic proxy implementing only annotationClass, in that class's loader.
            // The handler receives the class, the value map, the computed toString and hashCode
            // values, and the method list.
            val hashCodeValue = q2.a_2.f0(O1.r_2(map, 13))
            val toStringValue = q2.a_2.f0(A1.b_2(22, annotationClass, map))
            return Proxy.newProxyInstance(annotationClass.classLoader, arrayOf(annotationClass),
                Q6.d_2(annotationClass, map, toStringValue, hashCodeValue, methods))
        }

        @JvmStatic
        fun intEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun addIcon(): t0.e_2 {
            // The builder, fill and path coordinates are used only on the first call. Later calls
            // return the cached instance without building a new one.
            val cached = cachedAddIcon
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("Outlined.Add", false)
            val fillType = B_2.a
            val fill = S_2(n0.u_2.b)
            val path = Q0_2(6, false)
            path.m(19.0f, 13.0f)
            path.j(-6.0f)
            path.t(6.0f)
            path.j(-2.0f)
            path.t(-6.0f)
            path.i(5.0f)
            path.t(-2.0f)
            path.j(6.0f)
            path.s(5.0f)
            path.j(2.0f)
            path.t(6.0f)
            path.j(6.0f)
            path.t(2.0f)
            path.f()
            t0.d_2.a(builder, path.a, fill)
            val icon = builder.b()
            cachedAddIcon = icon
            return icon
        }

        @JvmStatic
        fun playArrowIcon(): t0.e_2 {
            // Same build-once pattern as addIcon, with its own cache field and path.
            val cached = cachedPlayArrowIcon
            if (cached != null) {
                return cached
            }
            val builder = t0.d_2("Outlined.PlayArrow", false)
            val fillType = B_2.a
            val fill = S_2(n0.u_2.b)
            val path = Q0_2(6, false)
            path.m(10.0f, 8.64f)
            path.k(15.27f, 12.0f)
            path.k(10.0f, 15.36f)
            path.s(8.64f)
            path.m(8.0f, 5.0f)
            path.t(14.0f)
            path.l(11.0f, -7.0f)
            path.k(8.0f, 5.0f)
            path.f()
            t0.d_2.a(builder, path.a, fill)
            val icon = builder.b()
            cachedPlayArrowIcon = icon
            return icon
        }

        /** True for code points of the punctuation categories. */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Matches seven type codes; every other type, including unassigned code points, gives
            // false.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun transformOf(block: F6.n_2, mapper: F6.k_2): SettingsTransform {
            // Only block is wrapped in D_2; mapper is passed through as given, together with the
            // constant 6.
            val wrapped = D_2(block)
            val defaultTransform = d0.n_2.a
            return SettingsTransform(6, wrapped, mapper)
        }

        /** Reads the emoji metadata table from a font file. */
        @JvmStatic
        fun readMetadata(buffer: MappedByteBuffer): D1.b_2 {
            // Works on a duplicate so the caller's position and byte order stay untouched. The
            // font header is big-endian, and the embedded data below is read little-endian.
            val duplicate = buffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            (duplicate as Buffer).position(duplicate.position() + 4)
            val tableCount = duplicate.short.toInt() and 0xffff
            // More than 100 tables is treated as unreadable rather than scanned.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (duplicate as Buffer).position(duplicate.position() + 6)
            var metaOffset = -1L
            // Each 16-byte table record is read as a tag, a skipped checksum, a 32-bit offset
            // taken as unsigned, and a skipped length. The loop stops at the first match.
            for (table in 0 until tableCount) {
                val tag = duplicate.int
                (duplicate as Buffer).position(duplicate.position() + 4)
                val offset = duplicate.int.toLong() and 0xffffffffL
                (duplicate as Buffer).position(duplicate.position() + 4)
                // "meta" table
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // The table offset is absolute, so the jump is relative to where the directory
                // scan stopped.
                val skip = (metaOffset - duplicate.position()).toInt()
                (duplicate as Buffer).position(duplicate.position() + skip)
                (duplicate as Buffer).position(duplicate.position() + 12)
                val entryCount = duplicate.int.toLong() and 0xffffffffL
                var entry = 0
                // Each 12-byte map holds a tag, a data offset relative to the table start and a
                // length, which is read and discarded. Non-matching tags only advance the counter.
                while (entry < entryCount) {
                    val tag = duplicate.int
                    val dataOffset = duplicate.int.toLong() and 0xffffffffL
                    duplicate.int
                    // "Emji" or "emji" entry
                    if (1164798569 != tag && 1701669481 != tag) {
                        entry++
                        continue
                    }
                    (duplicate as Buffer).position((dataOffset + metaOffset).toInt())
                    val metadata = D1.b_2()
                    // The data is read little-endian. The int at its start is the offset to the
                    // root, and the int at the root is subtracted to find a second table, whose
                    // first short is stored in c.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = duplicate.getInt(duplicate.position())
                    val root = duplicate.position() + rootOffset
                    metadata.d = duplicate
                    metadata.a = root
                    val vtableStart = root - duplicate.getInt(root)
                    metadata.b = vtableStart
                    metadata.c = (metadata.d as ByteBuffer).getShort(vtableStart).toInt()
                    return metadata
                }
            }
            // Reached when no matching table exists, or when none of its data maps carries a
            // matching tag.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun signatureOf(classDescriptor: V6.e_2, name: String): String {
            // When U6.d_2.f maps the class's fully qualified name to a class id, the name comes
            // from B7.b_2.b of that id; otherwise q2.a_2.n computes it from the descriptor. The
            // member name is appended after a dot.
            val javaPrefix = U6.d_2.a
            val fqName = A7.f_2.g(classDescriptor).i()
            val classId = U6.d_2.f(fqName)
            val internalName: String
            if (classId != null) {
                internalName = B7.b_2.b(classId).e()
            } else {
                internalName = q2.a_2.n(classDescriptor, m7.f_2.d)
            }
            return internalName + "." + name
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateError(message: String) {
            throw IllegalStateException(message)
        }

        /** Formats the value rounded to one decimal place. */
        @JvmStatic
        fun toFixedString(value: Float): String {
            // digits is 1, so the factor is 10 and the result keeps one decimal. For example, 2.36
            // scales to 23.6, truncates to 23, and the remainder 0.6 rounds up, giving 2.4. For
            // 2.34 the remainder 0.4 keeps 23, giving 2.3.
            if (java.lang.Float.isNaN(value)) {
                return "NaN"
            }
            if (java.lang.Float.isInfinite(value)) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        /** Unsigned long to double. */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        /** Shifts or shrinks a text range after the given range was deleted. */
        @JvmStatic
        fun adjustRangeAfterDeletion(range: Long, deleted: Long): Long {
            // Say I_2.e and I_2.d give 10 and 20 for range. If deleted gives 2 and 5 with I_2.c of
            // 3, there is no overlap and both ends shift, giving 7 to 17. If deleted gives 15 and
            // 25, it starts inside the range, so end becomes 15. If deleted gives 5 and 12 with
            // I_2.c of 7, start becomes 5 and end 13. If deleted covers the range, the range
            // collapses to the deleted start.
            var start = I_2.e(range)
            var end = I_2.d(range)
            if (I_2.e(deleted) < I_2.d(range) && I_2.e(range) < I_2.d(deleted)) {
                if (I_2.e(deleted) <= I_2.e(range) && I_2.d(range) <= I_2.d(deleted)) {
                    start = I_2.e(deleted)
                    end = start
                } else if (I_2.e(range) <= I_2.e(deleted) && I_2.d(deleted) <= I_2.d(range)) {
                    end -= I_2.c(deleted)
                } else {
                    val deletedStart = I_2.e(deleted)
                    // Inside the overlap branch, start is already below the deleted end, so this
                    // test comes down to whether the deletion begins after start.
                    if (start >= I_2.d(deleted) || deletedStart > start) {
                        end = I_2.e(deleted)
                    } else {
                        start = I_2.e(deleted)
                        end -= I_2.c(deleted)
                    }
                }
            } else if (end > I_2.e(deleted)) {
                start -= I_2.c(deleted)
                end -= I_2.c(deleted)
            }
            return t0_2.c(start, end)
        }

        /** Walks the semantics tree and reports every visible node that can scroll. */
        @JvmStatic
        fun collectScrollableNodes(node: L0.p_2, depth: Int, callback: K0.j) {
            // Uses an explicit stack, with an initial array of 16, instead of recursing into plain
            // containers. Only nodes that can scroll recurse, and they do so with their depth one
            // higher than the caller's.
            val stack = W.d_2(arrayOfNulls<L0.p_2>(16))
            var children = node.g(false, false, false)
            outer@ while (true) {
                stack.e(stack.c, children)
                while (stack.n()) {
                    val child = stack.p(stack.c - 1) as L0.p_2
                    if (F0.Y_2.x(child)) {
                        val hiddenKey = L0.s_2.i
                        val config = child.d
                        val properties = config.a
                        // Nodes whose config holds L0.s_2.i are dropped together with their whole
                        // subtree.
                        if (properties.containsKey(hiddenKey)) {
                            continue
                        }
                        val coordinator = child.c()
                        if (coordinator == null) {
                            throwIllegalStateError("Expected semantics node to have a coordinator.")
                            throw NullPointerException()
                        }
                        val bounds = C0.V_2.e(coordinator)
                        val left = Math.round(bounds.a)
                        val top = Math.round(bounds.b)
                        val right = Math.round(bounds.c)
                        val bottom = Math.round(bounds.d)
                        val rect = Z0.i_2(left, top, right, bottom)
                        // Nodes with empty or inverted rounded bounds are neither reported nor
                        // expanded.
                        if (left < right && top < bottom) {
                            val scrollByKey = L0.i_2.e
                            val scrollBy = config.a.get(scrollByKey) as F6.n_2?
                            val scrollRange = properties.get(L0.s_2.p) as L0.h_2?
                            if (scrollBy != null && scrollRange != null &&
                                ((scrollRange.b as F6.a_2).invoke() as Number).toFloat() > 0.0f) {
                                val childDepth = depth + 1
                                callback.invoke(K0.l_2(child, childDepth, rect, coordinator))
                                collectScrollableNodes(child, childDepth, callback)
                                continue
                            }
                            // Otherwise its children are pushed on top of the remaining stack, so
                            // the search continues depth-first through them before the siblings
                            // still waiting.
                            children = child.g(false, false, false)
                            continue@outer
                        }
                    }
                }
                return
            }
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            // Only the first count entries are checked. A count larger than the array ends with an
            // ArrayIndexOutOfBoundsException.
            for (index in 0 until count) {
                if (elements[index] == null) {
                    throw NullPointerException(com.anthropic.services.async.h_2.l(index, "at index "))
                }
            }
        }
    }

    /**
     * The indexed reads below ignore index, and except for j they ignore the descriptor too, each
     * calling the matching untyped read. A subclass that supplies the untyped reads gets the
     * indexed ones for free.
     */
    override fun A(descriptor: p8.Q_2, index: Int): Short {
        return k()
    }

    abstract override fun B(): Byte

    /**
     * Subclasses supply loading from a family entry and from a font list.
     */
    abstract fun createFromFamilyEntry(context: Context, entry: i1.e_2, resources: Resources, style: Int): Typeface?

    abstract fun createFromFonts(context: Context, fonts: Array<o1.h_2>, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // Any subclass that does not override this throws on every call.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /** Copies the font resource to a temporary file, loads it from there and deletes the file. */
    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String, style: Int): Typeface? {
        // When no temporary file can be obtained, the method returns null and there is nothing to
        // delete. Once a file exists, the finally block deletes it on success, on a failed copy
        // and on a RuntimeException.
        val file: File = I6.a_2.k0(context) ?: return null
        try {
            if (!I6.a_2.S(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun throwUntypedValues() {
        val type = javaClass
        // The message names the runtime Kotlin class of the decoder, so the error points at the
        // concrete subclass.
        val message = kotlin.jvm.internal.z_2.a.b(type).toString() + " can't retrieve untyped values"
        throw l8.c_2(message)
    }

    /** Picks the font closest to the requested weight and italic style. */
    open fun findBestFont(fonts: Array<o1.h_2>, style: Int): o1.h_2? {
        // Style bit 1 selects a target of 700 instead of 400, and bit 2 asks for italic. The gap
        // between font.c and the target is doubled, so an italic mismatch, which costs 1, only
        // decides between fonts at equal distance. With style 3, a font at 600 that is not italic
        // scores 201 and one at 700 that is italic scores 0. Ties keep the earlier font, and an
        // empty array gives null.
        val weight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: o1.h_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val score = Math.abs(font.c - weight) * 2 + (if (font.d == italic) 0 else 1)
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    override fun a(descriptor: SerialDescriptor): o8.a_2 {
        return this
    }

    override fun c(descriptor: SerialDescriptor, index: Int): Long {
        return f()
    }

    abstract override fun d(): Int

    override fun e(descriptor: SerialDescriptor, index: Int): Int {
        return d()
    }

    abstract override fun f(): Long

    override fun g(descriptor: SerialDescriptor, index: Int): String {
        return s()
    }

    override fun i(descriptor: SerialDescriptor): Decoder {
        return this
    }

    override fun j(descriptor: p8.Q_2, index: Int): Decoder {
        // The only indexed read that uses the descriptor: the decoder is obtained for the
        // element's own descriptor from descriptor.h(index).
        return i(descriptor.h(index))
    }

    abstract override fun k(): Short

    override fun l(): Float {
        // The NullPointerException is reached only if a subclass overrides throwUntypedValues to
        // return normally. The same holds for the n, o, p and s reads.
        throwUntypedValues()
        throw NullPointerException()
    }

    override fun m(descriptor: p8.Q_2, index: Int): Float {
        return l()
    }

    override fun n(): Double {
        throwUntypedValues()
        throw NullPointerException()
    }

    override fun o(): Boolean {
        throwUntypedValues()
        throw NullPointerException()
    }

    override fun p(): Char {
        throwUntypedValues()
        throw NullPointerException()
    }

    override fun q(descriptor: p8.Q_2, index: Int): Char {
        return p()
    }

    /**
     * Ending a structure needs no bookkeeping here, because a() opened no separate decoder.
     */
    override fun r(descriptor: SerialDescriptor) {
    }

    override fun s(): String {
        throwUntypedValues()
        throw NullPointerException()
    }

    override fun t(descriptor: SerialDescriptor, index: Int): Boolean {
        return o()
    }

    override fun u(deserializer: KSerializer<*>): Any? {
        return deserializer.deserialize(this)
    }

    override fun v(): Boolean {
        // Always true in the base, so w only skips decoding in a subclass that overrides this.
        return true
    }

    override fun w(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer<*>, previousValue: Any?): Any? {
        // Returns null without decoding only when deserializer.descriptor.b() is false and v() is
        // false; otherwise it decodes through u. previousValue is ignored.
        return if (!deserializer.descriptor.b() && !v()) null else u(deserializer)
    }

    override fun x(descriptor: SerialDescriptor, index: Int): Double {
        return n()
    }

    override fun y(descriptor: p8.Q_2, index: Int): Byte {
        return B()
    }

    override fun z(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer<*>, previousValue: Any?): Any? {
        // Always decodes a fresh value through u; previousValue is ignored.
        return u(deserializer)
    }
}
