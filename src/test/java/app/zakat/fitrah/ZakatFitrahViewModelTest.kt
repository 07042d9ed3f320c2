/*
 * Checks the zakat fitrah view model against a fake repository that returns one fixed answer and
 * records each head count it is asked for. Analytics go to a recording sink. The calculate helper
 * sends the calculate intent, drains the Robolectric main looper so posted work runs, and takes
 * the pending effect. The tests cover three cases: a successful calculation opens the payment
 * sheet and is tracked, invalid text and server errors become untracked toasts, and the calculate
 * button's enabled flag follows the typed count.
 */
package app.zakat.fitrah

import android.app.Application
import android.os.Looper
import app.analytics5.ZakatCalculatedTracker
import app.common.ZakatAmount
import app.network.result.ApiState
import app.zakat.fitrah.ZakatFitrahViewModel.ZakatFitrahEffect
import app.zakat.fitrah.ZakatFitrahViewModel.ZakatFitrahIntent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.PlainTexts
import testsupport.RecordingEventSink
import zakat.usecase.CalculateZakatFitrah
import zakatdata.ZakatRepository
import zakatmodel.ZakatFitrahAmount

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZakatFitrahViewModelTest {
    private class FakeRepository(private val answer: ApiState<ZakatFitrahAmount>) : ZakatRepository {
        /**
         * Head counts passed to the repository, in call order; an empty list means the view model
         * never reached the server.
         */
        val asked = mutableListOf<Int>()
        override suspend fun calculateZakatFitrah(amount: Int): ApiState<ZakatFitrahAmount> {
            asked += amount
            return answer
        }
        /**
         * The other calculations throw if called, so a test fails if the fitrah flow ever reaches
         * them.
         */
        override suspend fun calculateProfessionZakat(brutoAmount: Long, debtToCollectAmount: Long, debtToPayAmount: Long): ApiState<ZakatAmount> = error("unused")
        override suspend fun calculateMaalZakat(assetAmount: Long, brutoAmount: Long, fluidAmount: Long, debtToCollectAmount: Long, debtToPayAmount: Long): ApiState<ZakatAmount> = error("unused")
    }

    /**
     * Unconfined runs coroutines in place, so only work posted to the main looper still needs
     * draining.
     */
    private fun viewModel(repository: ZakatRepository, sink: RecordingEventSink) = ZakatFitrahViewModel(
        CalculateZakatFitrah(repository), ZakatCalculatedTracker(sink), PlainTexts, Dispatchers.Unconfined,
    )

    private fun ZakatFitrahViewModel.calculate(text: String): ZakatFitrahEffect? {
        handleIntent(ZakatFitrahIntent.CalculateZakatIntent(text))
        // Idling the main looper runs everything the view model posted there before the effect is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return effects.value?.takeOnce()
    }

    // The server's total and per-person amounts open the payment sheet, and the calculation is
    // tracked with the server's head count.
    @Test
    fun calculationOpensPaymentWithServerAmounts() {
        // The answer holds 3, 45,000 and 135,000, where 3 × 45,000 = 135,000; the expected effect
        // takes the total first and the per-person amount second.
        val repository = FakeRepository(ApiState.SuccessState.DataState(ZakatFitrahAmount(3, 45_000L, 135_000L)))
        val sink = RecordingEventSink()
        val vm = viewModel(repository, sink)

        assertEquals(ZakatFitrahEffect.ShowAlleLorFragment(135_000L, 45_000L), vm.calculate("3"))
        assertEquals(listOf(3), repository.asked)
        // Exactly one event must be recorded; its name and its head-count property are read from
        // it, and 3 matches the server's count.
        assertEquals("Hitung Zakat Fitrah", sink.events.single().first)
        assertEquals(3, sink.events.single().second["jumlah_orang"])
        // The loader flag is off again once the result has arrived.
        assertFalse(vm.state.showLoadingCalculate)
    }

    // Text that is no number asks nothing of the server; a server error becomes a toast and is not
    // tracked.
    @Test
    fun invalidInputAndErrorsShowToasts() {
        val repository = FakeRepository(ApiState.ErrorState("Gagal menghitung", 500))
        val sink = RecordingEventSink()
        val vm = viewModel(repository, sink)

        // The text abc is rejected before the repository is called, as the still empty asked list
        // shows next.
        assertEquals(ZakatFitrahEffect.ShowToast("Input jumlah orang tidak valid"), vm.calculate("abc"))
        assertTrue(repository.asked.isEmpty())
        // The error's message becomes the toast text as is; the 500 code plays no part in it.
        assertEquals(ZakatFitrahEffect.ShowToast("Gagal menghitung"), vm.calculate("2"))
        assertTrue(sink.events.isEmpty())
    }

    @Test
    fun calculateButtonEnabledOnlyForPositiveCounts() {
        // The repository answer does not matter here, since only the typed-count intent is sent.
        val vm = viewModel(FakeRepository(ApiState.ErrorState("", 0)), RecordingEventSink())
        vm.handleIntent(ZakatFitrahIntent.NumOfPeopleChangedIntent("2"))
        assertTrue(vm.state.enableCalculateButton)
        vm.handleIntent(ZakatFitrahIntent.NumOfPeopleChangedIntent("0"))
        // Zero disables the button, so a count must be above 0 to calculate.
        assertFalse(vm.state.enableCalculateButton)
    }
}
