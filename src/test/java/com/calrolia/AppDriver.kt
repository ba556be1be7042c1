/*
 * Plays a user against the app under Robolectric by combining a ComposeTestRule with the platform
 * shadows. It holds the ActivityController of the running MainActivity, finds Compose nodes by
 * text or description, and answers pickers, dialogs and permission requests through the shadow
 * activity's pending results. Nearly every action ends in settle, which runs the main looper,
 * asynchronous receivers and Compose frames until the worker pools rest and the screen stops
 * changing; await and awaitStart add a condition on top. A second path handles home-screen
 * widgets: widgets binds each receiver in WIDGETS through the shadow AppWidgetManager,
 * awaitWidgets waits for their views to stop changing, and tapWidget routes an app intent back
 * into the activity. launch must come before anything that reads activity.
 */
package com.calrolia

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.work.impl.WorkManagerImpl
import app.di.SingletonComponentImpl
import app.di.database
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.EmotionEntry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowDialog
import org.xmlpull.v1.XmlPullParser

/**
 * Drives the app as a user would under Robolectric: launches MainActivity with an intent, taps,
 * types, waits, sends broadcasts and fires alarms, and reads back what the screen shows. Used by
 * the tests and by the README's start command ([StartApp]).
 */
class AppDriver(private val rule: ComposeTestRule) {
    /**
     * The application Robolectric made for the current test.
     */
    val context: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The running MainActivity's controller; null before launch and after close.
     */
    private var controller: ActivityController<out Activity>? = null

    /**
     * Throws IllegalStateException when no activity is running.
     */
    val activity: Activity get() = checkNotNull(controller).get()

    /** Starts MainActivity afresh with [action] and string extras. */
    fun launch(action: String? = null, extras: Map<String, String> = emptyMap()) {
        // Any running activity is destroyed first, so only one activity is ever driven.
        close()
        start(intent(action, extras))
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.calrolia.MainActivity") as Class<Activity>
        // setup takes the activity through create, start and resume and makes it visible, so its
        // first frames can then be settled.
        controller = Robolectric.buildActivity(type, intent).setup()
        settle()
    }

    /** Hands an intent to the running activity, as a second launch from a notification would. */
    fun newIntent(action: String?, extras: Map<String, String> = emptyMap()) {
        // Throws when no activity is running; otherwise the activity's onNewIntent receives the
        // intent and the screen settles.
        checkNotNull(controller).newIntent(intent(action, extras))
        settle()
    }

    /** Closes the activity and starts it again, as a user reopening the app. */
    fun restart() = launch()

