/*
 * Drives WithdrawViewModel with its real use cases over fakes that each answer only the calls they
 * expect and throw through error(name) on any other call, so a stray call fails the test. The
 * account fake reports a balance of 500 000. The refund fake records every submitted
 * SendRefundParam in sent and answers with a 150 000 refund detail. Assertions read the view
 * model's state after each intent and its effects for navigation.
 */
package withdraw

import analytics.events.WithdrawalTracker
import analytics4.EventSink
import app.common.resource.ValueStore
import app.content.models.UserDetail
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.otp.repository.OtpRepository
import app.providers.OtpState
import app.refund.OtpTarget
import app.refund.RefundDetail
import app.refund.SendRefundParam
import app.refund.WalletBalance
import app.resource.AndroidResourceProvider
import app.user.repository.PaymentRepository
import app.wallet.BankAccountInquiry
import app.wallet.GetRefunds
import app.wallet.GetWalletOptions
import app.wallet.StorageProvider
import app.wallet.WalletStatus
import com.alvitec.android.wallet.R
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.fake
import wallet.withdraw.BankItemViewModel
import withdraw.WithdrawViewModel.WithdrawIntent

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WithdrawViewModelTest {
    /**
     * The real application supplies the resource strings, so expected errors are resolved with
     * app.getString rather than typed out.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds every submitted refund, so an empty list proves no request was made.
     */
    private val sent = mutableListOf<SendRefundParam>()
    /**
     * Only getSettings is answered; the balance comes from it once the view is created.
     */
    private val wallet = fake<AccountRepository> { name, _ ->
        if (name == "getSettings") ApiState.SuccessState.DataState(WalletBalance(500_000, WalletStatus.AVAILABLE)) else error(name)
    }
    /**
     * GetRefunds, BankAccountInquiry and StorageProvider share this fake, so any of them calling
     * anything other than submitForm throws.
     */
    private val refunds = fake<OtpRepository> { name, args ->
        if (name != "submitForm") error(name)
        sent += args[0] as SendRefundParam
        ApiState.SuccessState.DataState(RefundDetail(150_000, 150_000, 0, 0, OtpTarget.Unknown))
    }
    private val viewModel = WithdrawViewModel(
        GetWalletOptions(wallet),
        GetRefunds(refunds),
        BankAccountInquiry(refunds),
        StorageProvider(refunds),
        Dispatchers.Unconfined,
        fake<ValueStore> { name, _ -> if (name == "lookup") "" else error(name) },
        AndroidResourceProvider(app),
        WithdrawalTracker(
            fake<EventSink> { _, _ -> null },
            fake<PaymentRepository> { name, _ -> if (name == "getSession") UserDetail.empty() else error(name) },
        ),
        fake<OtpState> { name, _ -> if (name == "isComplete") false else error(name) },
    )

    /**
     * Enters the amount and then submits, in the order a user would.
     */
    private fun send(amount: String) {
        viewModel.handleIntent(WithdrawIntent.InputAmount(amount))
        viewModel.handleIntent(WithdrawIntent.SendRefund)
    }

    // A withdrawal needs at least Rp100.000 and no more than the balance; only then is it sent,
    // with the chosen bank and account, and the OTP page opens.
    @Test
    fun withdrawalIsCheckedAgainstTheMinimumAndTheBalance() {
        viewModel.handleIntent(WithdrawIntent.ViewCreated)
        assertEquals(500_000L, viewModel.state.inputNominal.walletBalance)
        viewModel.handleIntent(WithdrawIntent.SelectBank(BankItemViewModel("014", "BCA")))
        viewModel.handleIntent(WithdrawIntent.ChangeAccountNumber("1234567890"))

        // 50 000 is below the 100 000 minimum.
        send("50000")
        assertEquals(app.getString(R.string.withdraw_nominal_less_than_100k), viewModel.state.inputNominal.errorMessage)
        // 600 000 is above the 500 000 balance.
        send("600000")
        assertEquals(app.getString(R.string.withdraw_balance_insufficient), viewModel.state.inputNominal.errorMessage)
        assertTrue(sent.isEmpty())

        send("150000")
        // 150 000 lies within 100 000 to 500 000, so the request goes out with the entered account
        // number, bank code "014" and the amount.
        assertEquals(SendRefundParam("1234567890", "014", 150_000, false), sent.single())
        assertEquals(WithdrawViewModel.Navigation.GoToVerifyRefundPage, viewModel.effects.value?.value)
    }

    // Verifying with no account number shows no spinner: nothing is requested, so nothing would clear it.
    @Test
    fun verifyingWithoutAccountNumberShowsNoSpinner() {
        viewModel.handleIntent(WithdrawIntent.SelectBank(BankItemViewModel("014", "BCA")))
        // No account number was entered before the verify intent.
        viewModel.handleIntent(WithdrawIntent.DoVerifyBankAccount)
        assertEquals(false, viewModel.state.showLoadingDialog)
    }
}
