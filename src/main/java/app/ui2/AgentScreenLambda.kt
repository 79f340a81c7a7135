/*
 * Runs as a three-argument composable body whose variant, fixed by the secondary constructor used,
 * selects one of three screens: 0 draws an agent status card, 1 draws a three-item agent menu, and
 * any other value (2 from the Context constructor) draws a ten-item host menu. Each branch starts
 * with the same skip test on the changed bitmask. The click handlers follow one pattern: K() is
 * read, a new handler is built when a watched input reports a change or K() returned U.l_2.a, and
 * the new handler is passed to d0. Each branch casts primary, secondary and tertiary back to the
 * types it expects.
 */
package app.ui2

import com.fennono.app.R
import android.content.Context
import app.common.StateClick
import app.common.StateContent
import app.core.AppContainer
import app.hosts.HostsModel
import app.hosts.ModelClick
import app.menu.ContextClick
import app.theme.AppColors
import app.theme.ThemeLocals
import app.widgets.StatusIndicator
import com.fennono.app.monitor.AgentStatus

/**
 * Composable body shared by the agent card and two dropdown menus; [variant] selects which one runs.
 */
class AgentScreenLambda private constructor(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val scope: f8.c_2,
    val container: AppContainer,
    val statusState: U.X_2,
    val errorState: U.X_2,
    val loadingState: U.X_2,
    val actionState: U.X_2,
    val runningState: U.X_2,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds variant 2, the host menu. The context goes into primary, the model into secondary and
     * the navigator into tertiary, which is the layout the else branch of invoke casts back to. In
     * that branch errorState is used as the menu's expanded state.
     */
    constructor(
        context: Context,
        model: HostsModel,
        navigator: O1.F_2,
        scope: f8.c_2,
        container: AppContainer,
        statusState: U.X_2,
        errorState: U.X_2,
        loadingState: U.X_2,
        actionState: U.X_2,
        runningState: U.X_2,
    ) : this(2, context, model, navigator, scope, container, statusState, errorState, loadingState, actionState, runningState)

    /**
     * Builds variant 0, the status card. The parameter order differs from the field order: the
     * lines list becomes primary, the final two states become secondary and tertiary, and
     * runningState is passed through under its own name. Branch 0 casts primary to e0.q_2 and
     * secondary and tertiary to U.X_2, so other types would throw ClassCastException there.
     */
    constructor(
        lines: e0.q_2,
        statusState: U.X_2,
        errorState: U.X_2,
        loadingState: U.X_2,
        actionState: U.X_2,
        scope: f8.c_2,
        container: AppContainer,
        runningState: U.X_2,
        secondary: U.X_2,
        tertiary: U.X_2,
    ) : this(0, lines, secondary, tertiary, scope, container, statusState, errorState, loadingState, actionState, runningState)

    /**
     * Builds variant 1, the agent menu, with the last parameter moved into primary. Branch 1 casts
     * primary, secondary and tertiary all to U.X_2 and hands them to AgentMenuActionClick.
     */
    constructor(
        scope: f8.c_2,
        container: AppContainer,
        statusState: U.X_2,
        errorState: U.X_2,
        loadingState: U.X_2,
        actionState: U.X_2,
        runningState: U.X_2,
        secondary: U.X_2,
        tertiary: U.X_2,
        primary: U.X_2,
    ) : this(1, primary, secondary, tertiary, scope, container, statusState, errorState, loadingState, actionState, runningState)

    /**
     * Dispatches on variant. o is not read; o1 must be the U.p_2 composer and o2 a Number whose
     * int value is the changed bitmask, otherwise the casts throw. Every branch returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as U.p_2
                // Worked skip test: changed 16 gives 16 and 0x11 = 16, so O() runs instead of the
                // body whenever B() returns true. Changed 17 gives 17 and changed 0 gives 0, so in
                // those cases the body runs regardless of B().
                val changed = (o2 as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows it
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val centerVertically = g0.b_2.l
                    val modifier = g0.n_2.a
                    val arrangement = z.n_2.a
                    // The outer row uses arrangement z.n_2.a with alignment g0.b_2.l. The values
                    // P, m() and the materialized modifier are captured before X() and passed to
                    // the setters that follow.
                    val rowPolicy = z.U_2.a(arrangement, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = g0.a_2.d(composer, modifier)
                    val constructor = E0.i_2.b
                    // This opening sequence repeats unchanged for the text column and for the
                    // action row: first X(), then l(constructor) when O is set or g0() otherwise,
                    // then the measure-policy, locals, hash and modifier setters. All three uses
                    // share the same four setters read from E0.i_2.
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = E0.i_2.e
                    U.d_2.T(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = E0.i_2.d
                    U.d_2.T(setLocals, composer, rowLocals)
                    val setHash = E0.i_2.f
                    // The hash setter runs only when O is set or K() differs from rowHash, so a
                    // matching hash skips the call.
                    if (composer.O || composer.K() != rowHash) {
                        composebridge.Outlines.w(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = E0.i_2.c
                    U.d_2.T(setModifier, composer, rowModifier)
                    val rowScopeInstance = z.W_2.a
                    // A missing status counts as zero alerts, so the alert branches below cannot
                    // fire before a status is present.
                    val status = statusState.value as AgentStatus?
                    val alertCount: Int
                    if (status != null) {
                        alertCount = status.alertCount
                    } else {
                        alertCount = 0
                    }
                    // The dot colour follows a fixed precedence: an error message wins, then any
                    // alert, then a present status gives ok, and idle applies only when there is
                    // neither a status nor an error. For example, an error with 3 alerts still
                    // takes the first branch, while a status with 0 alerts and no error gives ok.
                    // Each branch opens its own T key, and the single p(false) after the chain
                    // serves all four. Idle is the only colour converted through value.toLong().
                    val dotColor: Long
                    if (errorState.value as String? != null) {
                        composer.T(-988447009)
                        dotColor = (composer.k(ThemeLocals.localColors) as AppColors).alert
                    } else if (alertCount > 0) {
                        composer.T(-988445761)
                        dotColor = (composer.k(ThemeLocals.localColors) as AppColors).alert
                    } else if (statusState.value as AgentStatus? != null) {
                        composer.T(-988444387)
                        dotColor = (composer.k(ThemeLocals.localColors) as AppColors).ok
                    } else {
                        composer.T(-988443393)
                        dotColor = (composer.k(ThemeLocals.localColors) as AppColors).idle.value.toLong()
                    }
                    composer.p(false)
                    // The last argument is true only when at least one alert is counted, whichever
                    // colour branch ran. An error with 0 alerts therefore gets the alert colour
                    // with false here.
                    StatusIndicator.statusDot(0.0f, 0, 4, dotColor, composer, alertCount > 0)
                    z.f_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, 10f))
                    val columnModifier = rowScopeInstance.a(modifier, true)
                    val columnPolicy = z.u_2.a(z.n_2.c, g0.b_2.n, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = g0.a_2.d(composer, columnModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    U.d_2.T(setMeasurePolicy, composer, columnPolicy)
                    U.d_2.T(setLocals, composer, columnLocals)
                    if (composer.O || composer.K() != columnHash) {
                        composebridge.Outlines.w(columnHash, composer, columnHash, setHash)
                    }
                    U.d_2.T(setModifier, composer, columnMaterialized)
                    // The title uses the same precedence as the dot: the raw error text first,
                    // then the not_connected string, then agent_card_alerts formatted with the
                    // count (2 alerts fills its one argument with 2), and otherwise agent_card_ok.
                    // The error branch calls p(false) before reading the text, while the other
                    // branches call it after loading the string.
                    val title: String
                    if (errorState.value as String? != null) {
                        composer.T(1957416097)
                        composer.p(false)
                        title = (errorState.value as String?)!!
                    } else if (statusState.value as AgentStatus? == null) {
                        composer.T(1957418115)
                        title = M8.h_2.E(R.string.not_connected, composer)
                        composer.p(false)
                    } else if (alertCount > 0) {
                        composer.T(1957421066)
                        title = M8.h_2.F(R.string.agent_card_alerts, arrayOf<Any>(alertCount), composer)
                        composer.p(false)
                    } else {
                        composer.T(1957424027)
                        title = M8.h_2.E(R.string.agent_card_ok, composer)
                        composer.p(false)
                    }
                    val typographyLocal = Q.k4.a
                    val titleStyle = (composer.k(typographyLocal) as Q.j4).i
                    Q.c4.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65534)
                    val agentInfo = statusState.value as AgentStatus?
                    composer.T(1957429071)
                    // The version line appears only when a status is present. For example, version
                    // 0.3 with summary "ok" gives "fennono-agent 0.3 · ok". T and p(false) run
                    // whether or not the status is null.
                    if (agentInfo != null) {
                        val versionLine = "fennono-agent " + agentInfo.version + " \u00b7 " + agentInfo.summary
                        val infoStyle = (composer.k(typographyLocal) as Q.j4).l
                        Q.c4.b(versionLine, null, (composer.k(Q.W_2.a) as Q.U_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, infoStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.T(-988416117)
                    // The progress indicator is drawn only while loadingState holds true. The
                    // value is cast to a non-null Boolean, so a null would throw rather than hide
                    // the indicator.
                    if (loadingState.value as Boolean) {
                        Q.o2_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 18f), 0L, 2f, 0L, 0, composer, 390, 26)
                    }
                    composer.p(false)
                    composer.p(true)
                    val actionsModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 6f, 0.0f, 0.0f, 13)
                    val actionsPolicy = z.U_2.a(arrangement, g0.b_2.k, composer, 0)
                    val actionsHash = composer.P
                    val actionsLocals = composer.m()
                    val actionsMaterialized = g0.a_2.d(composer, actionsModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.g0()
                    }
                    U.d_2.T(setMeasurePolicy, composer, actionsPolicy)
                    U.d_2.T(setLocals, composer, actionsLocals)
                    if (composer.O || composer.K() != actionsHash) {
                        composebridge.Outlines.w(actionsHash, composer, actionsHash, setHash)
                    }
                    U.d_2.T(setModifier, composer, actionsMaterialized)
                    composer.T(-988409268)
                    // The action handler is rebuilt when the f check on actionState or the h
                    // checks on scope or container report a change, or when K() returned the empty
                    // sentinel. It captures primary as the lines list and secondary as an extra
                    // state. Its button is enabled only while runningState is false, so it stays
                    // disabled until that state turns false again.
                    val actionChanged = composer.f(actionState) or composer.h(scope) or composer.h(container)
                    var actionClick = composer.K()
                    val empty = U.l_2.a
                    if (actionChanged || actionClick === empty) {
                        val lines = primary as e0.q_2
                        val extraState = secondary as U.X_2
                        actionClick = AgentActionClick(container, actionState, runningState, extraState, lines, scope)
                        composer.d0(actionClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val actionCallback = actionClick as Function0<Unit>
                    composer.p(false)
                    Q.d1_2.i(actionCallback, null, !(runningState.value as Boolean), null, null, null, null, null, null,
                        AgentCardComposables.firstLabel, composer, 805306368, 506)
                    // No input is checked for the toggle, so its StateClick over tertiary with
                    // code 22 is built only when K() returns the sentinel and is reused otherwise.
                    // The toggle button receives false in the position where the action button
                    // receives its enabled flag.
                    composer.T(-988404810)
                    var toggleClick = composer.K()
                    if (toggleClick === empty) {
                        val toggledState = tertiary as U.X_2
                        toggleClick = StateClick(toggledState, 22)
                        composer.d0(toggleClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val toggleCallback = toggleClick as Function0<Unit>
                    composer.p(false)
                    Q.d1_2.i(toggleCallback, null, false, null, null, null, null, null, null, AgentCardComposables.secondLabel,
                        composer, 805306374, 510)
                    composer.p(true)
                    // Each entry of primary is drawn as its own text line, in list order, with the
                    // typography l style. An empty list draws nothing, and any entry that is not a
                    // String makes the cast throw.
                    val lines = primary as e0.q_2
                    if (!lines.isEmpty()) {
                        val iterator = lines.listIterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                break
                            }
                            Q.c4.b(iterator.next() as String, null, 0L, 0L, null, null, S0.r_2.c, 0L, null, null, 0L, 0,
                                false, 0, 0, null, (composer.k(Q.k4.a) as Q.j4).l, composer, 0, 0, 65470)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val composer = o1 as U.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The agent menu draws three items in order: a fixed first item, a second
                    // whose label is built from loadingState, and a third wired to
                    // AgentMenuActionClick.
                    val firstText = AgentMenuComposables.firstText
                    composer.T(-913157529)
                    // The first handler, a StatePairClick over statusState and errorState with
                    // code 7, watches no inputs. It is built only when the slot read returns the
                    // sentinel and is reused otherwise.
                    var firstClick = composer.K()
                    val empty = U.l_2.a
                    if (firstClick === empty) {
                        firstClick = StatePairClick(statusState, errorState, 7)
                        composer.d0(firstClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val firstCallback = firstClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(firstText, firstCallback, null, AgentMenuComposables.firstIcon, null, false, null, null, null,
                        composer, 3126, 500)
                    // The second label is not fixed text: it wraps StateContent over loadingState
                    // with code 16 under key 1854141824. Its handler pairs statusState with
                    // loadingState under code 8 and is likewise built only on the sentinel.
                    val secondText = c0.f_2.b(1854141824, StateContent(loadingState, 16), composer)
                    composer.T(-913150289)
                    var secondClick = composer.K()
                    if (secondClick === empty) {
                        secondClick = StatePairClick(statusState, loadingState, 8)
                        composer.d0(secondClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val secondCallback = secondClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(secondText, secondCallback, null, null, null, false, null, null, null, composer, 54, 508)
                    val thirdText = AgentMenuComposables.thirdText
                    composer.T(-913146273)
                    // The third handler depends only on scope and container, and a change in
                    // either rebuilds it with six state holders. In this branch primary is cast to
                    // U.X_2, a value only the variant 1 constructor supplies.
                    val thirdChanged = composer.h(scope) or composer.h(container)
                    var thirdClick = composer.K()
                    if (thirdChanged || thirdClick === empty) {
                        val secondaryState = secondary as U.X_2
                        val tertiaryState = tertiary as U.X_2
                        val primaryState = primary as U.X_2
                        val click = AgentMenuActionClick(statusState, scope, actionState, runningState, secondaryState,
                            tertiaryState, container, primaryState)
                        composer.d0(click)
                        thirdClick = click
                    }
                    @Suppress("UNCHECKED_CAST")
                    val thirdCallback = thirdClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(thirdText, thirdCallback, null, AgentMenuComposables.thirdIcon, null, false, null, null, null,
                        composer, 3078, 500)
                }
                return Unit
            }
            else -> {
                val composer = o1 as U.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val firstText = HostMenuComposables.firstText
                    composer.T(1712600016)
                    // In this branch primary holds the Context and secondary the HostsModel. The
                    // first handler is rebuilt when the context changes and hands the context,
                    // expandedState and loadingState to ContextClick with code 7.
                    val context = primary as Context
                    val contextChanged = composer.h(context)
                    var firstClick = composer.K()
                    val empty = U.l_2.a
                    // errorState is named expandedState here because eight of the ten handlers
                    // receive it; the sixth and seventh do not.
                    val expandedState = errorState
                    if (contextChanged || firstClick === empty) {
                        firstClick = ContextClick(context, expandedState, loadingState, 7)
                        composer.d0(firstClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val firstCallback = firstClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(firstText, firstCallback, null, HostMenuComposables.firstIcon, null, false, null, null, null,
                        composer, 3078, 500)
                    val secondText = HostMenuComposables.secondText
                    composer.T(1712610566)
                    val contextChangedAgain = composer.h(context)
                    val model = secondary as HostsModel
                    // The second item reuses ContextClick with a different argument order (model
                    // first, context last) and code 8. It is rebuilt when either the context or
                    // the model changes.
                    val secondChanged = contextChangedAgain or composer.h(model)
                    var secondClick = composer.K()
                    if (secondChanged || secondClick === empty) {
                        secondClick = ContextClick(model, expandedState, context, 8)
                        composer.d0(secondClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val secondCallback = secondClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(secondText, secondCallback, null, HostMenuComposables.secondIcon, null, false, null, null, null,
                        composer, 3078, 500)
                    val thirdText = HostMenuComposables.thirdText
                    composer.T(1712620721)
                    // The third, fourth and fifth items all build NavigatorClick over the
                    // navigator, the model and expandedState, and differ only in their codes 0, 1
                    // and 2. Each one is rebuilt when the navigator or the model changes.
                    val navigator = tertiary as O1.F_2
                    val thirdChanged = composer.h(navigator) or composer.h(model)
                    var thirdClick = composer.K()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = NavigatorClick(navigator, model, expandedState, 0)
                        composer.d0(thirdClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val thirdCallback = thirdClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(thirdText, thirdCallback, null, HostMenuComposables.thirdIcon, null, false, null, null, null,
                        composer, 3078, 500)
                    val fourthText = HostMenuComposables.fourthText
                    composer.T(1712627919)
                    val fourthChanged = composer.h(navigator) or composer.h(model)
                    var fourthClick = composer.K()
                    if (fourthChanged || fourthClick === empty) {
                        fourthClick = NavigatorClick(navigator, model, expandedState, 1)
                        composer.d0(fourthClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val fourthCallback = fourthClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(fourthText, fourthCallback, null, HostMenuComposables.fourthIcon, null, false, null, null, null,
                        composer, 3078, 500)
                    val fifthText = HostMenuComposables.fifthText
                    composer.T(1712635890)
                    val fifthChanged = composer.h(navigator) or composer.h(model)
                    var fifthClick = composer.K()
                    if (fifthChanged || fifthClick === empty) {
                        fifthClick = NavigatorClick(navigator, model, expandedState, 2)
                        composer.d0(fifthClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val fifthCallback = fifthClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(fifthText, fifthCallback, null, HostMenuComposables.fifthIcon, null, false, null, null, null,
                        composer, 3078, 500)
                    val sixthText = HostMenuComposables.sixthText
                    composer.T(1712643116)
                    // The sixth and seventh items use ScopedClick with codes 3 and 4 and share the
                    // same three dependencies: scope, container and statusState.
                    val scopeChanged = composer.h(scope)
                    val scopeOrContainerChanged = scopeChanged or composer.h(container)
                    val sixthChanged = scopeOrContainerChanged or composer.f(statusState)
                    var sixthClick = composer.K()
                    if (sixthChanged || sixthClick === empty) {
                        sixthClick = ScopedClick(scope, container, statusState, 3)
                        composer.d0(sixthClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val sixthCallback = sixthClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(sixthText, sixthCallback, null, HostMenuComposables.sixthIcon, null, false, null, null, null,
                        composer, 3078, 500)
                    val seventhText = HostMenuComposables.seventhText
                    composer.T(1712651628)
                    val seventhChanged = composer.h(scope) or composer.h(container) or composer.f(statusState)
                    var seventhClick = composer.K()
                    if (seventhChanged || seventhClick === empty) {
                        seventhClick = ScopedClick(scope, container, statusState, 4)
                        composer.d0(seventhClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val seventhCallback = seventhClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(seventhText, seventhCallback, null, HostMenuComposables.seventhIcon, null, false, null, null, null,
                        composer, 3078, 500)
                    val eighthText = HostMenuComposables.eighthText
                    composer.T(1712660119)
                    // The eighth and tenth items pair expandedState with actionState (code 9) and
                    // with runningState (code 10). They check no inputs, so each handler is
                    // created only when K() returns the sentinel.
                    var eighthClick = composer.K()
                    if (eighthClick === empty) {
                        eighthClick = StatePairClick(expandedState, actionState, 9)
                        composer.d0(eighthClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val eighthCallback = eighthClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(eighthText, eighthCallback, null, HostMenuComposables.eighthIcon, null, false, null, null, null,
                        composer, 3126, 500)
                    val ninthText = HostMenuComposables.ninthText
                    composer.T(1712666424)
                    // ModelClick takes its code (10) as the first argument, unlike the other
                    // handlers, and is rebuilt only when the model changes.
                    val modelChanged = composer.h(model)
                    var ninthClick = composer.K()
                    if (modelChanged || ninthClick === empty) {
                        ninthClick = ModelClick(10, model, expandedState)
                        composer.d0(ninthClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val ninthCallback = ninthClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(ninthText, ninthCallback, null, HostMenuComposables.ninthIcon, null, false, null, null, null,
                        composer, 3078, 500)
                    val tenthText = HostMenuComposables.tenthText
                    composer.T(1712672594)
                    var tenthClick = composer.K()
                    if (tenthClick === empty) {
                        tenthClick = StatePairClick(expandedState, runningState, 10)
                        composer.d0(tenthClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val tenthCallback = tenthClick as Function0<Unit>
                    composer.p(false)
                    Q.o_2.b(tenthText, tenthCallback, null, HostMenuComposables.tenthIcon, null, false, null, null, null,
                        composer, 3126, 500)
                }
                return Unit
            }
        }
    }
}
