/*
 * Turns payment-summary screen interactions into analytics events. A caller passes one
 * PaymentSummaryEvent to execute, which rejects null and then branches on the subtype. Most
 * branches write to the CleverTap sink, and the upselling branch also writes to the Firebase sink.
 * The payment-status branch reads the session from the repository to attach user ids. Events tied
 * to a payment method get their screen name from screenNameOf.
 */
package analytics.events2

import analytics4.EventSink
import app.tracking.AnalyticsEventLogger
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.PaymentMethodType
import app.user.repository.PaymentRepository
import app.common.usecase.SuspendInvoker

class PaymentSummaryEventHandler(
    private val cleverTapAnalytics: EventSink,
    private val firebaseAnalytics: EventSink,
    private val userRepository: PaymentRepository
) : SuspendInvoker<PaymentSummaryEventHandler.PaymentSummaryEvent, Unit>() {

    /**
     * Each subtype carries only the data its event needs, and execute's when must cover all of
     * them, so a new subtype needs a new branch.
     */
    sealed class PaymentSummaryEvent {
        data class PaymentGuideClicked(val paymentMethodType: PaymentMethodType) :
            PaymentSummaryEvent()

        data class CheckPaymentStatusClicked(val summaryParcel: SummaryParcel) :
            PaymentSummaryEvent()

        data class UpsellingBannerClicked(
            val upsellingName: String,
            val bannerUrl: String,
            val paymentMethodType: PaymentMethodType
        ) :
            PaymentSummaryEvent()

        data object GoToOtherCampaignClicked : PaymentSummaryEvent()
    }

    override suspend fun execute(input: PaymentSummaryEvent?) {
        // A null input throws IllegalArgumentException with this message, so no event is logged.
        val params = requireNotNull(input) { "Required value was null." }
        when (params) {
            is PaymentSummaryEvent.PaymentGuideClicked ->
                AnalyticsEventLogger.logScreenEvent(
                    "screen_name",
                    screenNameOf(params.paymentMethodType),
                    cleverTapAnalytics,
                    "Lihat panduan pembayaran clicked"
                )
            is PaymentSummaryEvent.CheckPaymentStatusClicked -> {
                // The session is fetched only in this branch, because it is the only event that
                // sends user ids.
                val user = userRepository.getSession()
                val summary = params.summaryParcel
                // Campaign may be null, and then campaign_id falls back to 0L, category_id to 0
                // and the names to an empty string; a null donationId likewise becomes 0L.
                val campaign = summary.campaign
                cleverTapAnalytics.logEvent(
                    "Cek status pembayaran",
                    mapOf(
                        "screen_name" to screenNameOf(summary.paymentMethod.paymentMethodType),
                        "campaign_id" to (campaign?.id ?: 0L),
                        "category_id" to (campaign?.categoryId ?: 0),
                        "donation_id" to (summary.donationId ?: 0L),
                        "payment_amount" to summary.invoice.amount,
                        "payment_method" to summary.paymentMethod.name,
                        "payment_status" to summary.paymentStatus,
                        "user_id" to user.id,
                        "secondary_user_id" to user.secondaryId,
                        "category_name" to (campaign?.categoryName ?: ""),
                        "project_name" to (campaign?.categoryName ?: "")
                    )
                )
            }
            is PaymentSummaryEvent.UpsellingBannerClicked -> {
                cleverTapAnalytics.logEvent(
                    "Upselling banner clicked",
                    mapOf(
                        "screen_name" to screenNameOf(params.paymentMethodType),
                        "upselling_name" to params.upsellingName,
                        "banner_url" to params.bannerUrl
                    )
                )
                // This is logged after the CleverTap event, so if that call throws, this one is
                // skipped.
                firebaseAnalytics.logSimpleEvent("donation_summary_upsell_banner_clicked")
            }
            PaymentSummaryEvent.GoToOtherCampaignClicked ->
                cleverTapAnalytics.logSimpleEvent("Donasi ke penggalangan dana lain")
        }
    }

    // Screen name is chosen by the payment method type's position in its enum
    private fun screenNameOf(type: PaymentMethodType): String {
        // For example, ordinal 1 gives transfer_summary_page and ordinal 4 gives va_summary_page.
        // Any other type, such as ordinal 0, gives its string form followed by _summary_page.
        return when (type.ordinal) {
            1 -> "transfer_summary_page"
            4 -> "va_summary_page"
            else -> "${type}_summary_page"
        }
    }
}
