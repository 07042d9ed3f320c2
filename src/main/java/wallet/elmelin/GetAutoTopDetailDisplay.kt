/*
 * Builds a cold flow of screen events for the auto top-up detail screen, so nothing is fetched
 * until it is collected and each collection fetches the wallet summary again. A payment reload
 * event always comes first. After it comes a load event or a retry event, depending on the result.
 * For a ready plan, the flow instead emits a detail event carrying schedule labels, payment
 * labels, the next payment date and the plan id, and then the text for the stop dialog.
 */
package wallet.elmelin

import app.common.resource.StringResources
import app.common.usecase.SuspendUseCase
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.donation.core.AppConfig
import app.refund.PaymentMethodKind
import app.refund.RefundOtpReady
import app.refund.RefundOtpState.RefundOtpIdleAction
import app.refund.RefundOtpState.RefundOtpLoadingState
import app.wallet.GetWalletSummary
import com.alvitec.android.wallet.R
import formatting.StringFormatter
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import labels.Label
import topup.state.ScreenEvent
import topup.state.SetPendingStopDialogDescription
import topup.state.TopUpEvent

class GetAutoTopDetailDisplay(
    private val getElmeLinPlan: GetWalletSummary,
    private val resourceProvider: StringResources,
    private val currencyFormatter: StringFormatter,
    private val dateFormatter: DateFormatter,
    private val localeProvider: AppConfig
) : SuspendUseCase<Unit, Flow<ScreenEvent>>() {

    override suspend fun execute(params: Unit?): Flow<ScreenEvent> {
        return flow {
            // This is emitted before the fetch, so collectors receive it even when the fetch is
            // slow or throws.
            emit(TopUpEvent.ReloadPayments)
            val response = getElmeLinPlan.executeSuspend(null)
            when (response) {
                // A loading result asks the screen to load and an idle result asks it to retry; a
                // result matching no branch emits nothing beyond the reload event.
                RefundOtpLoadingState.INSTANCE -> emit(TopUpEvent.LoadScreen)
                RefundOtpIdleAction.INSTANCE -> emit(TopUpEvent.RetryLoad)
                is RefundOtpReady -> {
                    // There are two schedule labels: the frequency name, then either the day of
                    // the month or the weekday, depending on that same frequency.
                    val scheduleAttrs = persistentListOf(
                        Label.NormalLabel(
                            title = resourceProvider.getString(R.string.auto_topup_detail_frequency_title),
                            content = when(response.schedule.frequency) {
                                is RefundOtpReady.Frequency.Monthly -> resourceProvider.getString(R.string.auto_topup_monthly)
                                is RefundOtpReady.Frequency.Weekly -> resourceProvider.getString(R.string.auto_topup_weekly)
                            }
                        ),
                        when(val schedule = response.schedule.frequency) {
                            is RefundOtpReady.Frequency.Monthly -> {
                                // The day of the month is shown as its plain number, e.g. 15
                                // becomes "15".
                                Label.NormalLabel(
                                    title = resourceProvider.getString(R.string.auto_topup_detail_monthly_title),
                                    content = schedule.date.toString()
                                )
                            }
                            is RefundOtpReady.Frequency.Weekly -> {
                                // day.name is the enum constant's declared name, not a localized
                                // string.
                                Label.NormalLabel(
                                    title = resourceProvider.getString(R.string.auto_topup_detail_weekly_title),
                                    content = schedule.day.name
                                )
                            }
                        }
                    )
                    // The explicit Label type argument lets NormalLabel, Spacer and HighlightLabel
                    // entries sit in one list, in display order: method, amount, fee, spacer, then
                    // the highlighted total.
                    val paymentAttrs = persistentListOf<Label>(
                        Label.NormalLabel(
                            title = resourceProvider.getString(R.string.auto_topup_detail_payment_method_title),
                            content = response.paymentMethod.name
                        ),
                        Label.NormalLabel(
                            title = resourceProvider.getString(R.string.auto_topup_detail_payment_amount_title),
                            content = currencyFormatter.formatDate(0, response.payment.amount)
                        ),
                        Label.NormalLabel(
                            title = when(response.paymentMethod.type) {
                                // GoPay uses the e-wallet admin title with no percentage, while
                                // every other kind gets the admin fee title followed by its
                                // percentage.
                                PaymentMethodKind.GOPAY -> resourceProvider.getString(R.string.auto_topup_detail_ewalet_admin_title)
                                else -> {
                                    // feePercentage is treated as a fraction, e.g. 0.015 × 100
                                    // gives "1.50" and the title suffix "(1.50%)". The decimal
                                    // separator follows the app locale, and a zero fee adds no
                                    // suffix.
                                    val formattedFee = if (response.paymentMethod.feePercentage != 0f) {
                                        val fee = String.format(
                                            localeProvider.getLocale(),
                                            "%.2f",
                                            response.paymentMethod.feePercentage * 100
                                        )
                                        "($fee%)"
                                    } else {
                                        ""
                                    }
                                    "${resourceProvider.getString(R.string.auto_topup_detail_admin_fee_title)} $formattedFee"
                                }
                            },
                            content = buildString {
                                // A positive fee such as 2500 is prefixed with "+" and a negative
                                // fee with "-", while a zero fee gets no sign.
                                if (response.payment.adminFee > 0) {
                                    append("+")
                                } else if (response.payment.adminFee < 0) {
                                    append("-")
                                }
                                append(currencyFormatter.formatDate(0, response.payment.adminFee))
                            }
                        ),
                        Label.Spacer,
                        Label.HighlightLabel(
                            title = resourceProvider.getString(R.string.auto_topup_detail_total_payment_title),
                            content = currencyFormatter.formatDate(0, response.payment.total)
                        )
                    )

                    // The next payment date comes from the plan schedule, formatted with the date
                    // only.
                    val date = dateFormatter.formatText(response.schedule.date, DateFormat.DATE_ONLY)

                    emit(
                        TopUpEvent.TopUpDetail(
                            scheduleDisplays = scheduleAttrs,
                            paymentDisplays = paymentAttrs,
                            nextPaymentDate = date,
                            referenceId = response.id
                        )
                    )

                    // GoPay plans get a stop-confirmation description, while direct debit plans
                    // get an empty one.
                    val message = when(response.paymentMethod.type) {
                        PaymentMethodKind.GOPAY -> resourceProvider.getString(R.string.stop_gopay_auto_top_up_description)
                        PaymentMethodKind.DIRECT_DEBIT -> ""
                    }

                    // This is emitted after the detail event, so the dialog text is set once the
                    // detail has been delivered.
                    emit(SetPendingStopDialogDescription(message))
                }
            }
        }
    }
}
