/*
 * Drives TopUpWalletViewModel through its intents with real use cases over a scripted wallet
 * server and Dispatchers.Unconfined, reading each effect as it is emitted. The first test walks a
 * preset amount, submit, payment method choice and page source, then checks both the FinishTopUp
 * summary and the one request body the server recorded. The second test checks that an overlong
 * typed amount ends in HideLoading. Each test builds its own view model from viewModel(), sharing
 * the server, session and fakes of its test instance.
 */
package wallet.topup

import analytics.events.TopupSaldoContinueTracker
import analytics4.EventSink
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.content.models.SelectedPaymentMethod
import app.content.models.UserDetail
import app.di.component.PaymentDetails
import app.wallet.DoTopUpWallet
import app.wallet.GetWalletSummary
import com.alvitec.android.wallet.config.WalletConfig
import com.alvitec.android.wallet.service.data.source.remote.DhuwitWalletService
import com.alvitec.commonmodel.PaymentMethodType
import com.google.gson.Gson
import di.factories.GetFlags
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource
import payment2.PaymentSource
import testsupport.WalletTestServer
import testsupport.fake
import testsupport.idleMainUntil
import testsupport.session
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase
import wallet.elmelin.ElmeLinAmountValidator
import wallet.elmelin.GetDisplayElmeLinPaymentType
import wallet.elmelin.GetElmeLinInactiveState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopUpWalletViewModelTest {
    // The wallet server: answers the top-up with an invoice to pay by direct debit, records the bodies.
    private val server = WalletTestServer().apply {
        // Answers are keyed by request path; total is baseAmount plus uniqueCode (100000 + 12 =
        // 100012), and the payment method id "3" with type "direct-debit" is what the summary
        // check reads back.
        answers["/dhuwit/v1/topup"] = """{"data":[{"id":5,"transactionId":9,"status":"pending","invoice":{"baseAmount":100000,"uniqueCode":12,"total":100012},
            "paymentMethod":{"id":"3","name":"Bank A","paymentType":"direct-debit"}}],"meta":{}}"""
    }
    /**
     * DoTopUpWallet and GetWalletSummary both take this repository, so every wallet call in a test
     * reaches the same server and its recorded bodies.
     */
    private val repository = server.repository

    /**
     * GetUserSession, PaymentMethodUseCase and the tracker all read this one session.
     */
    private val users = session { UserDetail.empty().copy(id = 42) }
    /**
     * Every string resource reads "text", so no assertion here depends on resource wording.
     */
    private val strings = fake<StringResources> { _, _ -> "text" }
    /**
     * The formatter returns its second argument as text, so formatted amounts show the raw number
     * they were given.
     */
    private val formatter = fake<StringFormatter> { _, args -> "${args[1]}" }

    /**
     * Unconfined dispatchers run the use cases on the calling thread, so most effects are set by
     * the time handleIntent returns; the server round trip is still waited for explicitly.
     */
    private fun viewModel() = TopUpWalletViewModel(
        DoTopUpWallet(repository, Dispatchers.Unconfined),
        GetUserSession(users),
        PaymentMethodUseCase(users, Dispatchers.Unconfined),
        TopupSaldoContinueTracker(fake<EventSink> { _, _ -> null }, users),
        ElmeLinAmountValidator(WalletConfig(fake<ValueStore> { _, _ -> null })),
        strings,
        formatter,
        GetDisplayElmeLinPaymentType(
            GetWalletSummary(repository),
            GetElmeLinInactiveState(GetFlags(fake<ReferralDataSource> { _, _ -> null }), strings),
            strings,
            formatter
        ),
        Dispatchers.Unconfined
    )

    // A manual top-up: a preset amount and a chosen method are sent to the wallet server, and the
    // direct-debit invoice it returns finishes the sheet with the payment summary.
    @Test
    fun manualTopUpSendsAmountAndFinishesWithSummary() {
        val viewModel = viewModel()
        viewModel.handleIntent(TopUpWalletViewModel.TopUpIntent.PredefinedBtnTapped(PaymentSource.BTN_100K))
        // takeOnce consumes the event, so each assertion reads only the effect raised by the
        // intent just before it.
        assertEquals(TopUpWalletViewModel.TopUpEffect.UpdateNominalText("100000"), viewModel.effects.value!!.takeOnce())

        viewModel.handleIntent(TopUpWalletViewModel.TopUpIntent.SubmitTopUp)
        // Submitting carries the preset amount of 100_000L on to the method picker.
        assertEquals(TopUpWalletViewModel.TopUpEffect.ShowPaymentMethod("", 100_000L), viewModel.effects.value!!.takeOnce())

        viewModel.handleIntent(
            TopUpWalletViewModel.TopUpIntent.PaymentMethodSelected(SelectedPaymentMethod(PaymentMethodType.DIRECT_DEBIT, "3", "Bank A", "img"))
        )
        viewModel.handleIntent(TopUpWalletViewModel.TopUpIntent.PaymentSourceChanged(PaymentDetails.PaymentPageSource.HomePage))
        // Runs the main thread's pending work until the latest effect is FinishTopUp, since that
        // effect follows the server's answer.
        idleMainUntil { viewModel.effects.value?.value is TopUpWalletViewModel.TopUpEffect.FinishTopUp }

        val summary = (viewModel.effects.value?.value as TopUpWalletViewModel.TopUpEffect.FinishTopUp).summaryParcel
        assertEquals("3" to PaymentMethodType.DIRECT_DEBIT, summary.paymentMethod.id to summary.paymentMethod.paymentMethodType)
        // single() also asserts that exactly one top-up request went out during the flow.
        val body = Gson().fromJson(server.sentBodies.single(), DhuwitWalletService.TopUpWalletRequest::class.java)
        // The method id chosen as the string "3" reaches the request as the number 3, next to the
        // preset amount.
        assertEquals(100_000L to 3, body.amount to body.paymentMethodId)
    }

    // A typed amount too long for a number counts as no amount: the submit is refused, the sheet stays.
    @Test
    fun tooLongAmountIsRefusedAsEmpty() {
        val viewModel = viewModel()
        // Twenty digits exceed Long's 19-digit maximum (9223372036854775807), so the amount cannot
        // be read as a number.
        viewModel.handleIntent(TopUpWalletViewModel.TopUpIntent.NominalChanged("99999999999999999999"))
        viewModel.handleIntent(TopUpWalletViewModel.TopUpIntent.SubmitTopUp)
        assertEquals(TopUpWalletViewModel.TopUpEffect.HideLoading, viewModel.effects.value!!.takeOnce())
    }
}
