/*
 * Turns an amount and a payment method kind into an ordered stream of UI effects describing the
 * auto top-up admin fee. execute first hides the detail panel, then resolves the enabled payment
 * method ids and asks the fee calculator for quotes. Successful quotes are routed by method kind:
 * GoPay gets a single e-wallet card built from the first quote, and direct debit gets a bank card
 * plus a per-bank simulation list. Every effect goes through one cold flow, so a collector always
 * sees the hidden state before any result.
 */
package wallet.elmelin

import app.elmelin.PaymentQuote
import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.donation.core.AppConfig
import app.refund.CalculationResult
import app.refund.PaymentMethodKind
import app.wallet.WithdrawWallet
import com.alvitec.android.wallet.R
import com.alvitec.android.wallet.config.WalletConfig
import formatting.StringFormatter
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import payment.display.DisplayState
import payment.display.PaymentState.SimulationState
import payment.display.PaymentState.SimulationState.BankItem
import wallet.topup.request.ElmeLinCalculateAmountParam

class GetDisplayElmeLinAdminFee(
    private val getPaymentMethodEnabledIds: GetPaymentMethodIds,
    private val getAdminFee: WithdrawWallet,
    private val resourceProvider: StringResources,
    private val currencyFormatter: StringFormatter,
    private val localeProvider: AppConfig,
    private val walletConfig: WalletConfig,
) :
    SuspendInvoker<GetDisplayElmeLinAdminFee.Param, Flow<GetDisplayElmeLinAdminFee.Effect>>() {

    /**
     * A null param throws here, before the flow is built, so the failure appears at the call and
     * not on collection.
     */
    override suspend fun execute(param: Param?): Flow<Effect> {
        requireNotNull(param)
        return flow {
            // Hiding first clears any detail left over from an earlier amount or method while the
            // lookups run.
            emit(Effect.DisplayPaymentDetail(DisplayState.DisplayHidden))
            val paymentMethodIds = getPaymentMethodEnabledIds.execute(param.paymentMethod)
            // With no enabled ids there is nothing to quote, so the panel is set to none and the
            // flow ends without calling the fee calculator.
            if (paymentMethodIds.isEmpty()) {
                emit(Effect.DisplayPaymentDetail(DisplayState.DisplayNone))
                return@flow
            }
            val calculationResult = getAdminFee.execute(
                ElmeLinCalculateAmountParam(
                    amount = param.amount.toInt(),
                    paymentMethodId = paymentMethodIds
                )
            )
            // Only Success produces fee content. Loading resets the panel to none, and any other
            // result leaves the hidden state from the start as the last emission.
            when (calculationResult) {
                is CalculationResult.Success -> buildDisplayState(
                    param,
                    calculationResult.calculations
                )

                CalculationResult.Loading -> {
                    emit(Effect.DisplayPaymentDetail(DisplayState.DisplayNone))
                }

                else -> {}
            }
        }
    }

    /**
     * Declared as an extension on the flow's collector so the builders emit into the same stream
     * that execute started.
     */
    private suspend fun FlowCollector<Effect>.buildDisplayState(
        param: Param,
        paymentQuotes: List<PaymentQuote>
    ) {
        when (param.paymentMethod) {
            PaymentMethodKind.GOPAY -> {
                buildForGopay(paymentQuotes, this)
            }

            PaymentMethodKind.DIRECT_DEBIT -> {
                buildForBankAccount(param.amount, paymentQuotes, this)
            }
        }
    }

    private suspend fun buildForBankAccount(
        amount: Long,
        paymentQuotes: List<PaymentQuote>,
        flowCollector: FlowCollector<Effect>,
    ) {
        val formattedAmount = currencyFormatter.formatDate(0, amount)
        // The header card carries one logo per quote, in quote order, and is emitted before the
        // per-bank rows are built.
        val listLogo = paymentQuotes.map { it.paymentMethod.image }
        flowCollector.emit(
            Effect.DisplayPaymentDetail(
                DisplayState.DisplayDirectDebit(
                    amount = formattedAmount,
                    bankLogos = listLogo.toImmutableList(),
                )
            )
        )
        val bankList = paymentQuotes.map {
            val method = it.paymentMethod
            // A non-zero rate means the fee is a percentage, otherwise it is a flat amount
            val isPercentage = method.minAmount != 0.0
            // For example, minAmount 0.015 gives "1.50%" in the configured locale's decimal style.
            // minAmount 0.0 switches to maxAmount as a whole value, so 2500.0 is formatted from
            // 2500L.
            val formattedAdminFee = if (isPercentage) {
                String.format(localeProvider.locale, "%.2f", method.minAmount * 100) + "%"
            } else {
                currencyFormatter.formatDate(0, method.maxAmount.toLong())
            }
            // totalAmount comes from the quote's tax field, truncated to Long before formatting.
            BankItem(
                imageLogo = method.image,
                name = method.name,
                adminFeeLabel = resourceProvider.format(
                    R.string.auto_topup_admin_fee_label,
                    formattedAdminFee
                ),
                totalAmount = currencyFormatter.formatDate(0, it.tax.toLong()),
            )
        }
        // The rows go into simulation sheet data rather than the detail state. An empty quote list
        // yields an empty row list here and an empty logo list above, with no DisplayNone.
        flowCollector.emit(
            Effect.SaveSimulationSheetStateData(
                SimulationState(
                    bankList.toImmutableList()
                )
            )
        )
    }

    private suspend fun buildForGopay(
        paymentQuotes: List<PaymentQuote>,
        flowCollector: FlowCollector<Effect>,
    ) {
        // Unlike the bank path, GoPay treats an empty quote list as nothing to show.
        if (paymentQuotes.isEmpty()) {
            flowCollector.emit(Effect.DisplayPaymentDetail(DisplayState.DisplayNone))
            return
        }
        val paymentQuote = paymentQuotes.first()
        // Only the first quote is used, and its id is saved as a String before the display effect
        // is emitted.
        flowCollector.emit(Effect.SaveGoPayPaymentId(paymentMethodId = paymentQuote.paymentMethod.id.toString()))
        val formattedAmount = currencyFormatter.formatDate(0, paymentQuote.amount.toLong())
        val imageUrl = paymentQuote.paymentMethod.image
        // The fee is prefixed with "+", so a fee of 1000.0 becomes "+" followed by the formatted
        // 1000.
        val formattedFee = "+" + currencyFormatter.formatDate(0, paymentQuote.fee.toLong())
        val warning =
            walletConfig.remoteConfigProvider.lookup(GOPAY_AUTO_TOP_UP_WARNING)
        flowCollector.emit(
            Effect.DisplayPaymentDetail(
                DisplayState.DisplayEWallet(
                    amount = formattedAmount,
                    logo = imageUrl,
                    adminFee = formattedFee,
                    warningNotice = warning,
                )
            )
        )
    }

    /**
     * amount stays a Long here, and paymentMethod selects which builder runs.
     */
    data class Param(val amount: Long, val paymentMethod: PaymentMethodKind)

    /**
     * Three effects: saving the GoPay id, saving simulation sheet rows, and replacing the visible
     * detail state.
     */
    sealed interface Effect {
        data class SaveGoPayPaymentId(val paymentMethodId: String) : Effect
        data class SaveSimulationSheetStateData(val state: SimulationState) : Effect
        data class DisplayPaymentDetail(val state: DisplayState) : Effect
    }

    companion object {
        private const val GOPAY_AUTO_TOP_UP_WARNING = "gopay_auto_top_up_warning"
    }
}
