package wallet.elmelin

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.refund.RefundOtpActive
import app.refund.RefundOtpState
import app.wallet.GetWalletSummary
import com.alvitec.android.wallet.R
import formatting.StringFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment2.PaymentMethodsState

/**
 * Maps the wallet summary to the payment-type display: the plan details when auto top-up is
 * active, otherwise the inactive state.
 */
class GetDisplayElmeLinPaymentType(
    private val getElmeLinPlan: GetWalletSummary,
    private val getElmeLinInactiveState: GetElmeLinInactiveState,
    private val resourceProvider: StringResources,
    private val currencyFormatter: StringFormatter
) : SuspendInvoker<Unit, Flow<PaymentMethodsState>>() {
    override suspend fun build(param: Unit?): Flow<PaymentMethodsState> {
        return flow {
            // Loading is always emitted first, before the summary is fetched.
            emit(PaymentMethodsState.Loading)
            val result = getElmeLinPlan.executeSuspend(null)
            when (result) {
                is RefundOtpActive -> {
                    // Monthly plans show the date label with the day number, and weekly plans show
                    // the day label with the weekday's name.
                    val state = when (val interval = result.plan.interval) {
                        is RefundOtpActive.Interval.Monthly -> {
                            PaymentMethodsState.AlreadyActive(
                                mode = resourceProvider.getString(R.string.auto_topup_monthly),
                                day = resourceProvider.getString(R.string.auto_topup_date_label) + " " + interval.day,
                                amount = currencyFormatter.formatLong(result.amount.value),
                                imageUrl = result.logo.url
                            )
                        }

                        is RefundOtpActive.Interval.Weekly -> {
                            PaymentMethodsState.AlreadyActive(
                                mode = resourceProvider.getString(R.string.auto_topup_weekly),
                                day = resourceProvider.getString(R.string.auto_topup_day_label) + " " + interval.dayOfWeek.name,
                                amount = currencyFormatter.formatLong(result.amount.value),
                                imageUrl = result.logo.url
                            )
                        }
                    }
                    emit(state)
                }


                // The loading result still yields the inactive state, built with true. The 100 ms
                // wait delays it after the initial Loading.
                RefundOtpState.RefundOtpLoadingState.INSTANCE -> {
                    delay(100)
                    emit(getElmeLinInactiveState.buildState(GetElmeLinInactiveState.Param(true)))
                }

                // The idle result yields the same inactive state, built with false, after the same
                // wait.
                RefundOtpState.RefundOtpIdleAction.INSTANCE -> {
                    delay(100)
                    emit(getElmeLinInactiveState.buildState(GetElmeLinInactiveState.Param(false)))
                }

            }

        }
    }

    companion object
}
