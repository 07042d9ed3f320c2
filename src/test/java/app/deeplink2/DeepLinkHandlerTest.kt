/*
 * Builds DeepLinkHandler with a navigator whose createIntent always points at the main activity
 * class. It checks startWithBackStack through a RecordingActivity that records the class names
 * handed to startActivitiesAsUser instead of launching them.
 */
package app.deeplink2

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.UserHandle
import androidx.activity.ComponentActivity
import navigation3.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.RecordingEventSink
import ui.base.BaseVMActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkHandlerTest {
    /**
     * Only compared as a class name, because the recording activity never starts the intents.
     */
    private val root = "com.alvitec.android.ui.main.MainActivity"

    private val navigator = object : ScreenNavigator {
        override fun createIntent(context: Context) = Intent().setComponent(ComponentName(context, root))
        override fun initialize(context: Context) = Unit
        override fun navigateTo(baseVMActivity: BaseVMActivity<*, *, *, *>, str: String) = Unit
        override fun startActivity(componentActivity: ComponentActivity, intent: Intent) = Unit
    }

    private val sink = RecordingEventSink()

    private val handler = DeepLinkHandler(DeepLinkDelegate(), navigator, sink)

    /** Keeps the intents that TaskStackBuilder hands over, bottom of the stack first. */
    class RecordingActivity : Activity() {
        val started = mutableListOf<String>()

        // Overridden so nothing is launched; returning 0 ends the call here.
        override fun startActivitiesAsUser(intents: Array<Intent>, options: Bundle?, userHandle: UserHandle): Int {
            intents.mapTo(started) { it.component!!.className }
            return 0
        }
    }

    // A target opens above the main shell, so Back leads there; the main shell itself opens alone.
    @Test
    fun targetOpensAboveTheMainShell() {
        val activity = Robolectric.buildActivity(RecordingActivity::class.java).setup().get()
        // startWithBackStack is a member extension of the handler, so it is called inside
        // with(handler).
        with(handler) { activity.startWithBackStack(Intent().setComponent(ComponentName(activity, "some.Target"))) }
        assertEquals(listOf(root, "some.Target"), activity.started)

        activity.started.clear()
        // Passing the navigator's own root intent gives a single entry, so the root is not stacked
        // under itself.
        with(handler) { activity.startWithBackStack(navigator.createIntent(activity)) }
        assertEquals(listOf(root), activity.started)
    }
}
