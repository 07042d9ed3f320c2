/*
 * Builds the payment-type section of the auto top-up screen as a flow. It emits Loading, fetches
 * the current plan summary once, then emits one final state. A ready plan becomes an AlreadyActive
 * state with interval, period, amount and logo. Each of the two non-ready markers is passed to
 * GetElmeLinInactiveState with a true or false flag after a 100 ms pause.
 */
package wallet.elmelin

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.refund.RefundOtpReady
import app.refund.RefundOtpState
import app.wallet.GetWalletSummary
import com.alvitec.android.wallet.R
import formatting.StringFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment2.PaymentMethodsState

class GetDisplayElmeLinPaymentType(
    private val getElmeLinPlan: GetWalletSummary,
    private val getElmeLinInactiveState: GetElmeLinInactiveState,
    private val resourceProvider: StringResources,
    private val currencyFormatter: StringFormatter
) : SuspendInvoker<Unit, Flow<PaymentMethodsState>>() {
    override suspend fun execute(params: Unit?): Flow<PaymentMethodsState> {
        return flow {
            emit(PaymentMethodsState.Loading)
            val result = getElmeLinPlan.executeSuspend(null)
            // A result that matches none of the branches ends the flow after Loading with no
            // further state.
            when (result) {
                is RefundOtpReady -> {
                    // The frequency decides the labels. Monthly pairs the date label with the
                    // schedule date, e.g. label + " " + 15. Weekly pairs the day label with the
                    // name of the day's enum constant.
                    val state = when (val interval = result.schedule.frequency) {
                        is RefundOtpReady.Frequency.Monthly -> {
                            PaymentMethodsState.AlreadyActive(
                                interval = resourceProvider.getString(R.string.auto_topup_monthly),
                                period = resourceProvider.getString(R.string.auto_topup_date_label) + " " + interval.date,
                                amount = currencyFormatter.formatDate(0, result.payment.amount),
                                paymentMethodLogo = result.paymentMethod.logoUrl
                            )
                        }

                        is RefundOtpReady.Frequency.Weekly -> {
                            PaymentMethodsState.AlreadyActive(
                                interval = resourceProvider.getString(R.string.auto_topup_weekly),
                                period = resourceProvider.getString(R.string.auto_topup_day_label) + " " + interval.day.name,
                                amount = currencyFormatter.formatDate(0, result.payment.amount),
                                paymentMethodLogo = result.paymentMethod.logoUrl
                            )
                        }
                    }
                    emit(state)
                }


                RefundOtpState.RefundOtpLoadingState.INSTANCE -> {
                    // The pause delays the inactive state after Loading. It does not retry the
                    // fetch.
                    delay(100)
                    // The flag, true here and false below, is the only difference between the two
                    // non-ready branches.
                    emit(getElmeLinInactiveState.buildState(GetElmeLinInactiveState.Param(true)))
                }

                RefundOtpState.RefundOtpIdleAction.INSTANCE -> {
                    delay(100)
                    emit(getElmeLinInactiveState.buildState(GetElmeLinInactiveState.Param(false)))
                }

            }

        }
    }

    companion object
}
