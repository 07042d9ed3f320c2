/*
 * Drives PaymentGuideViewModel through its intents and checks the display state and item list it
 * builds, using dynamic-proxy fakes for its repositories. The viewModel helper makes the donation
 * lookup fail. Each test picks the bank-guide answer and, if it needs one, the insurance purchase
 * answer. send runs the intent and then drains the main looper, so state and effects are final
 * before they are read. The cases are manual transfer, virtual account, an insurance purchase with
 * no parcel, and a failed lookup with no parcel.
 */
package com.alvitec.android.payment.summary.paymentguide

import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.insurance.repository.InsuranceRepository
import app.model.PaymentGuide
import app.network.result.ApiState
import app.payment.item.DataPrivacyItemViewModel
import app.payment.item.PaymentGuaranteeItemViewModel
import app.payment.item.TransferGuideItemViewModel
import app.payment.item.TransferInfoItemViewModel
import app.payment.item.VABenefitsItemViewModel
import app.payment.item.VAInfoItemViewModel
import app.payment.item.VAPaymentGuideItemViewModel
import app.streak.TorteVexState
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import di.factories.GetBankByShortName
import donation.repository.DonationRepository
import donation3.GetDonationDetailUseCase
import insurance.usecase.membership.PurchaseDetailUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource

