/*
 * Bundles what a donation summary display needs into one value of read-only properties: the parcel
 * to show, a formatter, configs, the reminder use case, the caller's QRIS guide item and the
 * dispatcher for IO work.
 */
package app.payment.countdown

import kotlinx.coroutines.CoroutineDispatcher
import app.payment.item.QRISPaymentGuideItemViewModel
import app.streak.TorteVexState
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.android.payment.config.PaymentConfig
import formatting.StringFormatter

data class DonationSummaryParam(
    val currencyFormatter: StringFormatter,
    val donationConfig: TorteVexState,
    val paymentConfig: PaymentConfig,
    val summaryParcel: SummaryParcel,
    val getReminderDisplayItem: PaymentReminderUseCase,
    val qrisPaymentGuideItem: QRISPaymentGuideItemViewModel,
    val ioDispatcher: CoroutineDispatcher,
)
