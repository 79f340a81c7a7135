package com.fennono.app

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.biometrics.BiometricPrompt
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipe
import androidx.lifecycle.Lifecycle
import androidx.test.espresso.Espresso
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.fennono.app.widget.StatusWidget
import java.io.File
import java.lang.reflect.Method
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowSystemClock
import terminal.TerminalView

/**
 * Boots the app's own Application (FennoNoApp, not the tests' TestApp: onboarding shows on the first
 * start) and MainActivity under Robolectric and obeys commands, one a line:
 * from the system property app.commands (separated by ';') or else from standard input.
 *   dump                  print the Compose semantics tree of each window (what the screen shows)
 *   click TEXT            click the node showing TEXT or described as TEXT (the first of several on screen,
 *                         TEXT#N the Nth), scrolled into view first
 *   type TEXT VALUE       put VALUE into the text field showing TEXT (in place of its text), as click finds it;
 *                         TEXT is quoted when it holds spaces: type "Server URL" http://127.0.0.1:8787
 *   keys TEXT             TEXT to the shown terminal, as from the soft keyboard (\n is Enter)
 *   screen                print the shown terminal's lines
 *   tap X Y               a touch at X Y (px, as dump prints the bounds) of the top window
 *   input TEXT            TEXT into the focused text field at its cursor, as from the soft keyboard (\n a new line)
 *   swipe up|down         a finger swipe over the middle of the top window (up moves the content up)
 *   back                  the system Back
 *   widget                place the app's status widget as a launcher does, let its update run, print its texts
 *   notifications         print each posted notification's channel, title and text
 *   fingerprint ok|fail|cancel  answer the biometric prompt that is up: an accepted finger, a rejected one, its cancel
 *   home                  the Home button: the app goes to the background, its activity stopped
 *   open                  the launcher icon: the app comes back to the front
 *   wait MINUTES          the phone's clock goes on MINUTES; the work that falls due runs
 *   shot FILE             save a PNG of the window
 *   quit
 * After each command the app goes on for a second, and while its coroutine workers compute (up to 30 s), as it
 * does while waiting for a line.
 * Not a test (its name does not end in Test): AppDriver runs it.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(AppSession.PhoneRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// WorkManager's classes are instrumented, so its clock (System.currentTimeMillis) is the phone's, Robolectric's, which `wait` moves.
@Config(application = FennoNoApp::class, qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = ["androidx.work"])
class AppSession {
    // Effects resume on the main thread, as on a phone (the default test dispatcher is unconfined, and AI
    // settings' Save then navigated from a background thread).
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(EffectDispatcher(StandardTestDispatcher()))

    /**
     * Names the effect dispatcher to the compose rule, which adds its own interceptor over it under another
     * key: a context that held both shadowed the Dispatchers.IO of a withContext, so IO ran on the main
     * thread. This context only answers the lookup and adds nothing to a sum.
     */
    private class EffectDispatcher(val dispatcher: TestDispatcher) : CoroutineContext {
        override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = dispatcher[key]
        override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
        override fun plus(context: CoroutineContext): CoroutineContext = context
        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    }

    @Test
    fun run() {
        val scripted = System.getProperty("app.commands")
        val lines = LinkedBlockingQueue<String>()
        if (scripted != null) lines.addAll(scripted.split(';') + "quit")
        else thread(isDaemon = true) { generateSequence(::readLine).forEach(lines::put); lines.put("quit") }
        validateNetwork()
        println("app: ${rule.activity.application.javaClass.name} started ${rule.activity.javaClass.name}")
        while (true) {
            if (scripted == null) { print("> "); System.out.flush() }
            // Until a command comes the main thread goes on, as a phone's does: effects queued on the test
            // dispatcher and work posted to the main looper run.
            var raw = lines.poll()
            while (raw == null) {
                frame()
                raw = lines.poll(16, TimeUnit.MILLISECONDS)
            }
            val line = raw.trim()
            if (line.isEmpty()) continue
            val (cmd, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "dump" -> println(rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
                    "click" -> {
                        val label = rest.removeSurrounding("\"")
                        find(label) { hasText(it) or hasContentDescription(it) }.performClick(); rule.waitForIdle()
                        println("clicked '$label'")
                    }
                    "type" -> {
                        val (label, value) = if (rest.startsWith('"')) rest.drop(1).split('"', limit = 2).let { it[0] to it[1].trim() }
                            else rest.split(' ', limit = 2).let { it[0] to it[1] }
                        find(label) { hasText(it) and hasSetTextAction() }.performTextReplacement(value); println("typed into '$label'")
                    }
                    "keys" -> {
                        val view = terminal()
                        rule.runOnUiThread { view.onCreateInputConnection(EditorInfo()).commitText(rest.replace("\\n", "\n"), 1) }
                        println("sent to the terminal")
                    }
                    "screen" -> terminal().emulator?.let { emu ->
                        synchronized(emu.lock) { (0 until emu.rows).map { emu.getLineAt(it)!!.toText().trimEnd() } }
                            .dropLastWhile { it.isEmpty() }.forEach(::println)
                    }
                    "tap" -> {
                        val (x, y) = rest.split(' ').map { it.toFloat() }
                        topWindow().performTouchInput { click(Offset(x, y)) }; println("tapped $x $y")
                    }
                    "input" -> { rule.onNode(isFocused() and hasSetTextAction()).performTextInput(rest.replace("\\n", "\n")); println("typed") }
                    "swipe" -> {
                        topWindow().performTouchInput {
                            val (low, high) = Offset(centerX, height * 0.75f) to Offset(centerX, height * 0.25f)
                            if (rest == "down") swipe(high, low) else swipe(low, high)
                        }
                        println("swiped $rest")
                    }
                    "back" -> { Espresso.pressBackUnconditionally(); println("pressed Back") }
                    "widget" -> widget()
                    "notifications" -> shadowOf(rule.activity.getSystemService(NotificationManager::class.java)).allNotifications
                        .forEach { println("${it.channelId}: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}") }
                        .also { println("notifications listed") }
                    "fingerprint" -> fingerprint(rest)
                    "home" -> home()
                    "open" -> { rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED); println("opened the app") }
                    "wait" -> { passMinutes(rest.trim().toLong()); println("waited $rest min") }
                    "shot" -> println("saved " + shot(File(rest.ifEmpty { "target/screenshots/app.png" })))
                    "quit", "exit" -> return
                    else -> println("unknown command: $cmd")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
            // The app goes on as if the next line came a second later, or half a second after its workers last computed
            // (a sign-in's key derivation, a sync): navigation, effects and IO resumptions settle.
            val start = System.currentTimeMillis()
            var busy = 0L
            framesFor(30_000) {
                val now = System.currentTimeMillis()
                if (computing()) busy = now
                now - start < 1_000 || now - busy < 500
            }
        }
    }

    /** One frame of the main thread, as a phone's: effects queued on the test dispatcher and work posted to the main looper run. */
    private fun frame() { rule.mainClock.advanceTimeByFrame(); rule.waitForIdle() }

    /** A frame each 16 ms, while [going] holds, for at most [ms]. */
    private fun framesFor(ms: Long, going: () -> Boolean = { true }) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until && going()) { frame(); Thread.sleep(16) }
    }

    /**
     * Whether a worker of Dispatchers.Default or IO, or of Room's query executor (arch_disk_io), runs code: not
     * parked and not waiting in a native call (a socket's read or accept).
     */
    private fun computing() = Thread.getAllStackTraces().any { (thread, stack) ->
        (thread.name.startsWith("DefaultDispatcher-worker") || thread.name.startsWith("arch_disk_io")) &&
            thread.state == Thread.State.RUNNABLE && stack.firstOrNull()?.isNativeMethod == false
    }

    /** The root of the top window (a dialog or popup over the screen), where a finger lands first. */
    private fun topWindow() = rule.onAllNodes(isRoot()).let { it[it.fetchSemanticsNodes().size - 1] }

    /**
     * The phone's clock (Robolectric's, which WorkManager reads) goes on [minutes]: what falls due on the main looper
     * runs, among it WorkManager's delayed start of its periodic work (its in-process scheduler), then that work.
     */
    private fun passMinutes(minutes: Long) {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes))
        shadowOf(Looper.getMainLooper()).idle()
        val running = WorkQuery.fromStates(WorkInfo.State.RUNNING)
        val work = WorkManager.getInstance(rule.activity.application)
        framesFor(1_000)
        framesFor(30_000) { work.getWorkInfos(running).get().isNotEmpty() }
    }

    /** The terminal view shown on screen. */
    private fun terminal(): TerminalView {
        fun find(view: View): TerminalView? = (view as? TerminalView)?.takeIf { it.isShown }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(rule.activity.window.decorView) ?: error("no terminal on screen")
    }

    /**
     * Places the status widget as a launcher would (Robolectric's AppWidgetManager calls its onUpdate), waits for
     * the update work that onUpdate enqueues, and prints the texts the widget shows.
     */
    private fun widget() {
        val app = rule.activity.application
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(StatusWidget::class.java, R.layout.widget_status)
        val work = WorkManager.getInstance(app)
        framesFor(20_000) { work.getWorkInfosForUniqueWork("widget_now").get().any { !it.state.isFinished } }
        frame()
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        texts(widgets.getViewFor(id)).forEach { println("widget: $it") }
    }

    /**
     * A phone's network with internet is validated, which WorkManager's network constraint asks for (the
     * pull_alerts work); Robolectric's is only connected. WorkManager hears the change on the main looper.
     */
    private fun validateNetwork() {
        val cm = rule.activity.getSystemService(ConnectivityManager::class.java)!!
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)!!
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        rule.waitForIdle()
    }

    /**
     * The first node on screen (top to bottom, left to right) that [matcher] finds for [target], or for TEXT#N the
     * Nth (waiting up to 10 s for it), scrolled into view.
     */
    private fun find(target: String, matcher: (String) -> SemanticsMatcher): SemanticsNodeInteraction {
        val numbered = Regex("(.+)#(\\d+)").matchEntire(target)
        val nth = numbered?.groupValues?.get(2)?.toInt() ?: 1
        val all = rule.onAllNodes(matcher(numbered?.groupValues?.get(1) ?: target))
        runCatching { rule.waitUntil(10_000) { all.fetchSemanticsNodes().size >= nth } }
        val ordered = all.fetchSemanticsNodes().withIndex()
            .sortedWith(compareBy({ it.value.positionOnScreen.y }, { it.value.positionOnScreen.x }))
        val node = all[ordered.getOrNull(nth - 1)?.index ?: ordered.size]
        scrollIntoView(node)
        return node
    }

    /**
     * Scrolls [node] into the view of its scrolling parent, as performScrollTo does. That one waits in a loop
     * that never lets the scroll's coroutine run on the test dispatcher; here the clock goes on meanwhile.
     */
    private fun scrollIntoView(node: SemanticsNodeInteraction) {
        fun off(lo: Float, hi: Float, viewLo: Float, viewHi: Float) =
            if (lo < viewLo) lo - viewLo else if (hi > viewHi) hi - viewHi else 0f
        repeat(10) {
            val target = node.fetchSemanticsNode()
            val parent = generateSequence(target.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
                ?: return
            val (at, view) = target.positionInRoot to parent.boundsInRoot // the target's bounds are clipped
            val dx = off(at.x, at.x + target.size.width, view.left, view.right)
            val dy = off(at.y, at.y + target.size.height, view.top, view.bottom)
            if (dx == 0f && dy == 0f) return
            rule.runOnUiThread { parent.config[SemanticsActions.ScrollBy].action?.invoke(dx, dy) }
            rule.mainClock.advanceTimeBy(1_000)
        }
    }

    /** The sensor's answer to the biometric prompt that is up, through the callback the system calls. */
    private fun fingerprint(answer: String) {
        when (answer) {
            "ok" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            "fail" -> ShadowBiometricPrompt.failCurrentSessionOnce()
            "cancel" -> ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Authentication canceled by user")
            else -> return println("fingerprint ok|fail|cancel")
        }
        println("fingerprint $answer")
    }

    /**
     * The Home button: the activity is stopped and the app stays in the background for a second of the main looper's
     * clock (which frames don't move), as between Home and the launcher: ProcessLifecycleOwner tells of the stop
     * 700 ms after the last activity paused.
     */
    private fun home() {
        rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("pressed Home")
    }

    /**
     * Robolectric's runner, creating the manifest's content providers at process start, before Application.onCreate,
     * as a phone does (Robolectric creates one only when it is resolved): androidx.startup's provider starts
     * ProcessLifecycleOwner and WorkManager from the merged manifest's initializers.
     */
    class PhoneRunner(test: Class<*>) : RobolectricTestRunner(test) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            // The environment's class is the sandbox class loader's, so its setter is called by name.
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    private fun shot(file: File): String {
        rule.waitForIdle()
        val root = rule.activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { root.draw(Canvas(bitmap)) }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "${file.absolutePath} (${bitmap.width}x${bitmap.height})"
    }
}
