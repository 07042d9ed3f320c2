/*
 * Checks which effect the payment summary view model emits once its view is created. A proxied
 * repository serves one queued donation detail through the real detail use case. The summary type,
 * the donation type and the lookup result together decide whether the page goes to a success page,
 * back to explore or to a failure.
 */
package com.alvitec.android.payment.summary.payment

import android.app.Application
import android.os.Looper
import app.donation.status.Donation
import app.network.result.ApiState
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation.repository.DonationRepository
import donation3.GetDonationDetailUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentSummaryViewModelTest {

    /**
     * Only fetchTorteVexOptions answers with the given detail, and every other repository method
     * returns null. The detail therefore reaches the use case through that method.
     */
    private fun repository(detail: ApiState<Donation?>): DonationRepository =
        Proxy.newProxyInstance(DonationRepository::class.java.classLoader, arrayOf(DonationRepository::class.java)) { _, method, _ ->
            if (method.name == "fetchTorteVexOptions") detail else null
        } as DonationRepository

    /**
     * The invoice's total is 52_623, which is the base 50_000 plus 123 plus the 2_500 tip. The
     * status of 4 marks the donation as paid.
     */
    private fun donation(summaryType: Donation.SummaryType) = Donation(
        id = 5L, isAnonymous = false, comment = "",
        campaign = Donation.Campaign(
            31L, 1, "", "Sumur", "img", "z-1", "Yayasan", "", "", true, "org", false,
            summaryType, emptyList(),
        ),
        status = Donation.Status2(4, "s", "s"),
        invoice = Donation.Invoice(50_000L, 123, 0L, 52_623L),
        paymentMethod = Donation.DonationPaymentInfo(1, PaymentMethodType.GOPAY, "GoPay", "", "", "", "", "", 0L),
        created = 100L, expired = 200L, verified = 300, snapToken = "", paymentToken = "",
        gopayDeeplinkRedirect = "", gopayGenerateQrCode = null, shopeePayRedirectUrlHttp = "",
        shopeePayRedirectUrlApp = "", paymentCheckOutUrl = "", successUrl = "", confirmationCode = "",
        tipping = Donation.Tipping(1, 2_500L), source = "",
    )

    private fun viewCreated(detail: ApiState<Donation?>, type: DonationType): PaymentSummaryViewModel.SummaryEffect? {
        val vm = PaymentSummaryViewModel(GetDonationDetailUseCase(repository(detail), Dispatchers.Unconfined))
        // The donation id 5 matches the id of the donation the fake returns.
        vm.handleIntent(PaymentSummaryViewModel.SummaryIntent.ViewCreated(type, PaymentMethodType.GOPAY, 5L))
        shadowOf(Looper.getMainLooper()).idle()
        return vm.effects.value?.takeOnce()
    }

    // A paid zakat goes to the zakat success page with the invoice's total and base and the tip.
    @Test
    fun paidZakatOpensZakatSuccessWithItsAmounts() {
        // Both the regular summary type and the ZAKAT type are needed to reach GoToMelteBex.
        val effect = viewCreated(ApiState.SuccessState.DataState(donation(Donation.SummaryType.REGULAR)), DonationType.ZAKAT)
        assertEquals(
            PaymentSummaryViewModel.SummaryEffect.GoToMelteBex("5", "31", 52_623L, 50_000L, 2_500L, PaymentMethodType.GOPAY),
            effect,
        )
    }

    // A regular campaign's donation opens the donation success page; any other summary type goes
    // back to explore.
    @Test
    fun regularDonationOpensSuccessPageElseExplore() {
        val regular = viewCreated(ApiState.SuccessState.DataState(donation(Donation.SummaryType.REGULAR)), DonationType.DONATION)
        assertEquals(5L, (regular as PaymentSummaryViewModel.SummaryEffect.GoToDonationStreak).summaryParcel.donationId)
        // The donation is paid and only its summary type differs, yet UNKNOWN still sends the page
        // back to explore.
        val unknown = viewCreated(ApiState.SuccessState.DataState(donation(Donation.SummaryType.UNKNOWN)), DonationType.DONATION)
        assertEquals(PaymentSummaryViewModel.SummaryEffect.BackToExplore, unknown)
    }

    // A failed lookup shows the failure, naming the payment method.
    @Test
    fun failedLookupShowsFailureWithMethodName() {
        val effect = viewCreated(ApiState.ErrorState("down", 500), DonationType.DONATION)
        // An error carries no donation, so the GO-PAY label comes from the PaymentMethodType.GOPAY
        // passed in ViewCreated. It does not come from the GoPay name stored in the donation.
        assertEquals(PaymentSummaryViewModel.SummaryEffect.DonationFailure("GO-PAY"), effect)
    }
}