/**
 * Robolectric runs the view model with a real main Looper, whose queued work is drained by send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentGuideViewModelTest {

    /**
     * Builds a java.lang.reflect.Proxy implementing interface T. Each call returns the answers
     * entry for the method's name. With no entry, a String-returning method returns its name and
     * first argument, so getString(5) gives "getString:5", and any other method returns null. An
     * entry whose value is null, such as the default purchase, counts as no entry because of the
     * elvis.
     */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answers[method.name] ?: if (method.returnType == String::class.java) "${method.name}:${args?.firstOrNull()}" else null
        } as T

    /**
     * Only the payment method type varies between tests. The account number keeps spaces so the
     * copy test can check that they are dropped.
     */
    private fun parcel(type: PaymentMethodType) = SummaryParcel(
        invoice = SummaryParcel.InvoiceParcel(50_000L, 123, 50_123L, 2_000L),
        paymentMethod = SummaryParcel.PaymentMethodParcel(
            paymentMethodType = type, name = "BCA", bankShortname = "BCA", bankAccHolder = "Yayasan",
            bankAccNumber = "123 456 789", bankLogo = "logo", fixedFee = 0L, variableFee = 0.0,
        ),
        dueDate = 0L,
        gopayGenerateQrCode = null,
    )

    // The donation lookup fails, so the guide is built from the parcel the screen was opened with.
    private fun viewModel(guide: ApiState<PaymentGuide>, purchase: ApiState<PurchaseDetail>? = null) = PaymentGuideViewModel(
        GetDonationDetailUseCase(fake<DonationRepository>(mapOf("fetchTorteVexOptions" to ApiState.ErrorState("down", 500))), Dispatchers.Unconfined),
        PurchaseDetailUseCase(fake<InsuranceRepository>(mapOf("getPurchaseDetail" to purchase))),
        GetBankByShortName(fake<ReferralDataSource>(mapOf("fetchReferralDetail" to guide))),
        fake<TorteVexState>(mapOf("isEnabled" to false)),
        fake<StringResources>(),
        Dispatchers.Unconfined,
    )

    /**
     * Extension on the view model so tests read as vm.send(...).
     */
    private fun PaymentGuideViewModel.send(intent: PaymentGuideViewModel.Intent) {
        handleIntent(intent)
        // Runs whatever handleIntent posted to the main looper before the caller reads state or
        // effects; without it the assertions could see the state from before the intent.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A manual transfer lists the transfer card and guide, the VA benefits, the guarantee and the
    // privacy note; copying the account number copies it without spaces.
    @Test
    fun manualTransferGuideListsTransferItemsAndCopiesTheNumber() {
        // The bank-guide reply is an error here, and the five expected items for a manual transfer
        // do not need it.
        val vm = viewModel(ApiState.ErrorState("down", 500))
        // The parcel is present, so the guide is built from it rather than from the failed
        // donation lookup.
        vm.send(PaymentGuideViewModel.Intent.ViewCreated(DonationType.DONATION, CampaignType.REGULAR, parcel(PaymentMethodType.BANKTRANSFER), "5"))

        assertEquals(PaymentGuideViewModel.DisplayState.Success, vm.state.displayState)
        val items = vm.state.displayItems
        // Exactly five items; the asserts below pin their order.
        assertEquals(5, items.size)
        // The displayed number keeps its spaces as given in the parcel.
        assertEquals("123 456 789", (items[0] as TransferInfoItemViewModel).accountNumber)
        assertEquals(TransferGuideItemViewModel.INSTANCE, items[1])
        assertEquals(VABenefitsItemViewModel.INSTANCE, items[2])
        assertEquals(PaymentGuaranteeItemViewModel.INSTANCE, items[3])
        assertEquals(DataPrivacyItemViewModel.INSTANCE, items[4])

        vm.send(PaymentGuideViewModel.Intent.CopyTransferAccountNumberClicked)
        // takeOnce consumes the pending event. The !! and the cast make the test fail if no
        // CopyNumber effect was emitted.
        val copy = vm.effects.value!!.takeOnce() as PaymentGuideViewModel.SideEffect.CopyNumber
        // "123 456 789" becomes "123456789", with only the spaces removed.
        assertEquals("123456789", copy.number)
    }

    // Opened from the donation status page (no parcel), a failed donation lookup shows the error
    // page, not the placeholder for ever.
    @Test
    fun failedLookupWithoutParcelShowsTheError() {
        val vm = viewModel(ApiState.ErrorState("down", 500))
        // With no parcel, the failed donation lookup is the only source, so the state must end in
        // Error.
        vm.send(PaymentGuideViewModel.Intent.ViewCreated(DonationType.DONATION, CampaignType.REGULAR, null, "5"))

        assertEquals(PaymentGuideViewModel.DisplayState.Error, vm.state.displayState)
    }

    // An insurance purchase opened from its status page (no parcel) is looked up as a purchase:
    // its guide shows the purchase's virtual account.
    @Test
    fun insuranceGuideLoadsThePurchase() {
        val va = PurchaseDetail.VirtualAccount("8808 1234", 1, "")
        // The purchase carries the virtual account above; the other positional values only need to
        // build a valid PurchaseDetail.
        val purchase = PurchaseDetail("60000", "60000", "0", "0", "logo", "BCA", "PENDING", null, null, 0L, 1, "month", va, null)
        // Passed as DataState so the getPurchaseDetail fake answers with this purchase.
        val vm = viewModel(ApiState.ErrorState("down", 500), ApiState.SuccessState.DataState(purchase))
        // INSURANCE types with a null parcel and id "77" send the view model to the purchase
        // lookup, not the donation lookup.
        vm.send(PaymentGuideViewModel.Intent.ViewCreated(DonationType.INSURANCE, CampaignType.INSURANCE, null, "77"))

        assertEquals(PaymentGuideViewModel.DisplayState.Success, vm.state.displayState)
        // The first item shows the purchase's number with its space kept.
        assertEquals("8808 1234", (vm.state.displayItems[0] as VAInfoItemViewModel).number)
    }

    // A virtual account gets its guide from the bank's guide; a channel whose title or text is
    // empty is left out.
    @Test
    fun virtualAccountGuideSkipsChannelsWithoutText() {
        // Three title/text pairs: ATM, an empty pair, and m-Banking.
        val vm = viewModel(ApiState.SuccessState.DataState(PaymentGuide("ATM", "Go to an ATM", "", "", "m-Banking", "Open the app")))
        // A virtual-account parcel makes the view model use the bank-guide reply above.
        vm.send(PaymentGuideViewModel.Intent.ViewCreated(DonationType.DONATION, CampaignType.REGULAR, parcel(PaymentMethodType.VIRTUALACCOUNT), "5"))

        val items = vm.state.displayItems
        // The number still comes from the parcel's account number.
        assertEquals("123 456 789", (items[0] as VAInfoItemViewModel).number)
        val guides = (items[1] as VAPaymentGuideItemViewModel).guides
        // The empty middle pair is dropped, and the third pair is listed before the first, so
        // "m-Banking" comes first.
        assertEquals(listOf("m-Banking", "ATM"), guides.map { it.title })
    }
}
