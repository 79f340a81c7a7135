package com.fennono.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Boots the app's own Application (FennoNoApp, not the tests' TestApp: onboarding shows on the first
 * start) and MainActivity under Robolectric and obeys commands, one a line:
 * from the system property app.commands (separated by ';') or else from standard input.
 *   dump                  print the Compose semantics tree of each window (what the screen shows)
 *   click TEXT            click the node showing TEXT or described as TEXT (the first of several),
 *                         scrolled into view first
 *   type TEXT VALUE       put VALUE into the text field showing TEXT (in place of its text), as click finds it
 *   shot FILE             save a PNG of the window
 *   quit
 * Not a test (its name does not end in Test): AppDriver runs it.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = FennoNoApp::class, qualifiers = "w360dp-h640dp-xhdpi")
class AppSession {
    // Effects resume on the main thread, as on a phone (the default test dispatcher is unconfined, and AI
    // settings' Save then navigated from a background thread).
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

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
                rule.mainClock.advanceTimeByFrame(); rule.waitForIdle()
                raw = lines.poll(16, TimeUnit.MILLISECONDS)
            }
            val line = raw.trim()
            if (line.isEmpty()) continue
            val (cmd, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "dump" -> println(rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
                    "click" -> {
                        find(hasText(rest) or hasContentDescription(rest)).performClick(); rule.waitForIdle()
                        println("clicked '$rest'")
                    }
                    "type" -> {
                        val (label, value) = rest.split(' ', limit = 2)
                        find(hasText(label) and hasSetTextAction()).performTextReplacement(value); println("typed into '$label'")
                    }
                    "shot" -> println("saved " + shot(File(rest.ifEmpty { "target/screenshots/app.png" })))
                    "quit", "exit" -> return
                    else -> println("unknown command: $cmd")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
        }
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

    /** The first node on screen that [matcher] finds (waiting up to 10 s for one), scrolled into view. */
    private fun find(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        runCatching { rule.waitUntilAtLeastOneExists(matcher, 10_000) }
        val all = rule.onAllNodes(matcher)
        val first = all.fetchSemanticsNodes().withIndex()
            .minWithOrNull(compareBy({ it.value.positionOnScreen.y }, { it.value.positionOnScreen.x }))
        val node = all[first?.index ?: 0]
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