    fun close() {
        // Runs pause, stop and destroy in lifecycle order, and does nothing when no activity is
        // running.
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    private fun intent(action: String?, extras: Map<String, String>) =
        Intent(action ?: Intent.ACTION_MAIN).setPackage(context.packageName).apply {
            extras.forEach { (key, value) -> putExtra(key, value) }
        }

    /**
     * Taps the node with [label] (its text or description), one that takes taps first, else one that has it in its
     * text, in its middle, a list scrolling to it first where it isn't on screen; one that its scrolling container shows
     * none of (the user would scroll to it) by its click action.
     */
    fun tap(label: String) {
        val exact = hasText(label) or hasContentDescription(label)
        // Scrolling first brings the node into the tree, since a lazy list holds only what it
        // shows.
        scrollTo(label)
        // Prefers an exact label that takes taps, then any exact label, then a substring match.
        // When none is found the last matcher is used, so the failure reports the loose label.
        val node = find(exact and hasClickAction(), exact, loose(label))
        // A node laid out with no size cannot be hit by a touch, so its click action is called
        // directly; otherwise a real click goes to its middle.
        if (node.fetchSemanticsNode().boundsInRoot.isEmpty) node.performSemanticsAction(SemanticsActions.OnClick) else node.performClick()
        settle()
    }

    /** Scrolls the list that holds a node with [label] in its text or description to it, where none is on screen. */
    fun scrollTo(label: String) {
        // A match anywhere in the tree is enough to skip scrolling.
        if (rule.onAllNodes(loose(label)).fetchSemanticsNodes().isNotEmpty()) return
        // Uses the first scrollable container on screen; with none, the index lookup fails.
        rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(loose(label))
        settle()
    }

    private fun loose(label: String) = hasText(label, substring = true) or hasContentDescription(label, substring = true)

    /** Types [text] at the end of the first text field's text, as a user who taps into it. */
    fun type(text: String) {
        // The first text field on screen; the length of its current text gives the end position.
        val field = rule.onAllNodes(hasSetTextAction())[0]
        val end = field.fetchSemanticsNode().config[SemanticsProperties.EditableText].length
        field.performSemanticsAction(SemanticsActions.SetSelection) { it(end, end, true) }
        field.performTextInput(text)
        settle()
    }

    fun slider(value: Float) {
        // The first node that accepts SetProgress. value is in that slider's own range.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
        settle()
    }

    /** Taps the first switch on screen. */
    fun toggle() {
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))[0].performClick()
        settle()
    }

    /** Answers the open time picker with [hour]:[minute], as the user picks it and presses OK. */
    fun pickTime(hour: Int, minute: Int) {
        // The latest dialog shown must be a TimePickerDialog, or the cast fails.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        // Pressing OK is what hands the chosen time to the dialog's listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** Answers the document picker that the app opened last with [file], as the user picks it. */
    fun pickFile(file: File) = answerLast { Intent().setData(Uri.fromFile(file)) }

    /** Answers the permission request that the app made last as the user does in the system's dialog: [grant] or deny. */
    fun answerPermission(grant: Boolean) = answerLast { request ->
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // The names come from the app's request intent. Only a grant changes the shadow's
        // permissions; a denial leaves them as they were.
        if (grant) shadowOf(context).grantPermissions(*names)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result lists the same names, with the one answer repeated for each.
        Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
    }

    /** Gives the activity that the app started last for a result (a picker, a permission request) the [result] of its intent. */
    private fun answerLast(result: (Intent) -> Intent) {
        val started = shadowOf(activity).nextStartedActivityForResult // the latest: they stack up
        // RESULT_OK is returned even on denial, because the answer is in the results extra. The
        // request intent matches the result to the launcher that asked.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result(started.intent))
        settle()
    }

    /**
     * The node whose description contains Emotion wheel, looked up again on each use.
     */
    private val wheel get() = rule.onNode(hasContentDescription("Emotion wheel", substring = true))

    /** The emotion wheel's place on screen, which its pan and zoom don't move (they move the drawing in it). */
    private fun wheelPlace(): Rect {
        var place = wheel.fetchSemanticsNode().layoutInfo.coordinates
        // Climbs while the coordinates belong to a modifier layer of the same node rather than to
        // its parent layout. That reaches the node's outermost coordinates, outside the transform
        // that pan and zoom apply.
        while (place.parentCoordinates != place.parentLayoutCoordinates) place = place.parentCoordinates!!
        return place.boundsInRoot()
    }

    /** Taps the emotion wheel at ([x], [y]), fractions of the width and height of its place, then waits out a double tap. */
    fun tapWheel(x: Float, y: Float) {
        val place = wheelPlace()
        // Click offsets are relative to the node's own bounds, which move with pan and zoom, so
        // the point chosen on the place is shifted by the node's top-left corner.
        val origin = wheel.fetchSemanticsNode().boundsInRoot.topLeft
        wheel.performTouchInput { click(Offset(place.left + place.width * x, place.top + place.height * y) - origin) }
        advance(400)
    }

    /** Drags the emotion wheel with one finger from its middle by ([dx], [dy]), fractions of its place's width and height. */
    fun panWheel(dx: Float, dy: Float) {
        val place = wheelPlace()
        // Both ends are in the node's own coordinates, and center is its middle.
        wheel.performTouchInput { swipe(center, center + Offset(place.width * dx, place.height * dy)) }
        settle()
    }

    /** Pinches the emotion wheel with two fingers half its width apart about its middle, their distance growing by [factor]. */
    fun pinchWheel(factor: Float) {
        // The fingers start a quarter of the place's width each side of the middle. For a width of
        // 400 they start 200 apart and, with factor 2, end 400 apart.
        val apart = Offset(wheelPlace().width / 4f, 0f)
        wheel.performTouchInput { pinch(center - apart, center - apart * factor, center + apart, center + apart * factor) }
        settle()
    }

    /** Taps the emotion wheel twice in its middle, then waits out its return. */
    fun doubleTapWheel() {
        wheel.performTouchInput { doubleClick() }
        advance(1000)
    }

    /** The saved check-ins, newest first. */
    fun checkIns(): List<EmotionEntry> = runBlocking {
        // Reads from the app's own database through its generated component, not from the screen.
        val component = (context as FeelSApplication).generatedComponent() as SingletonComponentImpl
        component.database.checkInDao().observeAll().first()
    }

    fun back() {
        // Does not throw when going back leaves the app.
        Espresso.pressBackUnconditionally()
        settle()
    }

    /** Lets [millis] of app time pass: the Compose clock and the main looper. */
    fun advance(millis: Long) {
        // Both clocks move by millis: the Compose clock for animations and the looper for delayed
        // posts. Advancing only one would leave the other's work waiting.
        rule.mainClock.advanceTimeBy(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        settle()
    }

    fun broadcast(action: String, extras: Map<String, String> = emptyMap()) {
        // Sent with the app's package, so only the app's receivers get it.
        context.sendBroadcast(intent(action, extras))
        settle()
    }

    /** Fires the next scheduled alarm; false when none is set. */
    fun fireAlarm(): Boolean {
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // The shadow's next scheduled alarm; null means none is set.
        val next = alarms.peekNextScheduledAlarm() ?: return false
        alarms.fireAlarm(next)
        settle()
        return true
    }

    /**
     * Waits (up to 10 s) for the app's start-up work, which ends by setting the two reminder alarms.
     * A test that starts the app waits for it, or that work runs on into the next test.
     */
    fun awaitStart() = await { shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.size >= 2 }

    /** Waits (up to 10 s) until [done], running the main looper meanwhile: for work the app does in the background. */
    fun await(done: () -> Boolean) {
        // On timeout it returns without failing, after a last settle, and the caller's assertion
        // that follows reports the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // The main looper runs between tries, because the awaited work posts back to it.
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle()
    }

    /**
     * Each notification becomes a line: title - text, then | actions: and the action titles joined
     * by commas when it has actions.
     */
    fun notifications(): List<String> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.map { n ->
            val extras = n.extras
            listOfNotNull(extras.getCharSequence("android.title"), extras.getCharSequence("android.text"))
                .joinToString(" - ") + (n.actions?.joinToString(prefix = " | actions: ") { it.title } ?: "")
        }

    /** Taps the action [label] of the newest notification that has one, as the user would. */
    fun notificationAction(label: String) {
        // Takes the first notification that has an action with that title and throws
        // NoSuchElementException when none does. Sending the action's PendingIntent is what the
        // tap would do.
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .firstNotNullOf { n -> n.actions?.firstOrNull { it.title == label } }.actionIntent.send()
        settle()
    }

    /**
     * Runs what the main looper holds, waits for receivers that went on in the background (goAsync), then for Compose,
     * again, a frame later each time, until the app's background threads (the database's, the coroutines') rest, the
     * main looper has nothing due in the next frames and what the screen shows stays the same: that work has no idling
     * hook, and a new window (a sheet, a dialog) takes frames to show.
     */
    fun settle() {
        // last and same count how many quiet rounds in a row left the screen unchanged; rounds
        // caps the loop at 300.
        var last = ""
        var same = 0
        var rounds = 0
        while (same < 3 && rounds++ < 300) {
            // The uptime at which the looper's next task is due, or zero when none is queued.
            val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()
            // A round is quiet when nothing is due within 64 ms, about four frames, and no pool
            // thread is busy.
            val quiet = (next == 0L || next > SystemClock.uptimeMillis() + 64) && !busy()
            // Runs one 16 ms frame of looper time per round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            idle()
            val shown = screen()
            // Three quiet rounds in a row with the same screen end the loop, and anything else
            // starts the count again. With a 10 ms sleep in each of at most 300 rounds, the loop
            // gives up after about 3 s of real sleeping.
            same = if (quiet && shown == last) same + 1 else 0
            last = shown
            Thread.sleep(10)
        }
    }

    /** Whether a thread of the database's, the coroutines' or WorkManager's pool is at work (not parked for more). */
    private fun busy() = Thread.getAllStackTraces().any { (thread, stack) ->
        listOf("arch_disk_io", "DefaultDispatcher-worker", "WM.task").any { thread.name.startsWith(it) } &&
            stack.none { it.methodName == "getTask" || it.methodName == "park" && it.className.endsWith("CoroutineScheduler\$Worker") }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // Each registered receiver that called goAsync is waited on for up to 10 s until its
        // pending result finishes; a longer wait throws TimeoutException.
        shadowOf(context).registeredReceivers.map { shadowOf(it.broadcastReceiver) }.filter { it.wentAsync() }.forEach {
            Shadow.extract<ShadowBroadcastPendingResult>(it.originalPendingResult).future.get(10, TimeUnit.SECONDS)
        }
    }

    /**
     * The first matcher that has any node wins. With none, the last matcher is used, so the lookup
     * fails naming it. The first matching node is returned.
     */
    private fun find(vararg matchers: SemanticsMatcher) =
        rule.onAllNodes(matchers.firstOrNull { rule.onAllNodes(it).fetchSemanticsNodes().isNotEmpty() } ?: matchers.last())[0]

    /** The texts, content descriptions, roles and states on screen, one node a line. */
    fun screen(): String = buildString {
        // With no root, as between activities, the result is empty instead of an error.
        rule.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false).forEach { describe(it, 0, this) }
    }

    private fun describe(node: SemanticsNode, depth: Int, out: StringBuilder) {
        val config = node.config
        val parts = mutableListOf<String>()
        // A disabled text node, for instance, gives the line "First reminder: 09:00" disabled.
        config.getOrNull(SemanticsProperties.Role)?.let { parts += "[$it]" }
        config.getOrNull(SemanticsProperties.Text)?.let { parts += it.joinToString(" ") { t -> "\"$t\"" } }
        config.getOrNull(SemanticsProperties.EditableText)?.let { parts += "field:\"$it\"" }
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += "desc:\"${it.joinToString()}\"" }
        config.getOrNull(SemanticsProperties.StateDescription)?.let { parts += "state:\"$it\"" }
        config.getOrNull(SemanticsProperties.ToggleableState)?.let { parts += "toggle:$it" }
        config.getOrNull(SemanticsProperties.Selected)?.let { if (it) parts += "selected" }
        config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { parts += "value:${it.current}" }
        if (config.contains(SemanticsProperties.Disabled)) parts += "disabled"
        if (config.contains(SemanticsActions.OnClick)) parts += "(tap)"
        // A node with nothing to show writes no line, and its children keep its depth; each node
        // that is written indents its children two more spaces.
        if (parts.isNotEmpty()) out.append("  ".repeat(depth)).append(parts.joinToString(" ")).append('\n')
        node.children.forEach { describe(it, if (parts.isEmpty()) depth else depth + 1, out) }
    }

    /** Draws the widgets, each at its size, one below the other, into one PNG. */
    fun widgetSnapshot(file: File) {
        // Only widgets whose view the shadow has, each paired with its provider info for the size.
        val views = widgetIds.values.mapNotNull { id -> shadowOf(widgetManager).getViewFor(id)?.let { it to widgetManager.getAppWidgetInfo(id) } }
        if (views.isEmpty()) return
        // As wide as the widest widget and as tall as all of them plus a 16 px gap after each:
        // widgets of 200×100 and 300×150 give 300×282.
        val bitmap = Bitmap.createBitmap(views.maxOf { it.second.minWidth }, views.sumOf { it.second.minHeight + 16 }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(0xFF808080.toInt())
        for ((view, info) in views) {
            // The shadow's views have not been laid out, so each is measured and laid out at
            // exactly its minimum size before drawing.
            view.measure(View.MeasureSpec.makeMeasureSpec(info.minWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(info.minHeight, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, info.minWidth, info.minHeight)
            view.draw(canvas)
            // Moves down past this widget and its gap.
            canvas.translate(0f, info.minHeight + 16f)
        }
        // Parent folders are created so the file can be written.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The colour (ARGB) that the activity's window draws in the middle of the node with [label] (NATIVE graphics). */
    fun colourAt(label: String): Int {
        // The middle is in window coordinates, which are the decor view's own.
        val middle = find(hasText(label) or hasContentDescription(label)).fetchSemanticsNode().boundsInWindow.center
        val view = activity.window.decorView
        // The whole decor view is drawn. A view that is not laid out yet has zero size, and
        // createBitmap throws for that.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(middle.x.toInt(), middle.y.toInt())
    }

    /** Draws every window (the activity and any dialog above it) into one PNG. */
    fun snapshot(file: File) {
        val global = WindowManagerGlobal.getInstance()
        // Every root view the process's window manager holds, skipping any with no width.
        val views: List<View> = global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.width > 0 }
        if (views.isEmpty()) return
        // The largest window is taken as the activity's and drawn first: sortedBy puts false
        // before true and keeps the others in their order.
        val base = views.maxBy { it.width * it.height }
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Each window is drawn between save and restore, so one dialog's translation does not
        // carry over to the next.
        views.sortedBy { it != base }.forEach { view ->
            canvas.save()
            if (view != base) { // a dialog: dim what is behind it and centre it
                canvas.drawColor(0x66000000)
                canvas.translate((base.width - view.width) / 2f, (base.height - view.height) / 2f)
            }
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private val widgetManager get() = AppWidgetManager.getInstance(context)
    /**
     * Maps receiver name to bound id. Insertion order, which is that of WIDGETS, is the order
     * widgets reports them in.
     */
    private val widgetIds = linkedMapOf<String, Int>()

    /**
     * Adds each home-screen widget once, as a launcher does: the provider as its manifest entry
     * declares it, an id bound at the provider's minimum size, then the update broadcast. Returns
     * what each shows once they have drawn.
     */
    fun widgets(): String {
        // Runs only on this driver's first call, before any widget is added.
        if (widgetIds.isEmpty()) restartWorkManager()
        // Widgets added by an earlier call keep their ids and are not added again.
        WIDGETS.filter { it !in widgetIds }.forEach { widgetIds[it] = addWidget(it) }
        awaitWidgets()
        // One line per widget: its receiver name, a colon, then its texts joined by |.
        return widgetIds.keys.joinToString("\n") { "$it: " + widgetTexts(it).joinToString(" | ") }
    }

    private fun addWidget(receiver: String): Int {
        val component = ComponentName(context, "com.calrolia.widget.$receiver")
        // Loads the provider XML named by the receiver's meta-data. The parser is moved to its
        // first start tag, the provider element, so its attributes can be read.
        val xml = context.resources.getXml(context.packageManager.getReceiverInfo(component, PackageManager.GET_META_DATA)
            .metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        while (xml.eventType != XmlPullParser.START_TAG) xml.next()
        val size = context.resources.obtainAttributes(Xml.asAttributeSet(xml), intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight))
        // minWidth and minHeight in pixels, 0 when the XML leaves one out.
        val info = AppWidgetProviderInfo().apply { provider = component; minWidth = size.getDimensionPixelSize(0, 0); minHeight = size.getDimensionPixelSize(1, 0) }
        // A TypedArray must be recycled once read.
        size.recycle()
        shadowOf(widgetManager).addInstalledProvider(info)
        // Lets bindAppWidgetIdIfAllowed below succeed without asking the user.
        shadowOf(widgetManager).setAllowedToBindAppWidgets(true)
        // Options are in dp, pixels divided by density: 330 px at density 1.5 gives 220 dp.
        val (width, height) = listOf(info.minWidth, info.minHeight).map { (it / context.resources.displayMetrics.density).toInt() }
        val options = Bundle().apply {
            // Minimum and maximum are the same, so the widget sees one fixed size.
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
        }
        val id = ++lastWidgetId
        widgetManager.bindAppWidgetIdIfAllowed(id, component, options)
        // Robolectric also hands an explicit broadcast to every receiver whose filter matches it; a data
        // URI, which no filter takes, keeps it to this receiver, as on a device.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:$id")).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return id
    }

    /**
     * Robolectric gives each test a new application in the same process, while WorkManager, which
     * runs the widgets' sessions, keeps the first one: it starts again, as in a new process.
     */
    private fun restartWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach { name ->
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true; (get(null) as WorkManagerImpl?)?.cancelAllWork(); set(null, null) }
    }

    /** Lets the widgets' sessions run (they compose on the main looper) until what they show stays the same. */
    fun awaitWidgets() {
        var last = ""
        var same = 0
        // Runs up to 300 rounds of 100 ms looper time plus a 30 ms sleep, and returns quietly if
        // the texts never settle.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            val shown = widgetIds.values.joinToString { shadowOf(widgetManager).getViewFor(it)?.let(::viewTexts).toString() }
            // The texts must stay the same for 10 rounds in a row, with every widget having a view
            // (no null) that shows something (no []).
            same = if (shown == last && "null" !in shown && "[]" !in shown) same + 1 else 0
            if (same == 10) return
            last = shown
        }
    }

    /** The view that shows [label] in [receiver]'s widget. */
    fun widgetText(receiver: String, label: String): TextView {
        // Searches depth first for the first TextView whose whole text equals label.
        fun find(view: View): TextView? = if (view is TextView && view.text.toString() == label) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Throws when the widget has no such view.
        return checkNotNull(find(shadowOf(widgetManager).getViewFor(widgetIds.getValue(receiver))))
    }

    /**
     * Taps [label] in [receiver]'s widget, as the user would on the home screen: the view under the finger that takes taps
     * (it or the one that holds it) sends its intent, and an activity intent of the app's opens MainActivity with it.
     * Returns whether it opened MainActivity.
     */
    fun tapWidget(receiver: String, label: String): Boolean {
        var view: View = widgetText(receiver, label)
        // Climbs from the text to the nearest clickable view, the one that holds the click intent.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle()
        // The started activity is only peeked at here, so one outside the app stays queued for
        // opened.
        val started = shadowOf(context).peekNextStartedActivity()
        if (started?.component?.packageName != context.packageName) return false
        shadowOf(context).nextStartedActivity
        // The intent goes to the running activity as a new intent, or starts a new activity when
        // none is running.
        controller?.newIntent(started)?.also { settle() } ?: start(started)
        return true
    }

    /** The actions of the screens outside the app that were opened since the last call, in order. */
    fun opened(): List<String> = generateSequence { shadowOf(context).nextStartedActivity }
        .filter { it.component?.packageName != context.packageName }.map { it.action.toString() }.toList().asReversed()

    /** The texts and content descriptions that [receiver]'s widget shows, in order. */
    fun widgetTexts(receiver: String): List<String> = shadowOf(widgetManager).getViewFor(widgetIds.getValue(receiver))?.let(::viewTexts).orEmpty()

    /**
     * A view that is not VISIBLE hides itself and everything it holds. Blank texts are skipped and
     * descriptions are marked desc:, with each view's own entries listed before its children's.
     */
    private fun viewTexts(view: View): List<String> = if (view.visibility != View.VISIBLE) emptyList() else
        listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }, view.contentDescription?.let { "desc:$it" }) +
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewTexts(group.getChildAt(it)) } }.orEmpty()

    /**
     * The app's shared preferences file of that name, opened in private mode.
     */
    fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

/**
 * Ids go on rising from test to test, as a host's do: Glance keeps its sessions by widget id in one map for the
 * process, and an earlier test's session, closing late, would otherwise take a later test's session with it.
 */
private var lastWidgetId = 0

/**
 * The widget receivers' class names in the widget package, in the order widgets adds and reports
 * them.
 */
private val WIDGETS = listOf("FeelSQuickWidgetReceiver", "FeelSBreathingWidgetReceiver", "FeelSHeatmapWidgetReceiver", "FeelSWeeklyMoodWidgetReceiver")
