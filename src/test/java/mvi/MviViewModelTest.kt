package mvi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MviViewModelTest {
    private class ScreenViewModel : MviViewModel<Unit, Int, String>(0) {
        override fun handleIntent(action: Unit) {}
    }

    // A screen takes each effect once; an effect sent while another is pending replaces it, so the
    // last of two effects sent in a row (hide the loader, then go to the next screen) still arrives.
    @Test
    fun effectsAreDeliveredOnceAndTheLatestWins() {
        val viewModel = ScreenViewModel()
        viewModel.sendEffect("hide loading")
        viewModel.sendEffect("go to verification")
        val holder = viewModel.effects.value!!
        assertEquals("go to verification", holder.takeOnce())
        assertNull(holder.takeOnce())

        viewModel.sendEffect("home")
        assertEquals("home", viewModel.effects.value!!.takeOnce())
    }
}
