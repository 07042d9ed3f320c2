/*
 * Collects every effect GetDisplayElmeLinAdminFee emits for a 50,000 amount and checks them by
 * position. The payment-method fake lists methods "4" and "9". The checkout fake records each fee
 * request and answers one quote for method 4, with fee 2,500 and total 52,500. The string and
 * formatter fakes echo their second argument, as "fee …" and "Rp…", so the tests can read which
 * value reached each label. The config answers "warn" to any key. JUnit builds a new instance for
 * each test, so methods and feeRequests start fresh each time.
 */
package wallet.elmelin

import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.donation.core.AppConfig
import app.elmelin.PaymentMethod
import app.elmelin.PaymentQuote
import app.model.RegularPaymentMethod
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.refund.CalculationResult
import app.refund.PaymentMethodKind
import app.wallet.WithdrawWallet
import com.alvitec.android.wallet.config.WalletConfig
import com.alvitec.commonmodel.PaymentMethodType
import di.factories.GetFlags
import formatting.StringFormatter
import java.util.Locale
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.PaymentMethodCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.display.DisplayState
import payment.repository.ReferralDataSource
import testsupport.fake
import wallet.elmelin.GetDisplayElmeLinAdminFee.Effect
import wallet.topup.request.ElmeLinCalculateAmountParam

class GetDisplayElmeLinAdminFeeTest {
    /**
     * A var, so a test can swap the list before the use case first reads it; the fake reads this
     * property on every call.
     */
    private var methods = listOf(method("4"), method("9"))
    private val feeRequests = mutableListOf<ElmeLinCalculateAmountParam>()
    /**
     * Amount, fee and total of the only quote; the bank row shows fee "Rp2500" and total "Rp52500"
     * from it.
     */
    private val quote = PaymentQuote(50_000.0, 2_500.0, 52_500.0, PaymentMethod(4, "BCA", "t", "c", 0.0, 2_500.0, "logo4"))

    private val useCase = GetDisplayElmeLinAdminFee(
        GetPaymentMethodIds(GetFlags(fake<ReferralDataSource> { _, _ -> ApiState.SuccessState.DataState(methods) })),
        WithdrawWallet(fake<AccountRepository> { name, args ->
            check(name == "checkout")
            // Any call other than checkout fails the test before it is recorded.
            feeRequests += args[0] as ElmeLinCalculateAmountParam
            CalculationResult.Success(listOf(quote))
        }),
        fake<StringResources> { _, args -> "fee ${args[1]}" },
        fake<StringFormatter> { _, args -> "Rp${args[1]}" },
        fake<AppConfig> { _, _ -> Locale("id") },
        WalletConfig(fake<ValueStore> { _, _ -> "warn" }),
    )

    /**
     * The disabled flag (eighth argument) is false, so both methods count as enabled.
     */
    private fun method(id: String) = RegularPaymentMethod(
        id, PaymentMethodType.UNKNOWN, PaymentMethodCategory.WALLET, "m$id", "m$id", "", emptyList(), false, 0.0, 0L
    )

    private fun display(kind: PaymentMethodKind) =
        runBlocking { useCase.execute(GetDisplayElmeLinAdminFee.Param(50_000, kind)).toList() }

    // Direct debit: the fee of every enabled method is asked for, then the banks are listed.
    @Test
    fun directDebitListsTheBanksAfterTheSummary() {
        val effects = display(PaymentMethodKind.DIRECT_DEBIT)
        // A single checkout request carries both enabled ids, turned into Ints.
        assertEquals(listOf(4, 9), feeRequests.single().paymentMethodId)
        // The detail is hidden first, before the summary is shown.
        assertEquals(Effect.DisplayPaymentDetail(DisplayState.DisplayHidden), effects[0])
        val summary = (effects[1] as Effect.DisplayPaymentDetail).state as DisplayState.DisplayDirectDebit
        // The amount goes through the formatter fake, and the bank logos come from the quote's
        // method.
        assertEquals("Rp50000" to listOf("logo4"), summary.amount to summary.bankLogos.toList())
        val bank = (effects[2] as Effect.SaveSimulationSheetStateData).state.banks.single()
        // The row's toString pins every field at once: logo, bank name, fee label and total.
        assertEquals("BankItem(imageLogo=logo4, name=BCA, adminFeeLabel=fee Rp2500, totalAmount=Rp52500)", bank.toString())
    }

    // GoPay: the first quote's method id is kept, and the fee shows as added on top.
    @Test
    fun goPayShowsTheFeeOnTop() {
        val effects = display(PaymentMethodKind.GOPAY)
        // The second effect stores the first quote's method id as a String.
        assertEquals(Effect.SaveGoPayPaymentId("4"), effects[1])
        // The e-wallet state carries the amount, the logo, the fee prefixed with "+", and the
        // config's "warn".
        assertEquals(
            Effect.DisplayPaymentDetail(DisplayState.DisplayEWallet("Rp50000", "logo4", "+Rp2500", "warn")),
            effects[2],
        )
    }

    // Without an enabled method nothing is priced.
    @Test
    fun noEnabledMethodShowsNothing() {
        methods = emptyList()
        // With no ids, the flow ends on DisplayNone and checkout is never called.
        assertEquals(Effect.DisplayPaymentDetail(DisplayState.DisplayNone), display(PaymentMethodKind.GOPAY).last())
        assertEquals(0, feeRequests.size)
    }
}
