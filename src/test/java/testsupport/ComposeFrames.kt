package testsupport

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Compose's main-thread dispatcher lives as long as the JVM's sandbox (a process), over the main looper and its
 * Choreographer. Between tests Robolectric empties both, dropping the frame and the dispatch that the dispatcher had
 * asked for and still waits on: it then asks for none again, and no later test's composition is recomposed (a page that
 * loads stays on its first state). Before a test, this lets the dispatcher forget the previous test's frame (the windows
 * that waited on it are gone) and what it had asked for, so that it asks again at its next dispatch.
 */
object ComposeFrames {
    @JvmStatic
    fun reset() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)!!) {
            (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        }
    }
}
