package testsupport

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Compose tests under Robolectric: the semantics tree of an activity's compositions, taps on its
// nodes, and a Recomposer whose frames the test drives.

private fun composeRoots(view: View): List<ViewRootForTest> =
    (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

/** [node] and every node below it, unmerged, parents first. */
fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

/** Every semantics node of the compositions in [activity]'s window. */
fun semanticsNodes(activity: Activity): List<SemanticsNode> =
    composeRoots(activity.window.decorView).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }

/** Composes [content] in a new activity, runs the main looper and returns the composition's nodes. */
fun composedNodes(content: @Composable () -> Unit): List<SemanticsNode> {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    shadowOf(Looper.getMainLooper()).idle()
    return semanticsNodes(activity)
}

fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

fun texts(nodes: List<SemanticsNode>): List<String> = nodes.flatMap { texts(it) }

fun isClickable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

/** The clickable nodes among [nodes] that hold a node showing [text], outermost first. */
fun clickablesHolding(nodes: List<SemanticsNode>, text: String) =
    nodes.filter { isClickable(it) && allNodes(it).any { n -> text in texts(n) } }

fun click(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the smallest clickable node that holds [text]. */
fun clickOn(nodes: List<SemanticsNode>, text: String) = click(clickablesHolding(nodes, text).minBy { allNodes(it).size })

/**
 * After the first Compose test of a JVM, the shared AndroidUiDispatcher (its choreographer reset by
 * Robolectric) may give a composition no frame and run none of its effects. A test that needs them
 * composes on this rule's own [recomposer], over Dispatchers.Main and a frame clock that [settle] drives.
 */
class DrivenRecomposer : ExternalResource() {
    private val frames = BroadcastFrameClock()
    private val recomposeScope = CoroutineScope(Dispatchers.Main + frames + Job())
    val recomposer = Recomposer(recomposeScope.coroutineContext)
    private var frameTime = 0L

    override fun before() {
        recomposeScope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    }

    override fun after() {
        recomposer.cancel()
        recomposeScope.cancel()
    }

    /** Runs the main looper and sends state changes and frames until nothing waits for a frame (at most ~3 s of frames). */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            looper.idleFor(Duration.ofMillis(16))
            Snapshot.sendApplyNotifications()
            looper.idle()
            if (!frames.hasAwaiters) return
            frameTime += 16_000_000L
            frames.sendFrame(frameTime)
        }
    }
}
