/*
 * Turns a chosen auto top-up amount, interval, run day or date and payment method id into a
 * deep-link URI string, taking the scheme from a string resource.
 */
package wallet.elmelin

import app.common.resource.StringResources
import app.common.usecase.SuspendUseCase
import app.network.result.RunDay
import wallet.schedule.Interval as IntervalType
import com.alvitec.android.commonandroid.R

class ElmeLinDeepLinkBuilder(
    private val resourceProvider: StringResources
) : SuspendUseCase<ElmeLinDeepLinkBuilder.Param, String>() {

    data class Param(
        val amount: Long,
        val intervalType: IntervalType,
        val selectedDate: Int,
        val selectedDay: RunDay,
        val goPayPaymentId: String
    )

    override suspend fun execute(params: Param?): String {
        /**
         * A null Param throws IllegalArgumentException before any string is built.
         */
        requireNotNull(params)

        // Weekly plans run on a weekday, monthly plans on a day of the month
        val runDate = when(params.intervalType) {
            // ordinal is the zero-based declaration position of the RunDay constant, so the first
            // declared day gives 0, while selectedDate passes through unchanged.
            IntervalType.WEEKLY -> params.selectedDay.ordinal
            IntervalType.MONTHLY -> params.selectedDate
        }

        /**
         * Example: amount 50000, WEEKLY and the third declared day give
         * "<scheme>://auto-top-up-gopay?amount=50000&interval=WEEKLY&effective_run_date=2&open_in_new=true&payment_method_id=<id>".
         */
        return buildString {
            append(resourceProvider.getString(R.string.deep_link_scheme))
            append("://auto-top-up-gopay?")
            append("amount=${params.amount}&")
            append("interval=${params.intervalType.name}&")
            append("effective_run_date=${runDate}&")
            append("open_in_new=true&")
            append("payment_method_id=${params.goPayPaymentId}")
        }
    }
}
