package mvi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MviViewModelTest {
    private class ScreenViewModel : MviViewModel<Unit, Int, String>(0) {
        override fun handleIntent(action: Unit) {}
    }

    // A screen takes each effect once; a new effect is held only when the last one was taken.
    @Test
    fun effectsAreDeliveredOnceAndOneAtATime() {
        val viewModel = ScreenViewModel()
        viewModel.sendEffect("quote")
        viewModel.sendEffect("dropped while the quote is pending")
        val holder = viewModel.effects.value!!
        assertEquals("quote", holder.takeOnce())
        assertNull(holder.takeOnce())

        viewModel.sendEffect("home")
        assertEquals("home", viewModel.effects.value!!.takeOnce())
    }
}
