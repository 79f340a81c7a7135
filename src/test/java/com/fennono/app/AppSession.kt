package com.fennono.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Boots the Application and MainActivity under Robolectric and obeys commands, one a line:
 * from the system property app.commands (separated by ';') or else from standard input.
 *   dump                  print the Compose semantics tree (what the screen shows)
 *   click TEXT            click the node showing TEXT
 *   type TEXT VALUE       type VALUE into the field showing TEXT
 *   shot FILE             save a PNG of the window
 *   quit
 * Not a test (its name does not end in Test): AppDriver runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppSession {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        val scripted = System.getProperty("app.commands")
        val lines: Sequence<String> = scripted?.split(';')?.asSequence()
            ?: generateSequence { print("> "); System.out.flush(); readLine() }
        println("app: ${rule.activity.application.javaClass.name} started ${rule.activity.javaClass.name}")
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty()) continue
            val (cmd, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "dump" -> println(rule.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
                    "click" -> { rule.onNodeWithText(rest).performClick(); rule.waitForIdle(); println("clicked '$rest'") }
                    "type" -> {
                        val (label, value) = rest.split(' ', limit = 2)
                        rule.onNodeWithText(label).performTextInput(value); println("typed into '$label'")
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
