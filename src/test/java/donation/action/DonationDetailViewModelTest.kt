/*
 * Checks how the donation detail view model turns one fetched donation into its display state and
 * item list, and how a payment-instruction click picks its navigation effect. Dependencies are
 * Java dynamic proxies built by the local fake helper, so each test only sets
 * fetchTorteVexOptions, the call that answers with the donation. Every other method returns a
 * label made of its name and first argument when it returns a String, and null otherwise. Each
 * action is followed by a main-looper drain before the assertions.
 */
package donation.action

import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.donation.status.Donation
import app.donation.streak.DonationStatusTracker
import app.donation.streak.MyDonationTracker
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import app.providers2.DonationInfoItem
import app.providers2.DonationStatus
import app.providers2.DonationStatusItem
import app.providers2.PaymentMethodItem
import app.streak.TorteVexState
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation.repository.DonationRepository
import donation3.GetDonationDetailUseCase
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DonationDetailViewModelTest {

    /**
     * Proxy needs T to be an interface. The lookup goes by method name alone, so overloads share
     * one answer, and a map entry holding null falls through to the default just like a missing
     * one. Example: an unanswered getString(12) returns "getString:12"; with no arguments the
     * label ends in "null". A method returning a primitive must be answered, since a proxy
     * returning null for it throws NullPointerException.
     */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            // A string resource answers with its id, so the test can tell the labels apart.
            answers[method.name] ?: if (method.returnType == String::class.java) "${method.name}:${args?.firstOrNull()}" else null
        } as T

    /**
     * Every field but the status id and payment method type is fixed: donation 5 to campaign 31
     * titled "Sumur", paid with "BCA". The invoice values 50_000 and 123 add up to the 50_123
     * beside them.
     */
    private fun donation(statusId: Int, type: PaymentMethodType) = Donation(
        id = 5L, isAnonymous = false, comment = "",
        campaign = Donation.Campaign(
            31L, 1, "", "Sumur", "img", "z-1", "Yayasan", "", "", true, "org", true,
            Donation.SummaryType.REGULAR, emptyList(),
        ),
        status = Donation.Status2(statusId, "s", "s"),
        invoice = Donation.Invoice(50_000L, 123, 0L, 50_123L),
        paymentMethod = Donation.DonationPaymentInfo(1, type, "BCA", "BCA", "", "", "", "", 0L),
        created = 100L, expired = 200L, verified = 300, snapToken = "", paymentToken = "",
        gopayDeeplinkRedirect = "", gopayGenerateQrCode = null, shopeePayRedirectUrlHttp = "",
        shopeePayRedirectUrlApp = "", paymentCheckOutUrl = "", successUrl = "", confirmationCode = "",
        tipping = null, source = "",
    )

    /**
     * Only the repository behind GetDonationDetailUseCase has an answer set; Unconfined runs the
     * use case's work in the calling thread.
     */
    private fun viewModel(detail: ApiState<Donation?>) = DonationDetailViewModel(
        GetDonationDetailUseCase(fake<DonationRepository>(mapOf("fetchTorteVexOptions" to detail)), Dispatchers.Unconfined),
        PurchaseDetailUseCase(fake<InsuranceRepository>()),
        fake<StringResources>(),
        DonationStatusTracker(fake()),
        MyDonationTracker(fake(), fake(), fake()),
        fake<TorteVexState>(),
        fake<DateFormatter>(),
        fake<StringFormatter>(),
    )

    /**
     * Drains the main looper after the action so state set through it is visible to the
     * assertions.
     */
    private fun DonationDetailViewModel.send(action: DonationAction) {
        handleIntent(action)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A verified bank transfer lists its success status, its payment row and the campaign card,
    // whose organization owner makes it a zakat card.
    @Test
    fun successfulDonationListsStatusPaymentAndCampaign() {
        val vm = viewModel(ApiState.SuccessState.DataState(donation(4, PaymentMethodType.BANKTRANSFER)))
        vm.send(DonationAction.ViewCreated(DonationStatusParam(donationId = "5")))

        assertEquals(DonationDetailViewModel.DisplayState.Success, vm.state.displayState)
        val items = vm.state.donationItemList
        // Three items, in the order status, payment, campaign, as the casts below assume; a
        // different order fails with ClassCastException.
        assertEquals(3, items.size)
        val status = items[0] as DonationStatusItem
        assertEquals(5L, status.donationId)
        assertEquals(DonationType.ZAKAT, status.donationType)
        val payment = items[1] as PaymentMethodItem
        assertEquals("BCA", payment.paymentMethod)
        // The donation id 5 is shown prefixed with "#", while the campaign id 31 below becomes the
        // plain string "31".
        assertEquals("#5", payment.donationId)
        assertEquals(DonationStatus.SUCCESS, payment.itemStatus)
        val campaign = items[2] as DonationInfoItem
        assertEquals("Sumur", campaign.campaignTitle)
        assertEquals("31", campaign.campaignId)
    }

    // A donation to a wakaf campaign (a campaign type "wakaf"), opened from My donation, is a wakaf.
    @Test
    fun wakafCampaignDonationIsAWakaf() {
        val base = donation(4, PaymentMethodType.BANKTRANSFER)
        val wakaf = Donation.CampaignType("wakaf", Donation.CampaignTypeDetail("", "", false, "", 25_000L, "", "Wakaf sarana air bersih"))
        // The base campaign is copied with isZakat false and a single campaign type named "wakaf",
        // so the wakaf type decides the donation type.
        val vm = viewModel(ApiState.SuccessState.DataState(base.copy(campaign = base.campaign!!.copy(isZakat = false, campaignTypes = listOf(wakaf)))))
        vm.send(DonationAction.ViewCreated(DonationStatusParam(from = DonationStatusParam.From.MY_DONATION, donationId = "5")))
        assertEquals(DonationType.WAKAF, (vm.state.donationItemList[0] as DonationStatusItem).donationType)
    }

    // A failed lookup shows the error state.
    @Test
    fun failedLookupShowsError() {
        val vm = viewModel(ApiState.ErrorState("down", 500))
        vm.send(DonationAction.ViewCreated(DonationStatusParam(donationId = "5")))
        assertEquals(DonationDetailViewModel.DisplayState.Error, vm.state.displayState)
    }

    // The payment-instruction link opens the QRIS instruction or the transfer guide; a wallet
    // payment outside insurance goes nowhere.
    @Test
    fun paymentInstructionLinkFollowsThePaymentMethod() {
        // No donation is loaded here, so the effects below come from the click alone, without any
        // fetched donation.
        val vm = viewModel(ApiState.ErrorState("down", 500))
        vm.send(DonationAction.SeePaymentInstructionClicked("5", DonationType.DONATION, PaymentMethodType.QRIS_GOPAY))
        assertEquals(
            DetailEvent.OpenPaymentInstruction(PaymentInstructionParam.DonationAndZakat("5")),
            vm.effects.value?.takeOnce(),
        )
        // A bank transfer opens the guide instead, carrying CampaignType.REGULAR even though the
        // click names no campaign type.
        vm.send(DonationAction.SeePaymentInstructionClicked("5", DonationType.DONATION, PaymentMethodType.BANKTRANSFER))
        assertEquals(
            DetailEvent.OpenPaymentGuide(DonationType.DONATION, CampaignType.REGULAR, "5"),
            vm.effects.value?.takeOnce(),
        )
        vm.send(DonationAction.SeePaymentInstructionClicked("5", DonationType.DONATION, PaymentMethodType.WALLET))
        // A wallet payment of a plain donation leaves no effect to take.
        assertNull(vm.effects.value?.takeOnce())
    }
}
