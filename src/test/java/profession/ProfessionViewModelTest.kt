/*
 * Drives ProfessionViewModel from a calculate tap to the effect it posts. The real
 * CalculateProfessionZakatUseCase and ZakatCalculatedTracker run over a fake ZakatRepository and a
 * recording event sink. Robolectric supplies the main looper, and the helper idles it after each
 * intent so that work posted to the main thread finishes before the effect is read.
 */
package profession

import android.app.Application
import android.os.Looper
import app.analytics5.ZakatCalculatedTracker
import app.common.ZakatAmount
import app.network.result.ApiState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RecordingEventSink
import usecase.CalculateProfessionZakatUseCase
import zakatdata.ZakatRepository
import zakatmodel.ZakatFitrahAmount

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfessionViewModelTest {
    /**
     * Gives the same answer to every profession calculation and records the three amounts it
     * received; the other calculations throw, so a call to the wrong one fails the test.
     */
    private class FakeRepository(private val answer: ApiState<ZakatAmount>) : ZakatRepository {
        val asked = mutableListOf<List<Long>>()
        override suspend fun calculateProfessionZakat(brutoAmount: Long, debtToCollectAmount: Long, debtToPayAmount: Long): ApiState<ZakatAmount> {
            asked += listOf(brutoAmount, debtToCollectAmount, debtToPayAmount)
            return answer
        }
        override suspend fun calculateMaalZakat(assetAmount: Long, brutoAmount: Long, fluidAmount: Long, debtToCollectAmount: Long, debtToPayAmount: Long): ApiState<ZakatAmount> = error("unused")
        override suspend fun calculateZakatFitrah(amount: Int): ApiState<ZakatFitrahAmount> = error("unused")
    }

    /**
     * Sends the three raw strings as one tap and reads the pending effect once; the result is null
     * if effects holds no value.
     */
    private fun ProfessionViewModel.tap(income: String, other: String, debt: String): ProfessionViewModel.Effect? {
        handleIntent(ProfessionViewModel.Intent.CalculateButtonTapped(income, other, debt))
        // Without idling, work posted to the main thread would not have run yet and the effect
        // could still be missing.
        shadowOf(Looper.getMainLooper()).idle()
        return effects.value?.takeOnce()
    }

    // Dotted amounts reach the server as numbers; its answer becomes the obligation and is tracked.
    @Test
    fun calculationShowsServerObligation() {
        // A successful answer of 62,500 together with the flag true.
        val repository = FakeRepository(ApiState.SuccessState.DataState(ZakatAmount(62_500L, true)))
        val sink = RecordingEventSink()
        val vm = ProfessionViewModel(CalculateProfessionZakatUseCase(repository), ZakatCalculatedTracker(sink), ValidateAmountUseCase(), Dispatchers.Unconfined)

        // The strings 2.000.000 and 500.000 reach the repository as 2,000,000 and 500,000, so the
        // dots are read as thousands separators and removed before parsing.
        assertEquals(ProfessionViewModel.Effect.ObligationForZakat(62_500L, true), vm.tap("2.000.000", "500.000", "0"))
        assertEquals(listOf(listOf(2_000_000L, 500_000L, 0L)), repository.asked)
        // Exactly one tracked event for one successful calculation.
        assertEquals(1, sink.events.size)
    }

    // An empty answer and an error both end in an error message.
    @Test
    fun emptyOrFailedCalculationShowsError() {
        val empty = ProfessionViewModel(CalculateProfessionZakatUseCase(FakeRepository(ApiState.SuccessState.EmptyState(200, ""))), ZakatCalculatedTracker(RecordingEventSink()), ValidateAmountUseCase(), Dispatchers.Unconfined)
        // An EmptyState answer has no message of its own, so the fixed fallback text is shown.
        assertEquals(ProfessionViewModel.Effect.ShowError("Terjadi kesalahan, coba beberapa saat lagi ya."), empty.tap("1", "0", "0"))
        val failed = ProfessionViewModel(CalculateProfessionZakatUseCase(FakeRepository(ApiState.ErrorState("Server sibuk", 500))), ZakatCalculatedTracker(RecordingEventSink()), ValidateAmountUseCase(), Dispatchers.Unconfined)
        // An ErrorState's own message is shown as it is.
        assertEquals(ProfessionViewModel.Effect.ShowError("Server sibuk"), failed.tap("1", "0", "0"))
    }
}
