/*
 * Turns the steps text into calls on AppDriver, one at a time, and logs what each one leaves
 * behind. Each step is cut into a command word, the argument text after it, and key=value extras
 * taken from the words after the first argument. The command picks one driver method, and a String
 * it returns is printed. Between steps the run waits for the screen text to stop changing, then
 * prints any new toast, the outside screens opened and the screen text, and saves a picture.
 */
package com.calrolia

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The README's start command, not a test: runs the app under Robolectric from FeelSApplication and
 * MainActivity and plays the steps given in -Dsteps (separated by ';' or new lines). After each
 * step it prints what the screen shows and saves a PNG under app/target/run/.
 *
 * Steps: launch [ACTION] [key=value ...] | intent ACTION [key=value ...] | tap TEXT | scroll TEXT | tapwheel X Y (taps the emotion
 * wheel's drawing there, fractions of its size) | panwheel DX DY | pinchwheel FACTOR | doubletapwheel | type TEXT (at the end of the
 * first field's text) | slider VALUE | back | wait MILLIS | restart | checkins
 * (prints the saved check-ins) | broadcast ACTION [key=value ...] | alarm |
 * notifications | action LABEL (taps a notification's action) | widgets (adds the four home-screen
 * widgets once, prints what each shows and draws them) | tapwidget WIDGET TEXT (Quick, Breathing, Heatmap or WeeklyMood: the
 * screen that it opens, else the widgets) |
 * switch (taps the first switch) |
 * time HH:MM (answers the time picker) | pick FILE (answers the document picker with that file) |
 * grant, deny (answer the permission request). An ACTION without a dot means com.calrolia.action.ACTION. It also prints the toast
 * that a step made (toast: TEXT) and each screen outside the app that it opened (opened: ACTION).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// 320 dp wide: wider, Robolectric never settles with a text field in a dialog (robolectric/robolectric#8460).
@Config(qualifiers = "w320dp-h640dp-xhdpi")
class StartApp {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun run() {
        val driver = AppDriver(rule).apply { awaitStart() }
        // With no steps property the run is the single step launch; both separators split, and
        // blank pieces are dropped, so "launch;;tap History" is two steps.
        val steps = (System.getProperty("steps") ?: "launch").split(';', '\n').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { index, step ->
            val toasts = ShadowToast.shownToastCount()
            // For "launch OPEN_HISTORY a=1 b", the word is launch, rest is "OPEN_HISTORY a=1 b"
            // and args are its three words. The extras are a to 1 and b to b, since a word without
            // '=' maps to itself, and a repeated key keeps its last value. A one-word step has an
            // empty rest and no args.
            val word = step.substringBefore(' ')
            val rest = step.substringAfter(' ', "").trim()
            val args = rest.split(' ').filter { it.isNotEmpty() }
            val extras = args.drop(1).associate { it.substringBefore('=') to it.substringAfter('=') }
            // Only a String result is printed below, so Unit and null add nothing. For example,
            // "tapwidget Quick Sad" passes FeelSQuickWidgetReceiver and Sad to tapWidget, and
            // "time 18:30" calls pickTime(18, 30).
            val shown = when (word) {
                "launch" -> driver.launch(args.firstOrNull()?.let(::action), extras)
                "intent" -> driver.newIntent(action(args[0]), extras)
                "tap" -> driver.tap(rest)
                "tapwheel" -> driver.tapWheel(args[0].toFloat(), args[1].toFloat())
                "panwheel" -> driver.panWheel(args[0].toFloat(), args[1].toFloat())
                "pinchwheel" -> driver.pinchWheel(args[0].toFloat())
                "doubletapwheel" -> driver.doubleTapWheel()
                "checkins" -> driver.checkIns().joinToString("\n").ifEmpty { "no check-ins" }
                "scroll" -> driver.scrollTo(rest)
                "type" -> driver.type(rest)
                "slider" -> driver.slider(rest.toFloat())
                "back" -> driver.back()
                "wait" -> driver.advance(rest.toLong())
                "restart" -> driver.restart()
                "broadcast" -> driver.broadcast(action(args[0]), extras)
                "alarm" -> if (!driver.fireAlarm()) "no alarm is set" else null
                "notifications" -> driver.notifications().joinToString("\n").ifEmpty { "no notifications" }
                "action" -> driver.notificationAction(rest)
                "widgets" -> driver.widgets()
                // A tap that opens no activity leaves the user on the home screen: its widgets show
                "tapwidget" -> if (driver.tapWidget("FeelS${args[0]}WidgetReceiver", rest.substringAfter(' ').trim())) null else driver.widgets()
                "switch" -> driver.toggle()
                "time" -> driver.pickTime(rest.substringBefore(':').toInt(), rest.substringAfter(':').toInt())
                "pick" -> driver.pickFile(File(rest).absoluteFile)
                "grant", "deny" -> driver.answerPermission(word == "grant")
                else -> error("unknown step: $step")
            }
            // What the step started in the background (on the preferences' and the database's threads) catches up: until
            // the screen has stayed the same for 0.2 s
            var last = ""
            var same = 0
            // A reading equal to the one before adds one to same, and any change resets it to 0.
            // The wait therefore ends after eleven equal readings in a row, or ten if the screen
            // stays empty, since that matches the initial last.
            driver.await { driver.screen().let { same = if (it == last) same + 1 else 0; last = it }; same == 10 }
            println("== step ${index + 1}: $step")
            if (shown is String) println(shown)
            if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
            driver.opened().forEach { println("opened: $it") }
            print(driver.screen().ifEmpty { "(no text on screen)\n" })
            // Step 3, a tap, is saved as 03-tap.png, so the files sort in step order.
            val png = File("target/run/%02d-%s.png".format(index + 1, word))
            // && binds tighter than ||: widgets, or a tapwidget whose String result is the
            // widgets' text, is drawn with widgetSnapshot instead of snapshot.
            if (word == "widgets" || word == "tapwidget" && shown is String) driver.widgetSnapshot(png) else driver.snapshot(png)
        }
        driver.close()
    }

    /**
     * OPEN_HISTORY becomes com.calrolia.action.OPEN_HISTORY; a name with any dot, such as
     * android.intent.action.VIEW, is kept as given.
     */
    private fun action(name: String) = if ('.' in name) name else "com.calrolia.action.$name"
}
