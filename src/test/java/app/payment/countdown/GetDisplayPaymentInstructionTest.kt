/*
 * Builds GetDisplayPaymentInstruction from its real collaborating use cases, all wired to
 * reflective fakes. It checks the events emitted for a zakat virtual-account summary and for a
 * top-up param. fake creates a dynamic proxy for an interface whose methods answer through a
 * lambda keyed by method name, falling back to a type default. This way only the calls a test
 * cares about need answers. useCase takes what the account repository's getAccount returns, which
 * lets a test choose the top-up seen by GetWalletSettings.
 */
package app.payment.countdown

import analytics4.EventSink
import android.app.Application
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.payment.countdown.GetDisplayPaymentInstruction.PaymentInstructionEvent
import app.payment.item.BackButtonItemViewModel
import app.payment.item.ButtonCheckStatusItemViewModel
import app.payment.item.CountdownItemViewModel
import app.payment.item.VAInfoItemViewModel
import app.refund.TopUpWalletResult
import app.streak.TorteVexState
import app.topup.TopUpStatus
import app.user.repository.PaymentRepository
import app.wallet.GetWalletSettings
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.android.payment.config.PaymentConfig
import com.alvitec.commonmodel.PaymentMethodType
import di.factories.HowToPayText
import di.factories.ToggleTopUp
import donation.model.CampaignType2
import donation.repository.DonationRepository
import donation3.GetDonationDetailUseCase
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource
import user.usecase.UpdateUserProfile

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetDisplayPaymentInstructionTest {

    /** An interface answering by method name; unnamed calls give false, 0, "" or null. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                // A proxy returning null for a primitive return type throws on unboxing, so
                // primitives get false, 0L or 0 instead.
                java.lang.Boolean.TYPE -> false
                java.lang.Long.TYPE -> 0L
                java.lang.Integer.TYPE -> 0
                // String-returning methods answer "" rather than null.
                String::class.java -> ""
                else -> null
            }
        } as T

    /**
     * The default top-up answer is an EmptyState, which the second top-up case relies on.
     */
    private fun useCase(topUp: ApiState<TopUpWalletResult> = ApiState.SuccessState.EmptyState(0, "")): GetDisplayPaymentInstruction {
        val referral = fake<ReferralDataSource>()
        // The same ValueStore fake serves as both stores of PaymentConfig, so every config value
        // takes the proxy defaults.
        val remoteConfig = fake<ValueStore>()
        val paymentConfig = PaymentConfig(remoteConfig, remoteConfig, fake<EventSink>())
        // The formatter answers "Rp" for every method, whatever its arguments.
        val formatter = fake<StringFormatter> { "Rp" }
        return GetDisplayPaymentInstruction(
            PaymentGuideStateLoader(HowToPayText(referral, remoteConfig, fake<TimeProvider>()), ToggleTopUp(referral)),
            PaymentReminderUseCase(UpdateUserProfile(fake<PaymentRepository>()), paymentConfig),
            GetWalletSettings(fake<AccountRepository> { if (it == "getAccount") topUp else null }),
            GetDonationDetailUseCase(fake<DonationRepository>(), Dispatchers.Unconfined),
            PurchaseDetailUseCase(fake<InsuranceRepository>()),
            fake<TorteVexState>(),
            paymentConfig,
            formatter,
            PaymentResourceHolder(fake<StringResources>(), formatter),
            Dispatchers.Unconfined,
        )
    }

    // A loaded zakat summary paid by virtual account lists the countdown, the account, the
    // status check and the way back, then starts the countdown and asks for the zakat dialog.
    @Test
    fun zakatVirtualAccountSummaryIsListedAndCountedDown() = runBlocking {
        // The due date set here is expected back unchanged in StartCountDown.
        val summary = SummaryParcel(
            donationId = 7L,
            invoice = SummaryParcel.InvoiceParcel(50_000, 0, 50_000, 0),
            paymentMethod = SummaryParcel.PaymentMethodParcel(
                paymentMethodType = PaymentMethodType.VIRTUALACCOUNT, name = "BCA",
                bankAccNumber = "123", bankLogo = "", fixedFee = 0, variableFee = 0.0
            ),
            dueDate = 1_700_000_000_000,
            campaign = SummaryParcel.CampaignParcel(id = 1, categoryName = "", isZakat = true, campaignTypes = emptyList()),
            gopayGenerateQrCode = null,
        )
        // The expected order is: save the summary, show the items, start the countdown, then ask
        // for the zakat dialog.
        val events = useCase().execute(summary).toList()

        // The summary is saved before anything is shown.
        assertEquals(PaymentInstructionEvent.SaveSummaryParcel(summary), events[0])
        val shown = events[1] as PaymentInstructionEvent.ShowSuccessState
        assertEquals(CampaignType2.ZAKAT, shown.purpose)
        assertTrue(shown.displayItems.first() is CountdownItemViewModel)
        // The virtual-account item shows the method's bankAccNumber.
        assertEquals("123", (shown.displayItems[1] as VAInfoItemViewModel).number)
        // The button items are singletons, compared by equality.
        assertEquals(ButtonCheckStatusItemViewModel.INSTANCE, shown.displayItems[2])
        assertEquals(BackButtonItemViewModel.INSTANCE, shown.displayItems.last())
        assertEquals(
            listOf(PaymentInstructionEvent.StartCountDown(summary.dueDate), PaymentInstructionEvent.ShowZakatDialog),
            events.drop(2)
        )
    }

    // A top-up that is no longer pending, or that is gone, sends the screen back.
    @Test
    fun topUpThatIsNotPendingGoesBack() = runBlocking {
        // A top-up in status UNKNOWN counts as not pending.
        val done = TopUpWalletResult(1, 1, TopUpStatus.UNKNOWN, null, null, null, null)
        // Loading is shown before the top-up is looked up, and GoBack follows.
        assertEquals(
            listOf(PaymentInstructionEvent.ShowLoadingTopUpState, PaymentInstructionEvent.GoBack),
            useCase(ApiState.SuccessState.DataState(done)).execute(PaymentInstructionParam.TopUp()).toList()
        )
        // With the default EmptyState answer the top-up counts as gone and the screen also goes
        // back.
        assertEquals(
            listOf(PaymentInstructionEvent.ShowLoadingTopUpState, PaymentInstructionEvent.GoBack),
            useCase().execute(PaymentInstructionParam.TopUp()).toList()
        )
    }
}
