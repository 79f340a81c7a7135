/*
 * Supplies four composable bodies from one class. The constructor that is used fixes variant and
 * spreads its arguments over the shared fields, and f dispatches on that number each time it is
 * invoked with a receiver, a composer and change flags. Variant 0 builds a plan picker with a
 * confirm button, variant 1 (settingsContent) a scrolling settings column, variant 2 ten host menu
 * items, and variant 3 a container card with status chips and its own dropdown. Every branch first
 * tests the flags and may skip, then emits nested layout nodes in one fixed order. Its click
 * callbacks are kept in composer slots and rebuilt only when the inputs they capture report a
 * change.
 */
package app.ui2

import com.fennono.app.R
import composebridge.BorderModifierNodeElement
import composebridge.FillElement
import app.actions.SelectAction
import app.actions.VersionClickAction
import app.billing.Plan as PlanOption
import app.callbacks.ActivityActionHandler
import app.ui2.StateSetter
import app.components.Components
import app.handlers.ActivityToggleHandler
import app.settings.AppSettings
import app.theme.AppColors
import app.theme.StatusColors
import app.theme.ThemeLocals
import app.viewmodel.MainViewModel
import com.fennono.app.MainActivity
import com.fennono.app.data.Host
import com.fennono.app.tools.DockerContainer
import com.fennono.app.tools.DockerStat

/**
 * Composable content lambdas. [variant] selects the content:
 * 0 option list screen, 1 settings screen, 2 host dropdown menu, 3 container card.
 */
class UiContentLambda : F6.o_2 {
    /**
     * Set once by the constructor and never changed. f routes 0 to the plan picker, 1 to
     * settingsContent and 2 to the host menu; every other value falls into the else branch, which
     * the constructors only reach with 3 for the container card.
     */
    @JvmField
    val variant: Int
    /**
     * Shared by all four variants. Each branch includes it in the change checks that decide
     * whether a stored handler must be rebuilt, and settings also reads billing from it.
     */
    @JvmField
    val viewModel: MainViewModel
    /**
     * subject, extra and owner are untyped slots whose meaning depends on variant, and each branch
     * casts them back. Variant 0: Boolean state, error-text state, activity. Variant 1: scope, nav
     * controller, activity. Variant 2: nav controller, host, scope. Variant 3: container, parent
     * state, nullable stat. primaryState holds the options list (0), the settings (1) or the menu
     * state (2, 3). A mismatched cast throws ClassCastException during composition, so any new
     * constructor must keep this mapping.
     */
    @JvmField
    val subject: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val owner: Any?
    @JvmField
    val primaryState: U.X_2
    /**
     * Holds the selected option id (0), the server URL text (1), the dialog state that is paired
     * with the menu state for the last menu item (2), or the action state handed to the container
     * menu content (3).
     */
    @JvmField
    val secondaryState: U.X_2

    /**
     * Host menu variant 2. navController goes to subject, host to extra and scope to owner.
     * menuState is captured by nine of the ten item handlers; dialogState is captured only by the
     * last one.
     */
    constructor(viewModel: MainViewModel, navController: O1.F_2, host: Host, scope: f8.c_2, menuState: U.X_2, dialogState: U.X_2) {
        variant = 2
        this.viewModel = viewModel
        this.subject = navController
        extra = host
        this.owner = scope
        primaryState = menuState
        secondaryState = dialogState
    }

    /**
     * Plan picker variant 0. The options list and the selected id become primaryState and
     * secondaryState. loadingState is stored in subject and is the Boolean tested before the list;
     * errorState is stored in extra and read as nullable text.
     */
    constructor(optionsState: U.X_2, selectedState: U.X_2, viewModel: MainViewModel, activity: MainActivity, loadingState: U.X_2, errorState: U.X_2) {
        variant = 0
        primaryState = optionsState
        secondaryState = selectedState
        this.viewModel = viewModel
        this.owner = activity
        this.subject = loadingState
        extra = errorState
    }

    /**
     * Container card variant 3. stat may be null; then the CPU and RAM chips are left out.
     * parentState is cast back from extra only when the dropdown content is built.
     */
    constructor(container: DockerContainer, menuState: U.X_2, parentState: C.A_2, viewModel: MainViewModel, actionState: U.X_2, stat: DockerStat?) {
        variant = 3
        this.subject = container
        primaryState = menuState
        extra = parentState
        this.viewModel = viewModel
        secondaryState = actionState
        this.owner = stat
    }

    /**
     * Settings variant 1. serverState must hold a nullable String, because settingsContent reads
     * its value as the text-field content and also hands the state object to the save handler.
     */
    constructor(scope: f8.c_2, viewModel: MainViewModel, activity: MainActivity, navController: O1.F_2, settingsState: U.X_2, serverState: U.X_2) {
        variant = 1
        this.subject = scope
        this.viewModel = viewModel
        this.owner = activity
        extra = navController
        primaryState = settingsState
        secondaryState = serverState
    }

