/*
 * Checks the status view model shown after paying to recover lost streak days. Every dependency
 * interface is a reflective proxy that records each call's method name and plain arguments and
 * answers from a lambda. Only formatDate, fetchRecoveryPaymentStatus and format give non-null
 * answers. After the view-created intent with a donation id, the main looper is idled until the
 * content state is shown. The test then checks the call made, the counted days and their total,
 * and the texts built from resources and the session user.
 */
package campaign.donation.state

import analytics4.EventSink
import android.app.Application
import app.common.resource.StringResources
import app.content.models.UserDetail
import app.donation.streak.TorteVexViewModel
import app.network.result.ApiState
import app.user.repository.PaymentRepository
import com.alvitec.android.donation.R
import com.alvitec.android.donation.service.domain.model.DonationTorteVexPaymentStatusDetail
import donation.repository.DonationRepository
import donation3.GetDonationTorteVexStatusUseCase
import formatting.StringFormatter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.idleMainUntil
import testsupport.session

/** The status page after paying for lost streak days: the recovered days, their total and the campaign. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorteVexPaymentStatusViewModelTest {
    /**
     * Calls may be recorded from other threads, so every access to this list is synchronized on
     * it.
     */
    private val calls = mutableListOf<List<Any?>>()

    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val plain = args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }
            synchronized(calls) { calls += listOf(method.name) + plain }
            // Returning a value directly from a suspend method completes it without suspending.
            answer(method.name, plain)
        } as T

    @Test
    fun thePaidRecoveryShowsItsDaysTotalAndCampaign() {
        // Three recovered days at 5,000 each, so the page must show 3 days and 3 × 5,000 = 15,000.
        val detail = DonationTorteVexPaymentStatusDetail(
            listOf("2024-05-01", "2024-05-02", "2024-05-04"), 5_000L,
            DonationTorteVexPaymentStatusDetail.Campaign(
                12L, "Bantu Ani", "bantuani", "a.png", DonationTorteVexPaymentStatusDetail.Campaign.User("Yayasan", "VERIFIED"),
            ),
        )
        val vm = TorteVexPaymentStatusViewModel(
            fake<StringFormatter> { name, args -> if (name == "formatDate") "Rp${args[1]}" else null },
            GetDonationTorteVexStatusUseCase(
                fake<DonationRepository> { name, _ -> if (name == "fetchRecoveryPaymentStatus") ApiState.SuccessState.DataState(detail) else null }
            ),
            fake<StringResources> { name, args -> if (name == "format") "${args[0]}:${args[1]}" else null },
            session { UserDetail.empty().copy(fullName = "Siti") },
            TorteVexViewModel(fake<EventSink> { _, _ -> null }, fake<PaymentRepository> { _, _ -> null }),
        )

        // 880 is the id the use case must pass on to fetchRecoveryPaymentStatus.
        vm.handleIntent(ScreenEvent.OnViewCreated(880L))
        idleMainUntil { vm.state.displayPaymentStatusState == LoadState.ContentState.INSTANCE }

        assertEquals(LoadState.ContentState.INSTANCE, vm.state.displayPaymentStatusState)
        // single fails unless fetchRecoveryPaymentStatus was called exactly once.
        assertEquals(listOf("fetchRecoveryPaymentStatus", 880L), synchronized(calls) { calls.single { it[0] == "fetchRecoveryPaymentStatus" } })
        // The detail is read only after the content state appears; the !! fails the test if it is
        // still missing.
        val shown = vm.state.paymentStatusDetail!!
        assertEquals(3L, shown.daysRecoveredCount)
        assertEquals(15_000L, shown.amountTotal)
        assertEquals("Rp15000", shown.amountTotalDayFormatted)
        assertEquals("${R.string.streak_payment_status_total_heart}:3", shown.daysRecoveredCountDesc)
        // The thank-you line is built from the session user's full name.
        assertEquals("${R.string.streak_payment_status_thank_you_primary}:Siti", shown.fullNameDesc)
        // The campaign user's VERIFIED status reads as verified.
        assertTrue(shown.campaign.user.isVerified)
        assertEquals(12L, shown.campaign.id)
    }
}
