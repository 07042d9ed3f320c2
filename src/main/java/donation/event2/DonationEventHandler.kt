/*
 * Defines the donation flow's event contract: callers build one DonationEvent record and pass it
 * to handle. DonationEvent is sealed, so a when expression over it in an implementation can be
 * exhaustive without an else branch. The records cover choosing, typing and clearing a tip,
 * tapping to continue payment, and tracking a created donation.
 */
package donation.event2

import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType

interface DonationEventHandler {
    fun handle(event: DonationEvent)

    sealed interface DonationEvent {

        data class TippingAmountSelected(
            val tippingAmount: Long,
            val campaignId: String
        ) : DonationEvent

        // Unlike ManualInsertTippingAmount, this carries only the campaign id and no amount.
        data class ManualInsertTipping(val campaignId: String) : DonationEvent
        data class ManualInsertTippingAmount(
            val tippingAmount: Long,
            val campaignId: String
        ) : DonationEvent

        data class TippingAmountClear(val campaignId: String) : DonationEvent

        // The amount here is a String, while the tipping and tracking events hold amounts as Long.
        data class ContinuePaymentTapped(
            val amount: String,
            val paymentMethodId: String,
            val comment: String,
            val categoryId: String,
            val campaignId: String,
            val categoryName: String
        ) : DonationEvent

        data class TrackDonationCreated(
            val donationId: String,
            val bankShortname: String,
            val baseDonation: Long,
            val totalInvoice: Long,
            val uniqueCode: Int,
            val amount: Long,
            val categoryName: String,
            val campaignId: String,
            val zenlavioId: String,
            val campaignTitle: String,
            val categoryId: String,
            val paymentStatus: String,
            val paymentMethod: PaymentMethodType,
            val comment: String,
            val isAnonymous: Boolean,
            val userId: String,
            val donationType: DonationType,
            val eligibleForWakafCertificate: Boolean,
            val campaignType: String,
            val certificateMinimumAmount: Long,
            val behalfOf: String,
            val nameWakaf: String,
            val emailWakaf: String,
            val phoneNumberWakaf: String
        ) : DonationEvent
    }
}