    /**
     * Emits the variant 1 column in a fixed order: theme choice, text size slider, three switches,
     * a system switch, an always-on link switch, the plan row, a block from a.a_2.b, the server
     * URL with a save button, and the about row. Every setting is read from primaryState.value
     * cast to AppSettings, so that state must hold AppSettings or the cast throws.
     */
    private fun settingsContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = receiver as z.M
        val composer = composerArg as U.p_2
        val changedFlags = (changedArg as Number).toInt()
        // When changedFlags masked by 6 is zero, the padding bit is derived: 4 if
        // composer.f(padding) is true, else 2. The body is skipped via O() only when the merged
        // flags masked by 0x13 equal 18 and composer.B() is true. For example, changedFlags 16
        // with f false gives 16 or 2 = 18, so skipping then depends on B(). changedFlags 0 with f
        // false gives 2, which never equals 18, so the body is emitted.
        if (((if ((changedFlags and 6) == 0) changedFlags or (if (composer.f(padding)) 4 else 2) else changedFlags) and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val modifier = g0.n_2.a
            // The column modifier wraps, in order, the caller's padding, the scroll modifier from
            // r6.A_2.o, 16 passed to a_2.i and 32 passed to a_2.k. Each call wraps the previous
            // result, so reordering them changes where the insets apply.
            val columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.i(r6.A_2.t(androidx.compose.foundation.layout.a_2.f(modifier,
                    padding), r6.A_2.o(0, composer, 0, 1)), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7)
            val columnPolicy = z.u_2.a(z.n_2.c, g0.b_2.n, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = g0.a_2.d(composer, columnModifier)
            val nodeConstructor = E0.i_2.b
            // Every layout node in this file follows one sequence. It reads the key and locals and
            // materializes the modifier, then calls X. Next it calls l with the node constructor
            // when composer.O is true, or g0 otherwise. Then it applies the measure policy, the
            // locals, the key and finally the modifier, and the node ends with p(true) after its
            // children. All later nodes repeat this order.
            composer.X()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = E0.i_2.e
            U.d_2.T(setMeasurePolicy, composer, columnPolicy)
            val setLocals = E0.i_2.d
            U.d_2.T(setLocals, composer, columnLocals)
            val setCompositeKey = E0.i_2.f
            // The key setter runs only when composer.O is true or the value from K() differs from
            // columnKey; otherwise the stored key is left alone.
            if (composer.O || composer.K() != columnKey) {
                composebridge.Outlines.w(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = E0.i_2.c
            U.d_2.T(setModifier, composer, columnMaterialized)
            // Section titles are resolved from string resources through M8.h_2.E with the current
            // composer, so they follow the active locale.
            Components.SectionHeader(M8.h_2.E(R.string.settings_appearance, composer), null, null, composer, 0, 6)
            val centerVertically = g0.b_2.l
            // A row for the theme heading, vertically centred: the dark mode icon, a 12-wide
            // spacer and the label. It is closed by the p(true) right after the label.
            val rowPolicy = z.U_2.a(z.n_2.a, centerVertically, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = g0.a_2.d(composer, modifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            U.d_2.T(setMeasurePolicy, composer, rowPolicy)
            U.d_2.T(setLocals, composer, rowLocals)
            if (composer.O || composer.K() != rowKey) {
                composebridge.Outlines.w(rowKey, composer, rowKey, setCompositeKey)
            }
            U.d_2.T(setModifier, composer, rowMaterialized)
            // Icon is built once and cached
            var darkModeIcon = B8.m_2.b
            if (darkModeIcon == null) {
                // The vector is named "Outlined.DarkMode" and gets a solid fill from n0.u_2.b. Its
                // two groups of path commands, each ending in f(), are added to the builder in one
                // call before build.
                val builder = t0.d_2("Outlined.DarkMode", false)
                val fill = n0.S_2(n0.u_2.b)
                val path = U.Q0_2(6, false)
                path.m(9.37f, 5.51f)
                path.g(9.19f, 6.15f, 9.1f, 6.82f, 9.1f, 7.5f)
                path.h(0.0f, 4.08f, 3.32f, 7.4f, 7.4f, 7.4f)
                path.h(0.68f, 0.0f, 1.35f, -0.09f, 1.99f, -0.27f)
                path.g(17.45f, 17.19f, 14.93f, 19.0f, 12.0f, 19.0f)
                path.h(-3.86f, 0.0f, -7.0f, -3.14f, -7.0f, -7.0f)
                path.g(5.0f, 9.07f, 6.81f, 6.55f, 9.37f, 5.51f)
                path.f()
                path.m(12.0f, 3.0f)
                path.h(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                path.q(4.03f, 9.0f, 9.0f, 9.0f)
                path.q(9.0f, -4.03f, 9.0f, -9.0f)
                path.h(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f)
                path.h(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f)
                path.h(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
                path.h(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f)
                path.g(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f)
                path.k(12.0f, 3.0f)
                path.f()
                t0.d_2.a(builder, path.a, fill)
                darkModeIcon = builder.b()
                B8.m_2.b = darkModeIcon
            }
            // The tint is read from the colour scheme local at call time, so the icon follows
            // theme changes even though the vector itself is cached.
            val iconTint = (composer.k(Q.W_2.a) as Q.U_2).a
            // The array is allocated here but filled only after the heading row is closed, once
            // each label has been resolved. r6.o_2.w0 then turns it into the list passed to
            // ChoiceSelector.
            val themeOptions = arrayOfNulls<q6.k_2>(3)
            Q.T0_2.a(darkModeIcon, null, null, iconTint, composer, 48, 4)
            z.f_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, 12f))
            Q.c4.b(M8.h_2.E(R.string.settings_theme, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070)
            composer.p(true)
            z.f_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8f))
            val darkLabel = M8.h_2.E(R.string.settings_theme_dark, composer)
            // Each option pairs a fixed key ("dark", "light" or "system") with a resource label,
            // so translating a label never changes its key.
            themeOptions[0] = q6.k_2("dark", darkLabel)
            val lightLabel = M8.h_2.E(R.string.settings_theme_light, composer)
            themeOptions[1] = q6.k_2("light", lightLabel)
            val systemLabel = M8.h_2.E(R.string.settings_theme_system, composer)
            themeOptions[2] = q6.k_2("system", systemLabel)
            val themeOptionList = r6.o_2.w0(themeOptions)
            // Each row re-reads settingsState.value rather than keeping one copy, so each row
            // reads the current AppSettings field it shows.
            val settingsState: U.R0_2 = primaryState
            val themeMode = (settingsState.value as AppSettings).themeMode
            composer.T(-2135406953)
            val scope = subject as f8.c_2
            val scopeChanged = composer.h(scope)
            val viewModel = this.viewModel
            val themeInvalid = scopeChanged or composer.h(viewModel)
            // The handler kept from the previous pass is reused unless scope or viewModel reports
            // a change through h, or the slot still holds the empty marker. In either of those
            // cases a new SettingChangeHandler is built and stored with d0.
            var themeHandler = composer.K()
            val empty = U.l_2.a
            if (themeInvalid || themeHandler === empty) {
                // Index 0 marks the theme handler. Font size uses 1 and the three switches use 2,
                // 3 and 4, all with the same captured scope and viewModel.
                themeHandler = SettingChangeHandler(scope, viewModel, 0)
                composer.d0(themeHandler)
            }
            val onThemeChange = themeHandler as F6.k_2
            composer.p(false)
            Components.ChoiceSelector(themeOptionList, themeMode, onThemeChange, null, composer, 0, 8)
            Components.SectionHeader(M8.h_2.E(R.string.settings_terminal, composer), null, null, composer, 0, 6)
            // The heading is formatted with the current fontSize as its only argument, so the
            // number beside the slider follows the setting.
            Q.c4.b(M8.h_2.F(R.string.settings_font_size, arrayOf<Any?>((settingsState.value as AppSettings).fontSize), composer), null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(Q.k4.a) as Q.j4).k, composer, 0, 0, 65534)
            val fontSize = (settingsState.value as AppSettings).fontSize
            composer.T(-2135398174)
            val fontSizeInvalid = composer.h(scope) or composer.h(viewModel)
            var fontSizeHandler = composer.K()
            if (fontSizeInvalid || fontSizeHandler === empty) {
                fontSizeHandler = SettingChangeHandler(scope, viewModel, 1)
                composer.d0(fontSizeHandler)
            }
            val onFontSizeChange = fontSizeHandler as F6.k_2
            composer.p(false)
            // The slider gets fontSize, the handler with index 1, and the bounds 8f and 24f
            // wrapped by L6.a_2.
            Q.a3.b(fontSize, onFontSizeChange, null, false, L6.a_2(8.0f, 24.0f), 15, null, null, null, composer, 196608)
            val hintedLabel = M8.h_2.E(R.string.settings_keep_screen_on, composer)
            val hintedOption = (settingsState.value as AppSettings).hintedOption
            composer.T(-2135392549)
            val hintedInvalid = composer.h(scope) or composer.h(viewModel)
            var hintedHandler = composer.K()
            if (hintedInvalid || hintedHandler === empty) {
                hintedHandler = SettingChangeHandler(scope, viewModel, 2)
                composer.d0(hintedHandler)
            }
            val onHintedChange = hintedHandler as F6.k_2
            composer.p(false)
            // Only this switch passes a second text line; the plain and extra switches pass null
            // in that position.
            Components.SwitchRow(hintedLabel, hintedOption, onHintedChange, M8.h_2.E(R.string.settings_keep_screen_on_summary, composer), null, false, composer, 0, 48)
            val plainLabel = M8.h_2.E(R.string.settings_extra_keys, composer)
            val plainOption = (settingsState.value as AppSettings).plainOption
            composer.T(-2135386306)
            val plainInvalid = composer.h(scope) or composer.h(viewModel)
            var plainHandler = composer.K()
            if (plainInvalid || plainHandler === empty) {
                plainHandler = SettingChangeHandler(scope, viewModel, 3)
                composer.d0(plainHandler)
            }
            val onPlainChange = plainHandler as F6.k_2
            composer.p(false)
            Components.SwitchRow(plainLabel, plainOption, onPlainChange, null, null, false, composer, 0, 56)
            val extraLabel = M8.h_2.E(R.string.settings_vibrate_keys, composer)
            val extraOption = (settingsState.value as AppSettings).extraOption
            composer.T(-2135381767)
            val extraInvalid = composer.h(scope) or composer.h(viewModel)
            var extraHandler = composer.K()
            if (extraInvalid || extraHandler === empty) {
                extraHandler = SettingChangeHandler(scope, viewModel, 4)
                composer.d0(extraHandler)
            }
            val onExtraChange = extraHandler as F6.k_2
            composer.p(false)
            Components.SwitchRow(extraLabel, extraOption, onExtraChange, null, null, false, composer, 0, 56)
            Components.SectionHeader(M8.h_2.E(R.string.settings_security, composer), null, null, composer, 0, 6)
            val systemOptionLabel = M8.h_2.E(R.string.settings_app_lock, composer)
            val systemOption = (settingsState.value as AppSettings).systemOption
            composer.T(-2135375130)
            // In this variant owner is the activity. The system switch handler captures it
            // together with scope and viewModel, and is rebuilt if any of the three changes.
            val activity = owner as MainActivity
            val systemInvalid = composer.h(activity) or composer.h(scope) or composer.h(viewModel)
            var systemHandler = composer.K()
            if (systemInvalid || systemHandler === empty) {
                systemHandler = ActivityToggleHandler(activity, scope, viewModel, 3)
                composer.d0(systemHandler)
            }
            val onSystemChange = systemHandler as F6.k_2
            composer.p(false)
            Components.SwitchRow(systemOptionLabel, systemOption, onSystemChange, M8.h_2.E(R.string.settings_app_lock_summary, composer), l2.e_2.v(), false, composer, 0, 32)
            val linkLabel = M8.h_2.E(R.string.settings_notifications, composer)
            composer.T(-2135363711)
            // The link switch always shows true. Its handler captures only the activity, so it is
            // rebuilt only when the activity instance changes.
            val activityChanged = composer.h(activity)
            var linkHandler = composer.K()
            if (activityChanged || linkHandler === empty) {
                linkHandler = ActivityActionHandler(activity, 1)
                composer.d0(linkHandler)
            }
            val onLinkChange = linkHandler as F6.k_2
            composer.p(false)
            Components.SwitchRow(linkLabel, true, onLinkChange, M8.h_2.E(R.string.settings_notifications_summary, composer), q2.a_2.V(), false, composer, 48, 32)
            Components.SectionHeader(M8.h_2.E(R.string.settings_assistant_section, composer), null, null, composer, 0, 6)
            val planTitle = M8.h_2.E(R.string.ai_title, composer)
            val planIcon = Components.subscriptionIcon()
            val billing = viewModel.billing
            // planName comes from billing.currentPlan() each pass. The suffix below depends on
            // billing.isPremium() at the same moment.
            val planName = billing.currentPlan().name
            composer.T(-2135353401)
            // If isPremium() is true the suffix is empty and only the plan name shows. Otherwise
            // A8.b_2.f builds it from " · " and a resource string, so a plan named Basic shows
            // Basic followed by that suffix. The resource lookup happens only in that branch,
            // inside its own group.
            val planSuffix = if (billing.isPremium()) "" else A8.b_2.f(" \u00b7 ", M8.h_2.E(R.string.settings_plan_limited, composer))
            composer.p(false)
            val planText = planName + planSuffix
            val planColor = AppColors.infoAccent
            composer.T(-2135350562)
            // In this variant extra is the nav controller. The plan row handler captures only it,
            // with index 11, and is rebuilt when the controller changes.
            val navController = extra as O1.F_2
            val navChanged = composer.h(navController)
            var navHandler = composer.K()
            if (navChanged || navHandler === empty) {
                navHandler = NavigateHandler(navController, 11)
                composer.d0(navHandler)
            }
            val onPlanClick = navHandler as F6.a_2
            composer.p(false)
            Components.InfoRow(planTitle, planIcon, planText, planColor, null, onPlanClick, composer, 0, 16)
            Components.SectionHeader(M8.h_2.E(R.string.settings_terminal_theme, composer), null, null, composer, 0, 6)
            a.a_2.b(0, composer)
            Components.SectionHeader(M8.h_2.E(R.string.settings_server_section, composer), null, null, composer, 0, 6)
            val serverState = secondaryState
            // serverUrl may be null and is passed unchanged to TextInput as the current text.
            val serverUrl = serverState.value as String?
            composer.T(-2135342833)
            // No input is checked here, so the StateSetter bound to serverState is created on the
            // first pass and then kept for as long as the slot lives.
            var serverHandler = composer.K()
            if (serverHandler === empty) {
                serverHandler = StateSetter(serverState, 6)
                composer.d0(serverHandler)
            }
            val onServerChange = serverHandler as F6.k_2
            composer.p(false)
            Components.TextInput(serverUrl, onServerChange, M8.h_2.E(R.string.settings_server_url, composer), null, "https://server.example", false, 0, false, 0, false,
                    M8.h_2.E(R.string.settings_server_url_help, composer), false, composer, 24624, 0, 3048)
            composer.T(-2135336868)
            val saveInvalid = composer.h(scope) or composer.h(viewModel)
            var saveHandler = composer.K()
            if (saveInvalid || saveHandler === empty) {
                // The save handler captures the serverState object rather than the current string.
                // Because of that it needs rebuilding only when scope or viewModel changes, not on
                // every edit.
                saveHandler = ScopedClickHandler(scope, viewModel, serverState, 1)
                composer.d0(saveHandler)
            }
            val onSave = saveHandler as F6.a_2
            composer.p(false)
            // The button label is the shared ScreenSingletons.saveButtonContent rather than a
            // lambda built here.
            Q.d1_2.i(onSave, null, false, null, null, null, null, null, null, ScreenSingletons.saveButtonContent, composer, 805306368, 510)
            composer.T(-2135333072)
            composer.p(false)
            Components.SectionHeader(M8.h_2.E(R.string.settings_about, composer), null, null, composer, 0, 6)
            // Icon is built once and cached
            var infoIcon = B8.m_2.c
            // Uses the separate static B8.m_2.c, so the info icon and the dark mode icon are
            // cached and built independently.
            if (infoIcon == null) {
                // Named "Outlined.Info". Its four path groups, each ending in f(), are added to
                // the builder in one call.
                val builder = t0.d_2("Outlined.Info", false)
                val fill = n0.S_2(n0.u_2.b)
                val path = U.Q0_2(6, false)
                path.m(11.0f, 7.0f)
                path.j(2.0f)
                path.t(2.0f)
                path.j(-2.0f)
                path.f()
                path.m(11.0f, 11.0f)
                path.j(2.0f)
                path.t(6.0f)
                path.j(-2.0f)
                path.f()
                path.m(12.0f, 2.0f)
                path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.q(4.48f, 10.0f, 10.0f, 10.0f)
                path.q(10.0f, -4.48f, 10.0f, -10.0f)
                path.p(17.52f, 2.0f, 12.0f, 2.0f)
                path.f()
                path.m(12.0f, 20.0f)
                path.h(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                path.q(3.59f, -8.0f, 8.0f, -8.0f)
                path.q(8.0f, 3.59f, 8.0f, 8.0f)
                path.q(-3.59f, 8.0f, -8.0f, 8.0f)
                path.f()
                t0.d_2.a(builder, path.a, fill)
                infoIcon = builder.b()
                B8.m_2.c = infoIcon
            }
            val aboutText = M8.h_2.E(R.string.settings_about_summary, composer)
            composer.T(-2135322943)
            // VersionClickAction has no captured inputs, so it is created once and reused on every
            // pass.
            var versionHandler = composer.K()
            if (versionHandler === empty) {
                versionHandler = VersionClickAction(0)
                composer.d0(versionHandler)
            }
            val onVersionClick = versionHandler as F6.a_2
            composer.p(false)
            // Unlike the plan row, this row passes 0L for the colour argument and a fixed title
            // string.
            Components.InfoRow("FennoNo 1.0.0", infoIcon, aboutText, 0L, null, onVersionClick, composer, 196608, 24)
            a.a_2.d(0, composer)
            // Closes the column opened at the top of the method, after a.a_2.d(0, composer).
            composer.p(true)
        }
        return q6.A_2.a
    }

    /**
     * Dispatches on variant. Variants 0 and 1 receive z.M padding and test their flags against
     * 0x13. Variants 2 and 3 receive a z.w_2 scope, ignore it apart from the cast, and test only
     * against 0x11.
     */
    override fun f(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.variant) {
            0 -> {
                val padding = receiver as z.M
                val composer = composerArg as U.p_2
                val changedFlags = (changedArg as Number).toInt()
                // Same skip rule as settingsContent: missing padding bits become 4 or 2 from
                // composer.f(padding), and the body is skipped only when the result masked by 0x13
                // is 18 and composer.B() holds.
                if (((if ((changedFlags and 6) == 0) changedFlags or (if (composer.f(padding)) 4 else 2) else changedFlags) and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = g0.n_2.a
                    // The caller's padding is applied first and the scroll modifier from r6.A_2.o
                    // wraps it.
                    val scrolled = r6.A_2.t(androidx.compose.foundation.layout.a_2.f(modifier, padding), r6.A_2.o(0, composer, 0, 1))
                    val horizontalPadding = 20f
                    // 20 is passed to a_2.i and 32 to a_2.k. The same 20 is reused as the spacer
                    // before the feature card.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.i(scrolled,
                            horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7)
                    val centerHorizontally = g0.b_2.p
                    // Children are centred horizontally, so the logo, title and cards line up on
                    // the column's centre line.
                    val columnPolicy = z.u_2.a(z.n_2.c, centerHorizontally, composer, 48)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = g0.a_2.d(composer, columnModifier)
                    val nodeConstructor = E0.i_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = E0.i_2.e
                    U.d_2.T(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = E0.i_2.d
                    U.d_2.T(setLocals, composer, columnLocals)
                    val setCompositeKey = E0.i_2.f
                    if (composer.O || composer.K() != columnKey) {
                        composebridge.Outlines.w(columnKey, composer, columnKey, setCompositeKey)
                    }
                    val setModifier = E0.i_2.c
                    U.d_2.T(setModifier, composer, columnMaterialized)
                    // This group stays open until the end of either branch below. That is why the
                    // else branch calls p(false) twice and the list branch closes it at the very
                    // end.
                    composer.T(-594655976)
                    // The logo box is 72 in size, with the shape from F.e_2.b(24f) and
                    // logoBackground as its background. Its box policy centres the 38-sized icon
                    // inside it.
                    val logoModifier = androidx.compose.foundation.a_2.a(a.a_2.r(androidx.compose.foundation.layout.c_2.j(modifier,
                            72f), F.e_2.b(24f)), AppColors.logoBackground)
                    val center = g0.b_2.e
                    val logoPolicy = z.r_2.e(center, false)
                    val logoKey = composer.P
                    val logoLocals = composer.m()
                    val logoMaterialized = g0.a_2.d(composer, logoModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    U.d_2.T(setMeasurePolicy, composer, logoPolicy)
                    U.d_2.T(setLocals, composer, logoLocals)
                    if (composer.O || composer.K() != logoKey) {
                        composebridge.Outlines.w(logoKey, composer, logoKey, setCompositeKey)
                    }
                    U.d_2.T(setModifier, composer, logoMaterialized)
                    val logoIcon = d2.t_2.B()
                    val logoTint = n0.K_2.d(4278915616L)
                    Q.T0_2.a(logoIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 38f), logoTint, composer, 3504, 0)
                    composer.p(true)
                    val sectionSpacing = 14f
                    z.f_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
                    val title = M8.h_2.E(R.string.paywall_title, composer)
                    val typography = Q.k4.a
                    val titleStyle = (composer.k(typography) as Q.j4).e
                    // Title and subtitle both pass Y0.i_2(3) for alignment. The subtitle also
                    // takes colour s from the colour scheme.
                    Q.c4.b(title, null, 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65022)
                    val subtitle = M8.h_2.E(R.string.paywall_subtitle, composer)
                    val subtitleStyle = (composer.k(typography) as Q.j4).k
                    val colorScheme = Q.W_2.a
                    Q.c4.b(subtitle, null, (composer.k(colorScheme) as Q.U_2).s, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0,
                            false, 0, 0, null, subtitleStyle, composer, 0, 0, 65018)
                    z.f_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, horizontalPadding))
                    // The feature card fills the width and draws the shared
                    // ScreenSingletons.featureCardContent.
                    Components.FeatureCard(androidx.compose.foundation.layout.c_2.a, null, null, ScreenSingletons.featureCardContent, composer, 3078, 6)
                    val cardSpacing = 18f
                    z.f_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, cardSpacing))
                    composer.T(2059086165)
                    // When the Boolean held by subject is true, only a chip in the positive status
                    // colour is shown. The option list, confirm button, error text and notes are
                    // all skipped.
                    if (!((subject as U.X_2).value as Boolean)) {
                        composer.p(false)
                        composer.T(2059091054)
                        val optionsState: U.R0_2 = primaryState
                        // An empty list shows this text and the loop then emits no cards. The
                        // confirm button still appears and is enabled only if selectedState
                        // already holds an id.
                        if ((optionsState.value as List<*>).isEmpty()) {
                            val emptyText = M8.h_2.E(R.string.paywall_no_plans, composer)
                            val emptyStyle = (composer.k(typography) as Q.j4).l
                            Q.c4.b(emptyText, null, (composer.k(colorScheme) as Q.U_2).s, 0L, null, null, null, 0L, null, Y0.i_2(3),
                                    0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 65018)
                        }
                        composer.p(false)
                        composer.T(2059099255)
                        val iterator = (optionsState.value as List<*>).iterator()
                        val empty = U.l_2.a
                        val selectedState: U.R0_2 = secondaryState
                        while (iterator.hasNext()) {
                            val option = iterator.next() as PlanOption
                            // If the selected value is null, option.id.equals returns false, so no
                            // card is highlighted until an id is chosen. Equal ids would highlight
                            // every matching card at once.
                            val selected = option.id.equals(selectedState.value as String?)
                            // Each card fills the width with 5 passed as its vertical padding, and
                            // uses the shape from F.e_2.b with the same 18 as the card spacing.
                            val optionModifier = a.a_2.r(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a,
                                    0.0f, 5f, 1), F.e_2.b(cardSpacing))
                            val borderWidth = 2f
                            composer.T(2059104748)
                            // A selected card gets a 2-wide border in AppColors.accent; the others
                            // use colour B from the scheme.
                            val borderColor = if (selected) AppColors.accent else (composer.k(Q.W_2.a) as Q.U_2).B
                            composer.p(false)
                            val optionShape = F.e_2.b(cardSpacing)
                            val borderBrush = n0.S_2(borderColor)
                            val borderedModifier = optionModifier.h(BorderModifierNodeElement(borderWidth, borderBrush, optionShape))
                            composer.T(2100353885)
                            // SelectAction is rebuilt when selectedState reports a change through
                            // f or the option reports one through h. It captures the option
                            // itself, so clicking a card selects that exact option.
                            val selectInvalid = composer.f(selectedState) or composer.h(option)
                            var selectHandler = composer.K()
                            if (selectInvalid || selectHandler === empty) {
                                selectHandler = SelectAction(4, option, selectedState)
                                composer.d0(selectHandler)
                            }
                            val onSelect = selectHandler as F6.a_2
                            composer.p(false)
                            val clickableModifier = androidx.compose.foundation.a_2.e(borderedModifier, false, null, onSelect, 7)
                            val innerPadding = 16f
                            // innerPadding is applied after the click modifier, so the 16 of
                            // padding lies inside the clickable, bordered area.
                            val rowModifier = androidx.compose.foundation.layout.a_2.g(clickableModifier, innerPadding)
                            val centerVertically = g0.b_2.l
                            val rowPolicy = z.U_2.a(z.n_2.a, centerVertically, composer, 48)
                            val rowKey = composer.P
                            val rowLocals = composer.m()
                            val rowMaterialized = g0.a_2.d(composer, rowModifier)
                            val rowConstructor = E0.i_2.b
                            composer.X()
                            if (composer.O) {
                                composer.l(rowConstructor)
                            } else {
                                composer.g0()
                            }
                            val rowSetMeasurePolicy = E0.i_2.e
                            U.d_2.T(rowSetMeasurePolicy, composer, rowPolicy)
                            val rowSetLocals = E0.i_2.d
                            U.d_2.T(rowSetLocals, composer, rowLocals)
                            val rowSetCompositeKey = E0.i_2.f
                            if (composer.O || composer.K() != rowKey) {
                                composebridge.Outlines.w(rowKey, composer, rowKey, rowSetCompositeKey)
                            }
                            val rowSetModifier = E0.i_2.c
                            U.d_2.T(rowSetModifier, composer, rowMaterialized)
                            val rowScope = z.W_2.a
                            // The marker is 22 in size with shape F.e_2.a. Its background switches
                            // between accent and scheme colour r in step with the border.
                            val markerModifier = a.a_2.r(androidx.compose.foundation.layout.c_2.j(modifier, 22f), F.e_2.a)
                            composer.T(1483278154)
                            val markerColor: Long
                            if (selected) {
                                markerColor = AppColors.accent
                            } else {
                                markerColor = (composer.k(Q.W_2.a) as Q.U_2).r
                            }
                            composer.p(false)
                            val markerBackground = androidx.compose.foundation.a_2.b(markerModifier, markerColor, n0.K_2.a_3)
                            val markerPolicy = z.r_2.e(center, false)
                            val markerKey = composer.P
                            val markerLocals = composer.m()
                            val markerMaterialized = g0.a_2.d(composer, markerBackground)
                            composer.X()
                            if (composer.O) {
                                composer.l(rowConstructor)
                            } else {
                                composer.g0()
                            }
                            U.d_2.T(rowSetMeasurePolicy, composer, markerPolicy)
                            U.d_2.T(rowSetLocals, composer, markerLocals)
                            if (composer.O || composer.K() != markerKey) {
                                composebridge.Outlines.w(markerKey, composer, markerKey, rowSetCompositeKey)
                            }
                            U.d_2.T(rowSetModifier, composer, markerMaterialized)
                            composer.T(-359029684)
                            // The check icon is drawn only for the selected card. It reuses
                            // innerPadding (16) as its size and the same fixed tint as the logo.
                            if (selected) {
                                val checkIcon = com.google.android.gms.internal.play_billing.t0_2.q()
                                val checkTint = n0.K_2.d(4278915616L)
                                Q.T0_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, innerPadding), checkTint, composer, 3504,
                                        0)
                            }
                            composer.p(false)
                            // Closes the marker box, so the spacer and text column that follow sit
                            // beside it in the row.
                            composer.p(true)
                            z.f_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, 12f))
                            val textModifier = rowScope.a(modifier, true)
                            val textPolicy = z.u_2.a(z.n_2.c, g0.b_2.n, composer, 0)
                            val textKey = composer.P
                            val textLocals = composer.m()
                            val textMaterialized = g0.a_2.d(composer, textModifier)
                            composer.X()
                            if (composer.O) {
                                composer.l(rowConstructor)
                            } else {
                                composer.g0()
                            }
                            U.d_2.T(rowSetMeasurePolicy, composer, textPolicy)
                            U.d_2.T(rowSetLocals, composer, textLocals)
                            if (composer.O || composer.K() != textKey) {
                                composebridge.Outlines.w(textKey, composer, textKey, rowSetCompositeKey)
                            }
                            U.d_2.T(rowSetModifier, composer, textMaterialized)
                            val period = option.period
                            // The label id and the highlight line below both depend on
                            // X7.v_2.S(period, "Y", false). When it is true the first id is used
                            // and the extra highlight text appears; otherwise only the other label
                            // shows.
                            val periodLabel = M8.h_2.E(if (X7.v_2.S(period, "Y", false)) R.string.paywall_yearly else R.string.paywall_monthly, composer)
                            val optionTypography = Q.k4.a
                            Q.c4.b(periodLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    (composer.k(optionTypography) as Q.j4).i, composer, 0, 0, 65534)
                            composer.T(-359015505)
                            if (X7.v_2.S(period, "Y", false)) {
                                val highlightText = M8.h_2.E(R.string.paywall_best_value, composer)
                                val highlightStyle = (composer.k(optionTypography) as Q.j4).o
                                Q.c4.b(highlightText, null, AppColors.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, highlightStyle, composer, 0, 0, 65530)
                            }
                            composer.p(false)
                            composer.T(-359009981)
                            val discount: Number? = option.discount
                            if (discount != null) {
                                // discount is formatted after toInt(), which drops the fraction,
                                // so 16.9 shows as 16 and 0.4 as 0. A null discount shows no line
                                // at all.
                                val discountText = M8.h_2.F(R.string.paywall_discount, arrayOf<Any?>(discount.toInt()), composer)
                                val discountStyle = (composer.k(optionTypography) as Q.j4).o
                                Q.c4.b(discountText, null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, discountStyle, composer, 0, 0, 65530)
                            }
                            composer.p(false)
                            // Closes the text column. The price that follows is the row's last
                            // child, and the p(true) after it closes the row.
                            composer.p(true)
                            val priceStyle = (composer.k(optionTypography) as Q.j4).h
                            Q.c4.b(option.price, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    priceStyle, composer, 0, 0, 65534)
                            composer.p(true)
                        }
                        composer.p(false)
                        z.f_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionSpacing))
                        val confirmLabel = M8.h_2.E(R.string.paywall_continue, composer)
                        // Enabling depends only on a selected id being present, not on that id
                        // still existing in the current options list.
                        val confirmEnabled = (selectedState.value as String?) != null
                        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                        composer.T(2059153147)
                        val statesChanged = composer.f(optionsState) or composer.f(selectedState)
                        val viewModel = this.viewModel
                        val viewModelChanged = statesChanged or composer.h(viewModel)
                        val activity = owner as MainActivity
                        val confirmInvalid = viewModelChanged or composer.h(activity)
                        var confirmHandler = composer.K()
                        if (confirmInvalid || confirmHandler === empty) {
                            // ClickHandler index 0 captures both states, viewModel and activity.
                            // It is rebuilt when either state changes per f or viewModel or
                            // activity changes per h.
                            val handler = ClickHandler(optionsState, selectedState, viewModel, activity, 0)
                            composer.d0(handler)
                            confirmHandler = handler
                        }
                        val onConfirm = confirmHandler as F6.a_2
                        composer.p(false)
                        Components.PrimaryButton(confirmLabel, onConfirm, fillWidth, confirmEnabled, null, null, composer, 384, 48)
                        // Error text comes from the state in extra; a null value shows nothing.
                        val errorText = (extra as U.X_2).value as String?
                        composer.T(2059157392)
                        if (errorText != null) {
                            Q.c4.b(errorText, null, (composer.k(Q.W_2.a) as Q.U_2).w, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, (composer.k(Q.k4.a) as Q.j4).l, composer, 0, 0, 65530)
                        }
                        composer.p(false)
                        z.f_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10f))
                        // The note string is formatted with the single argument 5 and centred like
                        // the title.
                        val noteText = M8.h_2.F(R.string.paywall_free_note, arrayOf<Any?>(5), composer)
                        val noteTypography = Q.k4.a
                        val noteStyle = (composer.k(noteTypography) as Q.j4).l
                        Q.c4.b(noteText, null, (composer.k(Q.W_2.a) as Q.U_2).s, 0L, null, null, null, 0L, null, Y0.i_2(3),
                                0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65018)
                        val footerText = M8.h_2.E(R.string.paywall_footer, composer)
                        val footerStyle = (composer.k(noteTypography) as Q.j4).o
                        val footerColor = (composer.k(ThemeLocals.statusColors) as StatusColors).muted
                        // The footer adds 8 passed to a_2.k and uses the muted status colour from
                        // ThemeLocals.statusColors.
                        Q.c4.b(footerText, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), footerColor, 0L,
                                null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null, footerStyle, composer, 48, 0,
                                65016)
                        a.a_2.d(0, composer)
                        a.a_2.i(0, composer)
                        composer.p(false)
                    } else {
                        // The chip uses the positive status colour. The two p(false) calls close
                        // the branch group and the outer group opened before the logo.
                        Components.LabelChip(M8.h_2.E(R.string.paywall_pro_active, composer), (composer.k(ThemeLocals.statusColors) as StatusColors).positive, null, composer, 0)
                        composer.p(false)
                        composer.p(false)
                    }
                    // Closes the column node for both branches.
                    composer.p(true)
                }
                return q6.A_2.a
            }
            1 -> return settingsContent(receiver, composerArg, changedArg)
            2 -> {
                receiver as z.w_2
                val composer = composerArg as U.p_2
                val changedFlags = (changedArg as Number).toInt()
                // Only bits 0x11 are tested. For example, changedFlags 16 gives 16, so the body
                // may be skipped if composer.B() is true, while 17 or 0 always emits the items.
                if ((changedFlags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // All ten items take their text and icon from HostMenuSingletons and have
                    // their own stored click handler. They differ only in what that handler
                    // captures and which inputs trigger a rebuild.
                    val firstText = HostMenuSingletons.firstItemText
                    composer.T(-1973289327)
                    val viewModel = this.viewModel
                    val viewModelChanged = composer.h(viewModel)
                    val navController = subject as O1.F_2
                    val navChanged = viewModelChanged or composer.h(navController)
                    val host = extra as Host
                    val firstInvalid = navChanged or composer.f(host)
                    var firstHandler = composer.K()
                    val empty = U.l_2.a
                    val menuState = primaryState
                    if (firstInvalid || firstHandler === empty) {
                        // The first item is the only one whose handler also captures viewModel.
                        // For that reason viewModel joins navController and host in its change
                        // check.
                        val handler = ClickHandler(viewModel, navController, host, menuState, 3)
                        composer.d0(handler)
                        firstHandler = handler
                    }
                    val onFirstClick = firstHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(firstText, onFirstClick, null, HostMenuSingletons.firstItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val secondText = HostMenuSingletons.secondItemText
                    composer.T(-1973283402)
                    val secondInvalid = composer.h(navController) or composer.f(host)
                    var secondHandler = composer.K()
                    if (secondInvalid || secondHandler === empty) {
                        // Items two to eight share HostMenuHandler with indices 0 to 6. Each is
                        // rebuilt when navController changes per h or host changes per f;
                        // viewModel is not captured, so it is not checked.
                        secondHandler = HostMenuHandler(navController, host, menuState, 0)
                        composer.d0(secondHandler)
                    }
                    val onSecondClick = secondHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(secondText, onSecondClick, null, HostMenuSingletons.secondItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val thirdText = HostMenuSingletons.thirdItemText
                    composer.T(-1973277477)
                    val thirdInvalid = composer.h(navController) or composer.f(host)
                    var thirdHandler = composer.K()
                    if (thirdInvalid || thirdHandler === empty) {
                        thirdHandler = HostMenuHandler(navController, host, menuState, 1)
                        composer.d0(thirdHandler)
                    }
                    val onThirdClick = thirdHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(thirdText, onThirdClick, null, HostMenuSingletons.thirdItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val fourthText = HostMenuSingletons.fourthItemText
                    composer.T(-1973271241)
                    val fourthInvalid = composer.h(navController) or composer.f(host)
                    var fourthHandler = composer.K()
                    if (fourthInvalid || fourthHandler === empty) {
                        fourthHandler = HostMenuHandler(navController, host, menuState, 2)
                        composer.d0(fourthHandler)
                    }
                    val onFourthClick = fourthHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(fourthText, onFourthClick, null, HostMenuSingletons.fourthItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val fifthText = HostMenuSingletons.fifthItemText
                    composer.T(-1973264713)
                    val fifthInvalid = composer.h(navController) or composer.f(host)
                    var fifthHandler = composer.K()
                    if (fifthInvalid || fifthHandler === empty) {
                        fifthHandler = HostMenuHandler(navController, host, menuState, 3)
                        composer.d0(fifthHandler)
                    }
                    val onFifthClick = fifthHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(fifthText, onFifthClick, null, HostMenuSingletons.fifthItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val sixthText = HostMenuSingletons.sixthItemText
                    composer.T(-1973256844)
                    val sixthInvalid = composer.h(navController) or composer.f(host)
                    var sixthHandler = composer.K()
                    if (sixthInvalid || sixthHandler === empty) {
                        sixthHandler = HostMenuHandler(navController, host, menuState, 4)
                        composer.d0(sixthHandler)
                    }
                    val onSixthClick = sixthHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(sixthText, onSixthClick, null, HostMenuSingletons.sixthItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val seventhText = HostMenuSingletons.seventhItemText
                    composer.T(-1973248220)
                    val seventhInvalid = composer.h(navController) or composer.f(host)
                    var seventhHandler = composer.K()
                    if (seventhInvalid || seventhHandler === empty) {
                        seventhHandler = HostMenuHandler(navController, host, menuState, 5)
                        composer.d0(seventhHandler)
                    }
                    val onSeventhClick = seventhHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(seventhText, onSeventhClick, null, HostMenuSingletons.seventhItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val eighthText = HostMenuSingletons.eighthItemText
                    composer.T(-1973241862)
                    val eighthInvalid = composer.h(navController) or composer.f(host)
                    var eighthHandler = composer.K()
                    if (eighthInvalid || eighthHandler === empty) {
                        eighthHandler = HostMenuHandler(navController, host, menuState, 6)
                        composer.d0(eighthHandler)
                    }
                    val onEighthClick = eighthHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(eighthText, onEighthClick, null, HostMenuSingletons.eighthItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val ninthText = HostMenuSingletons.ninthItemText
                    composer.T(-1973235635)
                    // In this variant owner is the scope. The ninth item captures it together with
                    // menuState, viewModel and host, with index 4.
                    val scope = owner as f8.c_2
                    val ninthInvalid = composer.h(scope) or composer.h(viewModel) or composer.f(host)
                    var ninthHandler = composer.K()
                    if (ninthInvalid || ninthHandler === empty) {
                        val handler = ClickHandler(scope, menuState, viewModel, host, 4)
                        composer.d0(handler)
                        ninthHandler = handler
                    }
                    val onNinthClick = ninthHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(ninthText, onNinthClick, null, HostMenuSingletons.ninthItemIcon, null, false, null, null, null, composer, 3078, 500)
                    val tenthText = HostMenuSingletons.tenthItemText
                    composer.T(-1973222613)
                    var tenthHandler = composer.K()
                    // No input is checked, so this StatePairHandler keeps the menu and dialog
                    // state objects it was first built with for as long as the slot lives.
                    if (tenthHandler === empty) {
                        val dialogState = secondaryState
                        tenthHandler = StatePairHandler(menuState, dialogState, 6)
                        composer.d0(tenthHandler)
                    }
                    val onTenthClick = tenthHandler as F6.a_2
                    composer.p(false)
                    Q.o_2.b(tenthText, onTenthClick, null, HostMenuSingletons.tenthItemIcon, null, false, null, null, null, composer, 3126, 500)
                }
                return q6.A_2.a
            }
            else -> {
                receiver as z.w_2
                val composer = composerArg as U.p_2
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The card's top row holds the status dot, a 10-wide spacer, the name and
                    // image column, and the menu box, all vertically centred.
                    val centerVertically = g0.b_2.l
                    val modifier = g0.n_2.a
                    val rowPolicy = z.U_2.a(z.n_2.a, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = g0.a_2.d(composer, modifier)
                    val nodeConstructor = E0.i_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = E0.i_2.e
                    U.d_2.T(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = E0.i_2.d
                    U.d_2.T(setLocals, composer, rowLocals)
                    val setCompositeKey = E0.i_2.f
                    if (composer.O || composer.K() != rowKey) {
                        composebridge.Outlines.w(rowKey, composer, rowKey, setCompositeKey)
                    }
                    val setModifier = E0.i_2.c
                    U.d_2.T(setModifier, composer, rowMaterialized)
                    val rowScope = z.W_2.a
                    val container = subject as DockerContainer
                    val dotColor: Long
                    // Each colour branch opens its own group key, and the single p(false) after
                    // the if closes whichever one ran. Both paths must stay balanced when the
                    // branch changes.
                    if (container.isRunning()) {
                        composer.T(-1048769247)
                        dotColor = (composer.k(ThemeLocals.statusColors) as StatusColors).positive
                    } else {
                        composer.T(-1048768381)
                        dotColor = (composer.k(ThemeLocals.statusColors) as StatusColors).negative
                    }
                    composer.p(false)
                    // The dot receives both the chosen colour and isRunning() itself as its last
                    // argument.
                    Components.StatusDot(0.0f, 0, 4, dotColor, composer, container.isRunning())
                    z.f_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, 10f))
                    // rowScope.a(modifier, true) is applied to this column only, so it differs
                    // from the dot and the menu box beside it.
                    val infoModifier = rowScope.a(modifier, true)
                    val infoPolicy = z.u_2.a(z.n_2.c, g0.b_2.n, composer, 0)
                    val infoKey = composer.P
                    val infoLocals = composer.m()
                    val infoMaterialized = g0.a_2.d(composer, infoModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    U.d_2.T(setMeasurePolicy, composer, infoPolicy)
                    U.d_2.T(setLocals, composer, infoLocals)
                    if (composer.O || composer.K() != infoKey) {
                        composebridge.Outlines.w(infoKey, composer, infoKey, setCompositeKey)
                    }
                    U.d_2.T(setModifier, composer, infoMaterialized)
                    val typography = Q.k4.a
                    val nameStyle = (composer.k(typography) as Q.j4).i
                    val containerName = container.name
                    Q.c4.b(containerName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0,
                            0, 65534)
                    val imageStyle = (composer.k(typography) as Q.j4).l
                    val imageColor = (composer.k(Q.W_2.a) as Q.U_2).s
                    // The image line takes colour s from the colour scheme and a smaller style
                    // than the name, plus the extra integer arguments 2 and 1.
                    Q.c4.b(container.image, null, imageColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, imageStyle, composer,
                            0, 3120, 55290)
                    // Closes the name and image column before the menu box is opened in the same
                    // row.
                    composer.p(true)
                    // The menu box aligns by g0.b_2.a and holds both the icon button and the
                    // dropdown, so the dropdown is laid out from that box.
                    val menuPolicy = z.r_2.e(g0.b_2.a, false)
                    val menuKey = composer.P
                    val menuLocals = composer.m()
                    val menuMaterialized = g0.a_2.d(composer, modifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    U.d_2.T(setMeasurePolicy, composer, menuPolicy)
                    U.d_2.T(setLocals, composer, menuLocals)
                    if (composer.O || composer.K() != menuKey) {
                        composebridge.Outlines.w(menuKey, composer, menuKey, setCompositeKey)
                    }
                    U.d_2.T(setModifier, composer, menuMaterialized)
                    composer.T(-192141235)
                    var openHandler = composer.K()
                    val empty = U.l_2.a
                    val menuState = primaryState
                    if (openHandler === empty) {
                        // Opening and dismissing use MenuStateHandler on the same menuState with
                        // indices 0 and 1. Neither checks inputs, so both are created once.
                        openHandler = MenuStateHandler(menuState, 0)
                        composer.d0(openHandler)
                    }
                    val onOpenMenu = openHandler as F6.a_2
                    composer.p(false)
                    Q.d1_2.e(onOpenMenu, null, false, null, null, ContainerCardSingletons.menuButtonContent, composer, 196614, 30)
                    // menuState.value must be a Boolean, because it is passed directly as the
                    // dropdown's expanded flag.
                    val menuExpanded = menuState.value as Boolean
                    composer.T(-192138034)
                    var dismissHandler = composer.K()
                    if (dismissHandler === empty) {
                        dismissHandler = MenuStateHandler(menuState, 1)
                        composer.d0(dismissHandler)
                    }
                    val onDismissMenu = dismissHandler as F6.a_2
                    composer.p(false)
                    val actionState = secondaryState
                    val parentState = extra as C.A_2
                    val viewModel = this.viewModel
                    // The dropdown content is a stored lambda with key -679122165. It captures the
                    // parent state, container, viewModel, menuState and actionState, and is handed
                    // to the dropdown.
                    val menuContent = c0.f_2.b(-679122165, ContainerMenuContent(parentState, container, viewModel, menuState, actionState), composer)
                    Q.o_2.a(menuExpanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, menuContent, composer, 48, 48)
                    // The first p(true) closes the menu box and the second closes the top row, so
                    // the chip row is emitted below it.
                    composer.p(true)
                    composer.p(true)
                    val chipSpacing = 6f
                    val chipRowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, chipSpacing, 0.0f, 0.0f, 13)
                    // The chip row gets 6 passed to a_2.k and the spacing from z.n_2.g(6f) between
                    // chips.
                    val chipRowPolicy = z.U_2.a(z.n_2.g(chipSpacing), centerVertically, composer, 54)
                    val chipRowKey = composer.P
                    val chipRowLocals = composer.m()
                    val chipRowMaterialized = g0.a_2.d(composer, chipRowModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.g0()
                    }
                    U.d_2.T(setMeasurePolicy, composer, chipRowPolicy)
                    U.d_2.T(setLocals, composer, chipRowLocals)
                    if (composer.O || composer.K() != chipRowKey) {
                        composebridge.Outlines.w(chipRowKey, composer, chipRowKey, setCompositeKey)
                    }
                    U.d_2.T(setModifier, composer, chipRowMaterialized)
                    val statusColor: Long
                    if (container.isRunning()) {
                        composer.T(-1048718015)
                        statusColor = (composer.k(ThemeLocals.statusColors) as StatusColors).positive
                    } else {
                        composer.T(-1048717149)
                        statusColor = (composer.k(ThemeLocals.statusColors) as StatusColors).negative
                    }
                    composer.p(false)
                    Components.LabelChip(container.status, statusColor, null, composer, 0)
                    composer.T(-1048716218)
                    // Both conditions are required. A stopped container with a stat, or a running
                    // one with a null stat, shows only the status chip.
                    val stat = owner as DockerStat?
                    if (stat != null && container.isRunning()) {
                        // The chip texts are plain concatenation, so a cpu value of "12%" shows as
                        // "CPU 12%".
                        Components.LabelChip("CPU " + stat.cpu, AppColors.accent, null, composer, 0)
                        Components.LabelChip("RAM " + stat.mem, AppColors.accentAlt, null, composer, 0)
                    }
                    composer.p(false)
                    // Closes the chip row; the ports line below is outside it.
                    composer.p(true)
                    // Ports are shown only when X7.o_2.o0(container.ports) returns false. They use
                    // the monospace family S0.r_2.c, the muted status colour and 4 passed to
                    // a_2.k.
                    if (!X7.o_2.o0(container.ports)) {
                        val portsStyle = (composer.k(typography) as Q.j4).o
                        val portsColor = (composer.k(ThemeLocals.statusColors) as StatusColors).muted
                        val monospace = S0.r_2.c
                        val portsModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                        Q.c4.b(container.ports, portsModifier, portsColor, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 2, 0, null, portsStyle, composer,
                                48, 3072, 57272)
                    }
                }
                // Every path of this branch, including the skip, returns the same q6.A_2.a value.
                return q6.A_2.a
            }
        }
    }
}
