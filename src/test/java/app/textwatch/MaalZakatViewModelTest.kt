/*
 * Drives MaalZakatViewModel through its amount intents and a calculate tap. Its ZakatRepository
 * records the arguments of calculateMaalZakat and returns a fixed answer, and an EventSink proxy
 * records each event's first argument. Unconfined dispatch plus idling the main looper lets the
 * resulting effect be read synchronously. One test covers a success answer and its tracked event;
 * the other covers a service error, which logs nothing.
 */
package app.textwatch

import analytics4.EventSink
import android.os.Looper
import app.analytics5.ZakatCalculatedTracker
import app.common.ZakatAmount
import app.network.result.ApiState
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import usecase.CalculateMaalZakatUseCase
import zakatdata.ZakatRepository
import zakatmodel.ZakatFitrahAmount

/** The maal zakat calculator: the amounts reach the service in order, and the answer or its error is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaalZakatViewModelTest {
    /**
     * Each calculateMaalZakat call appends its five amounts in parameter order.
     */
    private val asked = mutableListOf<List<Long>>()
    /**
     * Holds the string form of each event's first argument, or the text null when a call has no
     * arguments.
     */
    private val logged = mutableListOf<String>()

    private fun viewModel(answer: ApiState<ZakatAmount>): MaalZakatViewModel {
        val repository = object : ZakatRepository {
            // The profession calculation returns the same fixed answer but records nothing.
            override suspend fun calculateProfessionZakat(brutoAmount: Long, debtToCollectAmount: Long, debtToPayAmount: Long) = answer
            override suspend fun calculateMaalZakat(
                assetAmount: Long, brutoAmount: Long, fluidAmount: Long, debtToCollectAmount: Long, debtToPayAmount: Long,
            ): ApiState<ZakatAmount> {
                asked += listOf(assetAmount, brutoAmount, fluidAmount, debtToCollectAmount, debtToPayAmount)
                return answer
            }
            // Not reached by the maal flow; it returns a plain error.
            override suspend fun calculateZakatFitrah(amount: Int): ApiState<ZakatFitrahAmount> = ApiState.ErrorState("", 0)
        }
        val sink = Proxy.newProxyInstance(EventSink::class.java.classLoader, arrayOf(EventSink::class.java)) { _, _, args ->
            logged += args?.firstOrNull().toString(); null
        } as EventSink
        // The StringResources proxy answers every call with an empty string.
        return MaalZakatViewModel(CalculateMaalZakatUseCase(repository), ZakatCalculatedTracker(sink), Dispatchers.Unconfined,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.common.resource.StringResources::class.java)) { _, _, _ -> "" }
                as app.common.resource.StringResources)
    }

    /**
     * Enters four amounts, taps calculate, idles the main looper so posted work runs, then returns
     * the latest effect's value.
     */
    private fun MaalZakatViewModel.calculate(): Any? {
        handleIntent(MaalZakatViewModel.Intent.SavingsChanged("5000000"))
        handleIntent(MaalZakatViewModel.Intent.InvestationChanged("200"))
        handleIntent(MaalZakatViewModel.Intent.DebtsChanged("30"))
        handleIntent(MaalZakatViewModel.Intent.OtherChanged("4"))
        handleIntent(MaalZakatViewModel.Intent.CalculateButtonTapped)
        shadowOf(Looper.getMainLooper()).idle()
        return effects.value?.value
    }

    @Test
    fun calculatingSendsTheAmountsInOrderAndShowsTheZakatToPay() {
        val effect = viewModel(ApiState.SuccessState.DataState(ZakatAmount(125_000, true))).calculate()

        // Worked example: savings 5000000, investation 200, debts 30 and other 4 reach the service
        // as asset, bruto, debtToCollect and debtToPay. fluid is 0 because no intent in calculate
        // sets it.
        assertEquals(listOf(listOf(5_000_000L, 200L, 0L, 30L, 4L)), asked)
        assertEquals(MaalZakatViewModel.Effect.ShowAlleLor(125_000, true), effect)
        // Exactly one event is logged on success.
        assertEquals(listOf("Hitung Zakat Maal"), logged)
    }

    @Test
    fun aServiceErrorIsShownAndNothingIsTracked() {
        val effect = viewModel(ApiState.ErrorState("Nisab belum tercapai", 400)).calculate()

        // The service's message is shown as given.
        assertEquals(MaalZakatViewModel.Effect.ShowError("Nisab belum tercapai"), effect)
        // An error answer logs no event.
        assertEquals(emptyList<String>(), logged)
    }
}
