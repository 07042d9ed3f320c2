@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.alvitec.android.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import kotlin.math.abs
import kotlin.math.sign

/**
 * A user's steps on the running program, as the host (Android) would carry them out: it starts each activity that the
 * program starts (the intent as given; a finished activity's result handed back to the one that asked for it), taps
 * controls by their text or content description and types into fields, in views and Compose nodes, in the front
 * activity's windows (dialogs and sheets included), and reads what the front windows show.
 */
class Steps private constructor() {
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int, val caller: Entry?)

    private val stack = mutableListOf<Entry>()
    private val app = RuntimeEnvironment.getApplication()
    private var lastToast: CharSequence? = null

    /** The system's screen in front of the program (its permission dialog, its picker): the activity that asked, and its intent. */
    private var system: Pair<Activity, Intent>? = null

    /**
     * Taps as a finger does, at the centre of what a step names (SmallPhoneWalkJobTest): a control that is 0 px, off its
     * window or under another view that takes the touch is not tapped, and the step fails with [fault].
     */
    var byTouch = false
    private var fault: String? = null

    /** The activity in front. */
    val activity: Activity get() = stack.last().controller.get()

    /**
     * Carries out one step: `tap X`, `tap beside X`, `type FIELD=TEXT`, `drag X`, `back`, `wait`, `pull`, `allow` and `deny`
     * (the permission dialog), `pick FILE` (the picker); `{otp}` stands for the last OTP issued.
     */
    fun run(step: String) {
        val line = step.trim().replace("{otp}", lastOtp())
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> if (rest.startsWith("beside ")) tapBeside(rest.removePrefix("beside ")) else tap(rest)
            "type" -> type(rest.substringBefore('='), rest.substringAfter('='))
            "back" -> if (system != null) answer(Activity.RESULT_CANCELED, null) else back()
            "wait" -> settle(3_000)
            "drag" -> drag(rest)
            "pull" -> pull()
            "allow", "deny" -> permit(word == "allow")
            "pick" -> pick(listOf(java.io.File(rest), java.io.File("..", rest)).firstOrNull { it.isFile } ?: error("no file $rest"))
            else -> error("unknown step: $line (tap X, tap beside X, type FIELD=TEXT, drag X, back, wait, pull, allow, deny, pick FILE)")
        }
    }

    /**
     * Taps the control that shows [label] (its text or content description), or whose view resource-id name or Compose
     * test tag is [label], topmost window first.
     */
    fun tap(label: String) {
        fault = null
        if (look(scroll = true) { tapShown(label) }) return settle()
        error(fault ?: "nothing shows \"$label\" on ${screenName()}: ${shown()}")
    }

    /**
     * Whether the front windows show [text] (in what they show, joined by "|": a run of rows too), looked for as a user
     * looks: the page's lists scrolled (down, then back up) until it shows.
     */
    fun finds(text: String): Boolean = look(scroll = true) { text in shown().joinToString("|") }

    /**
     * Looks for what a step names as a user waits for a page: settles and tries [found] (with [scroll], on each half screen
     * of the lists, down and then back up), again and again until it succeeds or [LOOK_MILLIS] of the clock have passed.
     */
    private fun look(scroll: Boolean, found: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + LOOK_MILLIS
        do {
            settle()
            var direction = 1 // not on the screen: scroll its lists (views and Compose) down, then back up, as a user looks
            for (round in 0..60) {
                if (found()) return true
                if (!scroll) break
                if (!scrollLists(direction)) if (direction > 0) direction = -1 else break
                settle()
            }
        } while (System.currentTimeMillis() < deadline)
        return false
    }

    /**
     * Taps the clickable control that holds [label] at a point of it beside [label] (a card beside its label, which has a
     * click of its own), as a finger does: a touch on the window just inside the control's edge, on the side where the
     * control shows most beside [label], taken by whatever control lies under it there.
     */
    fun tapBeside(label: String) {
        if (look(scroll = true) { tapBesideShown(label) }) return settle()
        error("nothing shows \"$label\" on ${screenName()}: ${shown()}")
    }

    private fun tapBesideShown(label: String): Boolean {
        for (root in frontRoots().asReversed()) {
            val node = composeNodes(root).firstOrNull { label in names(it) } ?: continue
            val shown = node.boundsInWindow
            val control = node.parent?.let { clickableAncestor(it) }?.boundsInWindow ?: error("nothing holds \"$label\" with a click of its own")
            val gaps = listOf(shown.top - control.top, control.bottom - shown.bottom, shown.left - control.left, control.right - shown.right)
            check(gaps.max() > 0) { "the control that holds \"$label\" shows nothing beside it" }
            val inside = root.resources.displayMetrics.density
            val (x, y) = when (gaps.indexOf(gaps.max())) {
                0 -> control.center.x to control.top + inside
                1 -> control.center.x to control.bottom - inside
                2 -> control.left + inside to control.center.y
                else -> control.right - inside to control.center.y
            }
            val down = SystemClock.uptimeMillis()
            finger(root, down, MotionEvent.ACTION_DOWN, x, y)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            finger(root, down, MotionEvent.ACTION_UP, x, y)
            return true
        }
        return false
    }

    /**
     * A finger's tap at the centre of [shown], the part of what shows [label] that its window [root] shows (null: none,
     * 0 px or clipped away), where the view [control] that takes its tap (a Compose node's: its Compose view) must be the view under
     * the finger. Else it records the [fault] and taps nothing.
     */
    private fun touchShown(root: View, label: String, shown: android.graphics.Rect?, control: View): Boolean {
        val window = android.graphics.Rect(0, 0, root.width, root.height)
        fault = when {
            shown == null || shown.isEmpty -> "\"$label\" is 0 px or clipped away on ${screenName()}"
            !window.contains(shown.centerX(), shown.centerY()) -> "\"$label\" is off the screen ($shown, the window $window) on ${screenName()}"
            else -> hit(root, shown.exactCenterX(), shown.exactCenterY()).takeIf { it !== control }
                ?.let { "\"$label\" is under ${it.javaClass.simpleName} ${idName(it) ?: ""} on ${screenName()}" }
        }
        if (fault != null) return false
        val down = SystemClock.uptimeMillis()
        finger(root, down, MotionEvent.ACTION_DOWN, shown!!.exactCenterX(), shown.exactCenterY())
        finger(root, down, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY())
        return true
    }

    /** The view that takes a touch at ([x], [y]) of [view]: the topmost clickable or scrolling one under it, as Android dispatches. */
    private fun hit(view: View, x: Float, y: Float): View? {
        if (view is ViewGroup && view !is ViewRootForTest) {
            for (child in (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }.asReversed()) {
                val cx = x + view.scrollX - child.x
                val cy = y + view.scrollY - child.y
                if (child.visibility == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.width && cy < child.height) hit(child, cx, cy)?.let { return it }
            }
        }
        val scrolls = view is RecyclerView || view is ScrollView || view is NestedScrollView
        return view.takeIf { it.isClickable || it.isLongClickable || it is ViewRootForTest || scrolls && (it as ViewGroup).childCount > 0 }
    }

    /** Sends a finger's [action] at ([x], [y]) of the window whose root is [root], in the touch that went down at [down]. */
    private fun finger(root: View, down: Long, action: Int, x: Float, y: Float) =
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            .also { root.dispatchTouchEvent(it) }.recycle()

    /** Scrolls each list of the front windows that can go on by half its height ([direction] 1 down, -1 up). */
    private fun scrollLists(direction: Int): Boolean {
        val lists = frontRoots().flatMap { views(it) }
            .filter { (it is RecyclerView || it is ScrollView || it is NestedScrollView) && it.canScrollVertically(direction) }
        lists.forEach { it.scrollBy(0, direction * it.height / 2) }
        val nodes = frontRoots().flatMap { composeNodes(it) }.filter { node ->
            val range = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            range != null && node.config.getOrNull(SemanticsActions.ScrollBy) != null &&
                (if (direction > 0) range.value() < range.maxValue() else range.value() > 0f)
        }
        nodes.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, direction * it.size.height / 2f) }
        return lists.isNotEmpty() || nodes.isNotEmpty()
    }

    private fun tapShown(step: String): Boolean {
        // "X @ Y": of the controls named X (an id in each row), the one nearest to what shows Y
        val label = step.substringBefore(" @ ")
        val near = step.substringAfter(" @ ", "").takeIf { it.isNotEmpty() }
        for (root in frontRoots().asReversed()) {
            // of controls of one name, the one near Y is among those that show (not those that a list keeps beyond its edge)
            val nodesShown = composeNodes(root).let { all -> if (near == null) all else all.filter { !it.boundsInWindow.isEmpty } }
            val shownNear = nodesShown.filter { near in names(it) }.map { it.boundsInWindow.center.let { c -> c.x to c.y } }
            nearest(nodesShown.filter { label in names(it) }, near, { it.parent }, { it.boundsInWindow.center.let { c -> c.x to c.y } }, shownNear) { a -> all(a).any { near in names(it) } }
                // by touch, of copies of X the one that shows (a list keeps a 0 px copy of a card beyond its edge)
                .let { found -> if (byTouch) found.sortedBy { it.boundsInWindow.isEmpty } else found }.let { nodes ->
                val node = nodes.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
                    ?: nodes.firstOrNull()?.let { clickableAncestor(it) }
                    // else the clickable under its centre, where a finger on it lands (a tile named on its frame)
                    ?: nodes.firstOrNull()?.let { n -> all(n).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && n.boundsInWindow.center in it.boundsInWindow } }
                if (node != null && byTouch) return touchShown(root, label, nodes.first().boundsInWindow.let { android.graphics.Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) },
                    composeRootsIn(root).first { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).any { it.id == node.id } } as View)
                if (node != null) { // a disabled control takes the tap and does nothing, as on a device
                    // a text field takes a finger's touch (its interaction source sees the press); other controls, their click
                    if (SemanticsProperties.Disabled !in node.config) {
                        if (SemanticsProperties.EditableText in node.config) touch(root, node)
                        else node.config[SemanticsActions.OnClick].action!!.invoke()
                    }
                    return true
                }
            }
            nearest(views(root).filter { label in labels(it) || label == idName(it) }, near, { it.parent as? View }, ::centre, views(root).filter { near in labels(it) }.map(::centre)) { a -> views(a).any { near in labels(it) } }
                .let { found -> if (byTouch) found.sortedBy { !it.getGlobalVisibleRect(android.graphics.Rect()) } else found }.firstOrNull()?.let { view ->
                    var target: View? = view
                    // a control named by its id is itself tapped (a switch or check box toggles); a text, its clickable row
                    while (target != null && !(target.isClickable && (target.hasOnClickListeners() || label == idName(target)))) target = target.parent as? View
                    if (byTouch) return touchShown(root, label, android.graphics.Rect().takeIf { view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(it) }, target ?: view)
                    (target ?: view).let { if (it.isEnabled) it.performClick() }
                    return true
                }
        }
        return false
    }

    /**
     * Drags the row that shows [label] to the middle of its list (a wheel picker's value), as a finger does: from the
     * row to where the row nearest the middle is, and on by the touch slop (the first slop of a move only starts a drag).
     */
    fun drag(label: String) {
        if (look(scroll = false) { dragShown(label) }) return settle()
        error("nothing shows \"$label\" on ${screenName()}: ${shown()}")
    }

    private fun dragShown(label: String): Boolean {
        for (root in frontRoots().asReversed()) {
            val row = composeNodes(root).firstOrNull { label in names(it) } ?: continue
            val list = generateSequence(row) { it.parent }.first { SemanticsProperties.VerticalScrollAxisRange in it.config }
            fun centre(node: SemanticsNode) = node.positionInWindow.y + node.size.height / 2f
            val middle = list.children.minBy { abs(centre(it) - list.boundsInWindow.center.y) }
            val distance = centre(middle) - centre(row)
            touch(root, row, distance + sign(distance) * ViewConfiguration.get(root.context).scaledTouchSlop)
            return true
        }
        return false
    }

    /**
     * Touches [node] as a finger does, at its centre in the coordinates of its window [root]: down, then up; given [by],
     * it moves that far down (a drag), holds still a moment (no fling), then lifts.
     */
    private fun touch(root: View, node: SemanticsNode, by: Float? = null) {
        val centre = node.boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        val to = centre.y + (by ?: 0f)
        val moves = if (by == null) emptyList() else listOf(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to centre.y) + moves.map { it to to } + (MotionEvent.ACTION_UP to to)) {
            finger(root, down, action, centre.x, y)
            if (by != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Of [found], those within an ancestor that [shows] the text [near], nearest first (all of [found] when [near] is null):
     * by the ancestor they share with it, and of equal ones, by the distance on the screen from their [centre] to the
     * nearest of [shownNear] (the centres of what shows [near]).
     */
    private fun <T : Any> nearest(found: List<T>, near: String?, parent: (T) -> T?, centre: (T) -> Pair<Float, Float>, shownNear: List<Pair<Float, Float>>, shows: (T) -> Boolean): List<T> =
        if (near == null) found
        else found.map { f -> f to generateSequence(f, parent).indexOfFirst(shows) }.filter { it.second >= 0 }
            .sortedWith(compareBy({ it.second }, { (f, _) -> centre(f).let { (x, y) -> shownNear.minOfOrNull { (a, b) -> Math.hypot((x - a).toDouble(), (y - b).toDouble()) } } })).map { it.first }

    /** A view's centre in its window. */
    private fun centre(view: View): Pair<Float, Float> =
        IntArray(2).also { view.getLocationInWindow(it) }.let { (x, y) -> x + view.width / 2f to y + view.height / 2f }

    /** Types [text] into the field named by its hint, label or current text [field]. */
    fun type(field: String, text: String) {
        if (!look(scroll = false) { typeShown(field, text) }) error("no field \"$field\" on ${screenName()}: ${shown()}")
    }

    private fun typeShown(field: String, text: String): Boolean {
        for (root in frontRoots().asReversed()) {
            composeNodes(root).let { nodes ->
                nodes.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && (field in labels(it) || it.children.any { c -> field in labels(c) }) }
                    // else a field whose hint is drawn beside it (a placeholder Text in the same box)
                    ?: nodes.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.parent?.children.orEmpty().any { c -> field in labels(c) } }
            }
                ?.let { node -> typeKeys(root, node, text); return true }
            views(root).filterIsInstance<EditText>().firstOrNull { field == it.hint?.toString() || field == it.text.toString() || field in labels(fieldLabelOf(it)) }
                ?.let { edit ->
                    edit.requestFocus()
                    edit.setText(text)
                    // a box of one key (a code's digit boxes) moves the focus on: the rest goes where the focus is
                    var rest = text.drop(edit.text.length)
                    var box: EditText = edit
                    while (rest.isNotEmpty() && box.text.isNotEmpty()) {
                        settle(300)
                        box = (root.findFocus() as? EditText)?.takeIf { it !== box } ?: break
                        box.setText(rest)
                        rest = rest.drop(box.text.length)
                    }
                    settle()
                    return true
                }
            // "" names the first empty field, as an empty EditText: an unlabelled Compose field (a code's digit boxes)
            if (field.isEmpty()) composeNodes(root).firstOrNull {
                it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty()
            }?.let { node -> typeKeys(root, node, text, followFocus = true); return true }
        }
        return false
    }

    /**
     * Types [text] into [node] as a user types: the field cleared, then a key at a time at the cursor (the code sees each
     * one); with [followFocus], into the field that has the focus when the code moves it on (from one digit box to the next).
     */
    private fun typeKeys(root: View, node: SemanticsNode, text: String, followFocus: Boolean = false) {
        if (followFocus) node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        text.forEachIndexed { i, c ->
            settle(300)
            val nodes = composeNodes(root)
            val field = nodes.firstOrNull { followFocus && it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.SetText) != null }
                ?: nodes.firstOrNull { it.id == node.id } ?: return@forEachIndexed
            field.config.getOrNull(SemanticsActions.InsertTextAtCursor)?.action?.invoke(AnnotatedString(c.toString()))
                ?: field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text.take(i + 1)))
        }
        settle()
    }

    /**
     * Pulls the front page's list down, as a user pulls to refresh: its lists scrolled back to the top first, then a
     * finger's drag of 400 dp from near its top (touch events, a frame apart) on the largest Compose list on the screen.
     */
    fun pull() {
        settle()
        for (round in 0..60) if (scrollLists(-1)) settle(300) else break
        val (owner, list) = frontRoots().asReversed().flatMap { composeRootsIn(it) }
            .filter { (it as View).isShown && (it as View).getGlobalVisibleRect(android.graphics.Rect()) }
            .flatMap { owner -> all(owner.semanticsOwner.unmergedRootSemanticsNode).map { owner to it } }
            .filter { (_, node) -> node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            .maxByOrNull { (_, node) -> node.size.height } ?: error("no list to pull on ${screenName()}")
        val view = owner as View
        val step = 20 * view.resources.displayMetrics.density
        val x = list.boundsInRoot.center.x
        val top = list.boundsInRoot.top + step
        val down = SystemClock.uptimeMillis()
        finger(view, down, MotionEvent.ACTION_DOWN, x, top)
        for (i in 1..20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            finger(view, down, MotionEvent.ACTION_MOVE, x, top + i * step)
        }
        finger(view, down, MotionEvent.ACTION_UP, x, top + 20 * step)
        settle()
    }

    /**
     * Answers the system's permission dialog as a user does ([allow] or not): a permission given is held from then on,
     * and the program gets the dialog's result as Android hands it back.
     */
    fun permit(allow: Boolean) {
        val names = system?.second?.getStringArrayExtra(PERMISSION_NAMES) ?: error("no permission dialog on ${screenName()}")
        if (allow) shadowOf(app).grantPermissions(*names)
        val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        answer(Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results))
    }

    /** Picks [file] in the system's picker: the program gets a content URI whose bytes are the file's. */
    fun pick(file: java.io.File) {
        val uri = Uri.parse("content://com.android.providers.media.documents/document/" + Uri.encode(file.name))
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        answer(Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Closes the system's screen with its result, handed back to the activity that asked. */
    private fun answer(resultCode: Int, data: Intent?) {
        val (caller, request) = system ?: error("no system screen on ${screenName()}")
        system = null
        shadowOf(caller).receiveResult(request, resultCode, data)
        settle()
    }

    /** Presses back: on the top window (a dialog or sheet closes), else the activity. */
    fun back() {
        settle()
        val top = frontRoots().lastOrNull()
        if (top != null && top !== activity.window.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else {
            @Suppress("DEPRECATION")
            activity.onBackPressed()
        }
        settle()
    }

    /**
     * Idles the main looper (work done on other threads comes back there), draws the windows as a frame would, and
     * follows the activities that the program starts and finishes, until nothing changes for a while ([millis] at most,
     * longer while the stand-in answers a request, as a user waits for a page).
     */
    fun settle(millis: Long = 1_500) {
        val deadline = System.currentTimeMillis() + millis
        var quiet = 0
        while (quiet < 10 && (System.currentTimeMillis() < deadline || answering() && System.currentTimeMillis() < deadline + LOOK_MILLIS)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Snapshot.sendApplyNotifications()
            frontRoots().forEach { draw(it) }
            val moved = followStarts() or followFinishes()
            ShadowToast.getTextOfLatestToast()?.let { if (it != lastToast) { lastToast = it; println("toast: $it") } }
            quiet = if (moved || answering()) 0 else quiet + 1
            Thread.sleep(20)
        }
    }

    private fun answering() = server.ApiServer.answering.get() > 0

    /** The texts and content descriptions that the front windows show, the latest toast last. */
    fun shown(): List<String> = frontRoots().flatMap { labelsOf(it) } + listOfNotNull(toast())

    private fun labelsOf(root: View): List<String> = views(root).flatMap { labels(it) } + composeNodes(root).flatMap { labels(it) }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.let { "toast: $it" }

    /** Each front window's texts on their own, so that a sheet's texts show even where the page behind repeats them. */
    fun print() {
        println("=== ${screenName()}")
        frontRoots().forEach { root -> labelsOf(root).distinct().forEach { println("  $it") } }
        toast()?.let { println("  $it") }
    }

    /**
     * Each front window's views that show, with their place and size in px ("x,y wxh"), and its Compose nodes that show a
     * text; with [shots], a picture of each window as drawn (PNG, named [name] and the window's number).
     */
    fun printLayout(shots: java.io.File?, name: String) {
        frontRoots().forEachIndexed { i, root ->
            val at = IntArray(2)
            views(root).forEach { v ->
                v.getLocationInWindow(at)
                println("  | ${"  ".repeat(generateSequence(v) { it.parent as? View }.count() - 1)}${v.javaClass.simpleName} ${idName(v) ?: ""} ${at[0]},${at[1]} ${v.width}x${v.height} ${labels(v).joinToString()}")
            }
            composeNodes(root).filter { labels(it).isNotEmpty() }.forEach { println("  | compose ${it.boundsInWindow} ${labels(it).joinToString()}") }
            if (shots != null) java.io.File(shots.apply { mkdirs() }, "$name-$i.png").outputStream().use { out ->
                Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        }
    }

    fun screenName(): String {
        val dialogs = frontRoots().drop(1).map { it.javaClass.simpleName }
        val fragments = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<androidx.fragment.app.DialogFragment>().map { it.javaClass.simpleName }
        return activity.javaClass.name + (fragments.ifEmpty { dialogs }.takeIf { it.isNotEmpty() }?.joinToString(prefix = " + ") ?: "")
    }

    private fun followStarts(): Boolean {
        val started = shadowOf(app).nextStartedActivity ?: return false
        val forResult = (stack.lastOrNull()?.let { shadowOf(it.controller.get()).nextStartedActivityForResult })
        if (started.action == PERMISSION_REQUEST || started.action == Intent.ACTION_GET_CONTENT) {
            system = activity to started // the system's dialog or picker, in front until a step answers it
            println("(the system's ${if (started.action == Intent.ACTION_GET_CONTENT) "picker: ${started.type}" else "dialog: " + started.getStringArrayExtra(PERMISSION_NAMES)?.joinToString()})")
            return true
        }
        // A web link opens in the app only through a filter that the manifest verifies (autoVerify), else in the browser.
        val web = started.action == Intent.ACTION_VIEW && started.scheme in listOf("http", "https")
        val component = started.component ?: app.packageManager.queryIntentActivities(Intent(started).setPackage(app.packageName), PackageManager.GET_RESOLVED_FILTER)
            .firstOrNull { !web || it.filter?.autoVerify == true }?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
        val type = component?.let { runCatching { Class.forName(it.className) }.getOrNull() }
        if (type == null || !Activity::class.java.isAssignableFrom(type)) {
            println("(leaves the app: ${started.action} ${started.data ?: ""} ${started.component?.className ?: ""})")
            return true
        }
        start(started.setComponent(component), type.asSubclass(Activity::class.java), forResult?.requestCode ?: -1)
        return true
    }

    private fun start(intent: Intent, type: Class<out Activity>, requestCode: Int) {
        val caller = stack.lastOrNull()
        val clearTask = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        val existing = stack.indexOfLast { it.controller.get().javaClass == type }
        if (clearTop && existing >= 0) {
            while (stack.size > existing + 1) destroy(stack.removeAt(stack.lastIndex))
            stack.last().controller.newIntent(intent).resume()
            println("-> ${type.name} (again)")
            return
        }
        caller?.takeIf { !it.controller.get().isFinishing }?.controller?.pause()
        val controller = Robolectric.buildActivity(type, intent).setup()
        caller?.takeIf { !it.controller.get().isFinishing }?.controller?.stop()
        if (clearTask) stack.toList().forEach { destroy(it) }.also { stack.clear() }
        stack += Entry(controller, intent, requestCode, caller.takeIf { requestCode >= 0 })
        println("-> ${type.name}")
    }

    private fun followFinishes(): Boolean {
        val finished = stack.filter { it.controller.get().isFinishing || it.controller.get().isDestroyed }
        if (finished.isEmpty()) return false
        val wasTop = finished.contains(stack.last())
        for (entry in finished) {
            stack.remove(entry)
            val child = shadowOf(entry.controller.get())
            destroy(entry)
            val caller = entry.caller
            if (caller != null && caller in stack) {
                shadowOf(caller.controller.get()).receiveResult(entry.intent, child.resultCode, child.resultIntent)
            }
            println("<- ${entry.controller.get().javaClass.name} finished")
        }
        if (wasTop && stack.isNotEmpty()) {
            val top = stack.last().controller
            if (!top.get().isFinishing) top.restart().resume().topActivityResumed(true)
        }
        return true
    }

    private fun destroy(entry: Entry) {
        val activity = entry.controller.get()
        if (activity.isDestroyed) return
        runCatching { entry.controller.pause() }
        runCatching { entry.controller.stop() }
        runCatching { entry.controller.destroy() }
    }

    private fun lastOtp(): String = System.getProperty("alvitec.lastOtp", "")

    private fun frontRoots(): List<View> {
        if (stack.isEmpty()) return emptyList()
        val front = activity
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
        return roots.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE && activityOf(it) === front }
            .sortedBy { if (it === front.window.decorView) 0 else 1 }
    }

    // A window's root is a DecorView whose context is not the activity's: its Window's context is.
    private fun activityOf(view: View): Activity? {
        val window = runCatching { view.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(view) as android.view.Window }.getOrNull()
        var context = window?.context ?: view.context
        while (context is android.content.ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    private fun draw(root: View) {
        if (root is ViewGroup) composeRootsIn(root).forEach { runCatching { it.measureAndLayoutForTest() } }
        runCatching { root.draw(frame) }
    }

    /**
     * Android starts a task stack's activities in order, the last on top (ShareNavigator's page over the shell, a deep
     * link's); Robolectric records none (TaskStackBuilder goes through startActivitiesAsUser, which it does not shadow).
     * The runner (StartProgram.ManifestProviders) has it for the start and every job test.
     */
    @Implements(android.app.TaskStackBuilder::class)
    class TaskStack {
        @RealObject lateinit var real: android.app.TaskStackBuilder

        @Implementation
        fun startActivities(options: Bundle?) {
            val context = ReflectionHelpers.getField<Context>(real, "mSourceContext")
            // One after the other, as the host takes them (it follows the latest start first).
            real.intents.forEachIndexed { i, intent -> Handler(Looper.getMainLooper()).postDelayed({ context.startActivity(intent, options) }, 300L * i) }
        }
    }

    companion object {
        private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

        // The platform's permission dialog: its intent's action and extras (PackageManager's, hidden from apps).
        private const val PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS"
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        /** How long a step looks for what it names (a page whose answer comes late on a busy machine) before it fails. */
        private const val LOOK_MILLIS = 30_000L

        /** Starts the launcher activity (the splash) as Android does. */
        fun launch(): Steps {
            val app = RuntimeEnvironment.getApplication()
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
            return start(main.setClassName(app, launcher)).apply {
                // The splash moves on after its animation and a pause: wait for the screen it goes on to.
                val deadline = System.currentTimeMillis() + 30_000
                while (activity.javaClass.name == launcher && System.currentTimeMillis() < deadline) settle(2_000)
            }
        }

        /** Starts the activity that [intent] names (as the program's navigator builds it). */
        fun start(intent: Intent): Steps = Steps().apply {
            // Frames come every 16 ms of the looper's clock, as a display gives them, so that an endless animation
            // (a loading shimmer) runs a bounded number of frames while the steps idle the looper.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            shadowOf(app).clearNextStartedActivities()
            start(intent, Class.forName(intent.component!!.className).asSubclass(Activity::class.java), -1)
            settle()
        }

        private fun composeRootsIn(view: View): List<ViewRootForTest> =
            (if (view is ViewRootForTest) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRootsIn(view.getChildAt(it)) } else emptyList())

        fun composeNodes(root: View): List<SemanticsNode> = composeRootsIn(root).filter { (it as View).isShown }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

        private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

        fun clickableAncestor(node: SemanticsNode): SemanticsNode? {
            var n: SemanticsNode? = node
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            return n
        }

        private fun views(root: View): List<View> =
            if (!root.isShown) emptyList()
            else listOf(root) + (if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList())

        private fun labels(view: View?): List<String> = when {
            view == null -> emptyList()
            else -> listOfNotNull(
                (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() },
                (view as? EditText)?.hint?.toString()?.takeIf { it.isNotBlank() },
                view.contentDescription?.toString()?.takeIf { it.isNotBlank() },
            )
        }

        /** What a step may name a Compose node by: its texts, content descriptions and test tag. */
        private fun names(node: SemanticsNode): List<String> = labels(node) + listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag))

        /** A view's resource-id name (`image_button_love`), if it has an id. */
        private fun idName(view: View): String? =
            if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

        private fun labels(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

        /** The label of a Material TextInputLayout around [edit], if any. */
        private fun fieldLabelOf(edit: EditText): View? {
            var parent = edit.parent
            while (parent != null) {
                if (parent is com.google.android.material.textfield.TextInputLayout) {
                    return TextView(edit.context).apply { text = parent.hint }
                }
                parent = parent.parent
            }
            return null
        }
    }
}
