/*
 * Runs BaseVMActivity under Robolectric with a counter view model. Each intent raises the Int
 * state by one and echoes the intent text as an effect. The activity records every rendered state
 * and handled effect. The test sends two intents and idles the main looper after each one.
 */
package ui.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import mvi.MviViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseVMActivityTest {
    /**
     * The type arguments are intent String, state Int and effect String, as handleIntent uses
     * them; the state starts at 0.
     */
    class CounterViewModel : MviViewModel<String, Int, String>(0) {
        override fun handleIntent(action: String) {
            // The lambda runs on the current state, so from 0 the first intent gives 1 and the
            // second gives 2.
            updateState { this + 1 }
            sendEffect(action)
        }
    }

    class CounterActivity : BaseVMActivity<String, Int, String, CounterViewModel>() {
        val rendered = mutableListOf<Int>()
        val handled = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The test Application supplies no theme, so an AppCompat theme is set before
            // super.onCreate inflates anything.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun getViewModelClass() = CounterViewModel::class.java

        override fun initView() {
            // NewInstanceFactory creates CounterViewModel through its no-argument constructor.
            viewModelFactory = ViewModelProvider.NewInstanceFactory()
        }

        override fun render(state: Int) {
            rendered += state
        }

        override fun handleEffect(effect: String) {
            handled += effect
        }
    }

    // The screen renders every state and handles each effect once, the second one too.
    @Test
    fun screenRendersStatesAndHandlesEachEffectOnce() {
        Robolectric.buildActivity(CounterActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.sendIntent("quote")
            // Runs the main-looper work the intent posted, so its render and effect arrive before
            // the next intent.
            shadowOf(Looper.getMainLooper()).idle()
            activity.sendIntent("home")
            shadowOf(Looper.getMainLooper()).idle()

            // The initial 0 is not among the recorded states.
            assertEquals(listOf(1, 2), activity.rendered)
            // "quote" is handled once and is not replayed when "home" arrives.
            assertEquals(listOf("quote", "home"), activity.handled)
        }
    }
}
