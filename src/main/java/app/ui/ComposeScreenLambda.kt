/*
 * Builds one of eleven composable bodies from a single Function2 class. The integer kind, set at
 * construction, picks the body, and first and second carry that body's inputs, such as a
 * NavController, state, host, process, snippet, strings or colors. Each invoke call takes the
 * Composer as p1 and the changed-flags integer as p2. It skips the whole group when the flags and
 * the composer allow it; otherwise it builds layout nodes, caches click or change callbacks inside
 * replace groups, and emits text, buttons, charts or input fields. Every start call is closed by a
 * matching end before invoke returns Unit.
 */
package app.ui

import com.fennono.app.R
import actions.SelectAction
import callbacks.Callback
import chartdata.ChartSeries
import charts.Charts
import collections.Lists
import com.fennono.app.MainActivity
import com.fennono.app.data.Host
import com.fennono.app.data.Snippet
import composable.ComposableLambda
import composable.ComposableLambdas
import draw.Clip
import font.FontFamilies
import graphics.Graphics
import java.util.Arrays
import java.util.Locale
import layout.Arrangements
import layout.ColumnScopeImpl
import layout.Columns
import layout.Padding
import layout.RowScopeImpl
import layout.Rows
import material.Buttons
import material.ColorScheme
import material.ColorSchemeLocals
import material.Texts
import material.ThemeWrapper
import material.Typography
import material.TypographyLocals
import modifier.Alignments
import modifier.BaseModifier
import modifier.ComposedModifiers
import navigation.NavController
import node.NodeUpdaters
import processes.ProcessInfo
import resources.StringResources
import runtime.Composer
import runtime.ComposerMarkers
import runtime.Effects
import runtime.State
import screens.HostAction
import screens.MapEntryAction
import screens.NavAction
import screens.ScreenContents
import screens.StateContent
import screens.ValueFunction
import scroll.Scrolling
import shape.RoundedShapes
import snapshots.StateList
import snapshots.StateMap
import stats.SystemStats
import strings.StringUtils
import theme.AppTheme
import theme.ExtraColors
import theme.Palette
import widgets.Widgets

/**
 * Composable content lambda shared by several screens; [kind] selects which content is emitted.
 */
class ComposeScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 to 9 pick specific bodies, and any other value falls
     * through to the themed wrapper in the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Main input of the chosen body, cast in invoke to the type that branch expects, for example
     * MainActivity for kind 0, Padding for kind 1, a String for kind 2 or a ProcessInfo for kind
     * 8; second is cast the same way, and a mismatched type fails with ClassCastException only
     * when invoke runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Argument order differs from the primary constructor: the NavController is stored in second
     * and kind comes last, matching the branches (0, 3 and 4) that cast second to NavController.
     */
    constructor(navController: NavController, first: Any?, kind: Int) {
        this.kind = kind
        this.second = navController
        this.first = first
    }

    /**
     * Runs the body for kind with p1 as the Composer and p2 as the changed flags; the result is
     * Unit on every path, so callers use it only for its composition side effects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Main activity content: reacts to pending navigation and shows the main screen.
            0 -> {
                val composer = p1 as Composer
                // Changed flags equal to 2 mean nothing changed, so the group may be skipped.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val activity = first as MainActivity
                    // Collects activity.pendingNavigation as state, so a new value recomposes this
                    // body; the value read here is passed to the effect below.
                    val state = Effects.collectAsState(activity.pendingNavigation, composer)
                    val value = state.value as String?
                    composer.startReplaceGroup(1832383047)
                    val changed = composer.changed(state)
                    val navController = second as NavController
                    // Non-short-circuit or makes every changed and changedInstance call run on
                    // each pass, so each records its slot and the slot layout stays the same
                    // between recompositions.
                    val invalid = changed or composer.changedInstance(navController) or composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === ComposerMarkers.empty) {
                        effect = NavigationEffect(navController, activity, state, null)
                        composer.updateRememberedValue(effect)
                    }
                    val block = effect as Function2<Any?, Any?, Any?>
                    composer.end(false)
                    // The pending navigation value goes in as the effect's key argument, next to
                    // the cached block.
                    Effects.launchedEffect(block, composer, value)
                    // The body and footer are emitted after the effect call, in that order, each
                    // with changed flags 0.
                    MainScreen.body(navController, composer, 0)
                    MainScreen.footer(0, composer)
                }
            }
            // Padded column hosting the given content.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.f(BaseModifier.instance, first as Padding)
                    val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // Key hash and local map are read before the node starts, so they describe
                    // this position in the composition; the updaters below write them onto the
                    // node.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, padded)
                    val factory = NodeUpdaters.factory
                    // Starts a reusable node group: a node is created only while inserting,
                    // otherwise the existing node is reused; end(true) after the content closes
                    // this group.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Effects.setNode(NodeUpdaters.setMeasurePolicy, composer, policy)
                    Effects.setNode(NodeUpdaters.setLocals, composer, locals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is written only on insert or when the stored value differs from
                    // the current compoundKeyHash, so an unchanged node gets no write on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composebridge.Outlines.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    Effects.setNode(NodeUpdaters.setModifier, composer, materialized)
                    // Content from second runs in the column scope with flags 6 before end(true)
                    // closes the node, so whatever it emits becomes children of this column.
                    val scope = ColumnScopeImpl.instance
                    (second as ComposableLambda).invoke(scope, composer, 6)
                    composer.end(true)
                }
            }
            // Title with an optional subtitle below it.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = BaseModifier.instance
                    val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, base)
                    val factory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Effects.setNode(NodeUpdaters.setMeasurePolicy, composer, policy)
                    Effects.setNode(NodeUpdaters.setLocals, composer, locals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composebridge.Outlines.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    Effects.setNode(NodeUpdaters.setModifier, composer, materialized)
                    val typographyLocal = TypographyLocals.local
                    // The title style is read from the current Typography local, so whichever
                    // theme encloses this body decides how the title looks.
                    val titleStyle = (composer.consume(typographyLocal) as Typography).title
                    Texts.text(first as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            titleStyle, composer, 0, 3120, 55294)
                    // This replace group wraps the optional subtitle so the slots stay consistent
                    // whether or not it is emitted; a null second shows the title alone.
                    composer.startReplaceGroup(117146689)
                    val subtitle = second as String?
                    if (subtitle != null) {
                        val bodyStyle = (composer.consume(typographyLocal) as Typography).body
                        // The subtitle uses the body style with the color scheme's mutedColor, so
                        // it reads as secondary to the title.
                        Texts.text(subtitle, null, (composer.consume(ColorSchemeLocals.local) as ColorScheme).mutedColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, composer, 0, 3072, 57338)
                    }
                    composer.end(false)
                    // Closes the reusable column node; the replace group above was already closed
                    // by its own end(false).
                    composer.end(true)
                }
            }
            // Button labelled from a string resource.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is resolved from R.string.more_help during composition, so it
                    // follows the current configuration's resources.
                    val label = StringResources.stringResource(R.string.more_help, composer)
                    composer.startReplaceGroup(1373563947)
                    val navController = second as NavController
                    val changed = composer.changedInstance(navController)
                    var action = composer.rememberedValue()
                    // Only the NavController instance is watched: a new State in first paired with
                    // the same NavController keeps the earlier cached action.
                    if (changed || action === ComposerMarkers.empty) {
                        action = NavAction(navController, first as State<*>, 0)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    Widgets.primaryButton(label, onClick, null, null, null, composer, 0, 28)
                }
            }
            // Button acting on a host.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-348498156)
                    val navController = second as NavController
                    val changedNav = composer.changedInstance(navController)
                    val host = first as Host
                    // The action is rebuilt when either the NavController instance or the host
                    // compares changed; HostAction receives the constant 3 along with both.
                    val invalid = changedNav or composer.changed(host)
                    var action = composer.rememberedValue()
                    if (invalid || action === ComposerMarkers.empty) {
                        action = HostAction(navController, host, 3)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    // The button's inner content comes from the shared
                    // ScreenContents.hostActionContent rather than from this instance's fields.
                    Buttons.button(onClick, null, false, null, null, null, null, null, null,
                            ScreenContents.hostActionContent, composer, 805306368, 510)
                }
            }
            // Load chart with the 1m / 5m / 15m load averages below it.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the StateList's current readable list in a single series labelled 1m,
                    // drawn with Palette.loadColor.
                    val series = Lists.singleList(ChartSeries("1m", Palette.loadColor, (first as StateList<*>).readable().list))
                    val chartHeight = 120f
                    composer.startReplaceGroup(-1037554373)
                    // The label formatter watches no inputs, so it is built once on first
                    // composition and reused for as long as this slot exists.
                    var formatter = composer.rememberedValue()
                    if (formatter === ComposerMarkers.empty) {
                        formatter = ValueFunction(3)
                        composer.updateRememberedValue(formatter)
                    }
                    val labelFormatter = formatter as (Any?) -> Any?
                    composer.end(false)
                    // The chart is emitted with a fixed height of 120f, using the cached formatter
                    // for its labels.
                    Charts.lineChart(series, null, chartHeight, null, labelFormatter, null, false, composer, 24960, 106)
                    val stats = second as SystemStats
                    // Example: if the load values print as 0.5, 0.4 and 0.3, the text is "1m 0.5
                    // ·  5m 0.4  ·  15m 0.3", with a middle dot and two spaces on each side
                    // between entries.
                    val summary = "1m " + stats.load1 + "  \u00b7  5m " + stats.load5 + "  \u00b7  15m " + stats.load15
                    val bodyStyle = (composer.consume(TypographyLocals.local) as Typography).body
                    Texts.text(summary, null, (composer.consume(ColorSchemeLocals.local) as ColorScheme).mutedColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530)
                }
            }
            // Button whose content depends on a state and a state list.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(520026364)
                    val state = first as State<*>
                    // Only the State in first is watched; the list from second is captured in the
                    // callback, but a different list instance alone does not rebuild it.
                    val changed = composer.changed(state)
                    var action = composer.rememberedValue()
                    val list = second as StateList<*>
                    if (changed || action === ComposerMarkers.empty) {
                        action = Callback(8, list, state)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    // The button content is itself a remembered composable lambda under a fixed
                    // key, built from the same list and state as the click callback.
                    Buttons.button(onClick, null, false, null, null, null, null, null, null,
                            ComposableLambdas.remember(-1540717675, StateContent(list, state, 0), composer), composer,
                            805306368, 510)
                }
            }
            // Scrollable monospace code block.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Monospace family plus body style gives the block a fixed-width code look.
                    val monospace = FontFamilies.monospace
                    val bodyStyle = (composer.consume(TypographyLocals.local) as Typography).body
                    val sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a,
                            0.0f, 320f, 1)
                    val corner = 10f
                    // The sized modifier is clipped to a 10f rounded shape, combined with the
                    // codeBackground from the ExtraColors in first and Graphics.rectangle, then
                    // made horizontally and vertically scrollable; each axis has its own
                    // rememberScrollState, so the two offsets are independent.
                    val codeModifier = androidx.compose.foundation.layout.a_2.g(Scrolling.verticalScroll(Scrolling.horizontalScroll(androidx.compose.foundation.a_2.b(Clip.clip(sized,
                            RoundedShapes.rounded(corner)), (first as ExtraColors).codeBackground, Graphics.rectangle), Scrolling.rememberScrollState(0, composer, 0, 1)),
                            Scrolling.rememberScrollState(0, composer, 0, 1), 14), corner)
                    // A fixed color value, not read from the theme, so the code text keeps the
                    // same color whichever color scheme is active.
                    val textColor = Graphics.color(4292402921L)
                    Texts.text(second as String, codeModifier, textColor, 0L, null, null, monospace, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 384, 0, 65464)
                }
            }
            // Clickable process row: command and details, then CPU and memory percentages.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val base = BaseModifier.instance
                    val clipped = Clip.clip(androidx.compose.foundation.layout.c_2.a, RoundedShapes.rounded(10f))
                    composer.startReplaceGroup(-230010508)
                    val process = first as ProcessInfo
                    // Only the process is watched; the State in second is captured when the action
                    // is built, and the action is rebuilt when the ProcessInfo compares changed.
                    val changed = composer.changed(process)
                    var action = composer.rememberedValue()
                    if (changed || action === ComposerMarkers.empty) {
                        action = SelectAction(8, process, second as State<*>, false)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as () -> Unit
                    composer.end(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(clipped,
                            false, null, onClick, 7), 6f, 7f)
                    val centerVertically = Alignments.centerVertically
                    // The row centers its children vertically and holds a weighted text column
                    // followed by two percentage texts; the final end(true) closes it.
                    val rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, rowModifier)
                    val factory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    Effects.setNode(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = NodeUpdaters.setLocals
                    Effects.setNode(setLocals, composer, locals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composebridge.Outlines.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    Effects.setNode(setModifier, composer, materialized)
                    // Weight with fill true lets the text column take the space left over after
                    // the two percentage texts.
                    val weighted = RowScopeImpl.instance.weight(base, true)
                    val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, weighted)
                    // Nested reusable node for the column, using the same factory and updaters as
                    // the row; it is closed by the end(true) after the details text, before the
                    // percentages are emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Effects.setNode(setMeasurePolicy, composer, columnPolicy)
                    Effects.setNode(setLocals, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composebridge.Outlines.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Effects.setNode(setModifier, composer, columnModifier)
                    // Show the executable's base name followed by its arguments, cut to 80 characters.
                    val executable = StringUtils.substringBefore(process.command, ' ')
                    // Example: command "/usr/bin/python3 app.py -v" gives executable
                    // "/usr/bin/python3", base name "python3" and remainder " app.py -v", so the
                    // row shows "python3 app.py -v", cut to its first 80 characters.
                    val command = StringUtils.take(80, StringUtils.substringAfterLast('/', executable, executable)
                            + StringUtils.removePrefix(process.command, executable))
                    val monospace = FontFamilies.monospace
                    val typographyLocal = TypographyLocals.local
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).body
                    // One-element arrays feed the varargs of String.format; each slot is filled
                    // just before its own format call.
                    val memoryArgs = arrayOfNulls<Any>(1)
                    val cpuArgs = arrayOfNulls<Any>(1)
                    Texts.text(command, null, 0L, 0L, null, null, monospace, 0L, null, null, 0L, 2, false, 1, 0, null,
                            bodyStyle, composer, 0, 3120, 55230)
                    val details = "pid " + process.pid + " \u00b7 " + process.user + " \u00b7 " + process.status
                    val captionStyle = (composer.consume(typographyLocal) as Typography).caption
                    Texts.text(details, null, (composer.consume(AppTheme.localExtraColors) as ExtraColors).mutedText, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
                    composer.end(true)
                    val locale = Locale.US
                    cpuArgs[0] = process.cpu
                    // Locale.US keeps the decimal separator a dot in every locale: cpu 12.34
                    // becomes "12.3%", where %% emits the literal percent sign.
                    val cpuText = String.format(locale, "%.1f%%", *Arrays.copyOf(cpuArgs, 1))
                    val cpuColor = Palette.cpuColor
                    val cpuStyle = (composer.consume(typographyLocal) as Typography).label
                    val percentWidth = 58f
                    Texts.text(cpuText, androidx.compose.foundation.layout.c_2.n(base, percentWidth), cpuColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cpuStyle, composer, 48, 0, 65528)
                    memoryArgs[0] = process.memory
                    val memoryText = String.format(locale, "%.1f%%", *Arrays.copyOf(memoryArgs, 1))
                    val memoryColor = Palette.memoryColor
                    val memoryStyle = (composer.consume(typographyLocal) as Typography).label
                    Texts.text(memoryText, androidx.compose.foundation.layout.c_2.n(base, percentWidth), memoryColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, memoryStyle, composer, 48, 0, 65528)
                    // Closes the outer row; the column was closed earlier, so the two percentages
                    // sit beside it rather than inside it.
                    composer.end(true)
                }
            }
            // Input fields for a snippet's variables, followed by the rendered snippet.
            9 -> {
                val composer = p1 as Composer
                // The same skip test as the other branches in negated form: the body runs unless
                // the flags equal 2 and the composer is skipping.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.isSkipping()) {
                    val scrolled = Scrolling.verticalScroll(BaseModifier.instance, Scrolling.rememberScrollState(0, composer, 0, 1), 12)
                    // Children are spaced 8f apart, and the column scrolls vertically with its own
                    // remembered scroll state.
                    val policy = Columns.measurePolicy(Arrangements.spacedBy(8f), Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, scrolled)
                    val factory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Effects.setNode(NodeUpdaters.setMeasurePolicy, composer, policy)
                    Effects.setNode(NodeUpdaters.setLocals, composer, locals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composebridge.Outlines.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    Effects.setNode(NodeUpdaters.setModifier, composer, materialized)
                    // An outer replace group around the loop, so a change in the number of
                    // variables does not shift the slots of the preview text that follows.
                    composer.startReplaceGroup(-2018411711)
                    val snippet = first as Snippet
                    val iterator = snippet.variables().iterator()
                    val values = second as StateMap<String, String>
                    while (iterator.hasNext()) {
                        // Each variable is a Pair whose first component is the field name; the
                        // second component is not used here.
                        val name = (iterator.next() as Pair<*, *>).first as String
                        var value = values[name]
                        // A variable with no entry in the map is shown as an empty field instead
                        // of null.
                        if (value == null) {
                            value = ""
                        }
                        composer.startReplaceGroup(-1330694467)
                        // The per-field callback is rebuilt when the map or the name changed; the
                        // inner group is entered once per variable, so slot positions follow the
                        // iteration order of variables().
                        val invalid = composer.changed(values) or composer.changed(name)
                        var onChange = composer.rememberedValue()
                        if (invalid || onChange === ComposerMarkers.empty) {
                            onChange = MapEntryAction(values, name, 1)
                            composer.updateRememberedValue(onChange)
                        }
                        val onValueChange = onChange as (String) -> Unit
                        composer.end(false)
                        Widgets.inputField(value, onValueChange, name, null, null, false, 0, false, 0, true, null, false,
                                composer, 805306368, 0, 3576)
                    }
                    composer.end(false)
                    // The preview is rendered from the same StateMap that each field's
                    // MapEntryAction is built with, so values entered in the fields feed into this
                    // text.
                    val preview = snippet.render(values)
                    val monospace = FontFamilies.monospace
                    val bodyStyle = (composer.consume(TypographyLocals.local) as Typography).body
                    Texts.text(preview, null, (composer.consume(ColorSchemeLocals.local) as ColorScheme).mutedColor, 0L, null,
                            null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65466)
                    // Closes the scrolling column node opened before the loop.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Applies the app theme with the given color scheme around the content.
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Typography and shapes always come from AppTheme; only the color scheme in
                    // first differs between instances.
                    val typography = AppTheme.typography
                    val shapes = AppTheme.shapes
                    val content = second as ComposableLambda
                    // The content from second is rendered inside ThemeWrapper.theme with the
                    // scheme from first.
                    ThemeWrapper.theme(first as ColorScheme, shapes, typography, content, composer, 432)
                }
            }
        }
        // Unit is returned for every kind, including the branches that only skipped their group.
        return Unit
    }
}
