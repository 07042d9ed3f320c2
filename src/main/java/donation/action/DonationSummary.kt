package donation.action

import com.alvitec.commonmodel.PaymentMethodType

// confirmationCode, source and total_amount are accepted but not stored
class DonationSummary(
    val donationId: Long,
    val zenlavio: Zenlavio?,
    val status: Status?,
    val invoice: Invoice?,
    val paymentMethod: PaymentMethod?,
    val total: Long,
    val fee: Long,
    val discount: Long,
    confirmationCode: String,
    source: String,
    total_amount: Long,
    val period: String
) {
    // zenlavioId is accepted but not stored
    class Zenlavio(
        val userId: Long,
        val maxAmount: Long?,
        val title: String,
        val image: String,
        zenlavioId: String,
        val zenlavio: String,
        val isVerified: Boolean,
        val verificationBadge: String,
        val isOrganization: Boolean,
        val campaignTypes: List<CampaignType>
    )

    /**
     * The nested data classes compare by value. Zenlavio and DonationSummary are plain classes,
     * so they compare by reference.
     */
    data class Status(
        val id: Int,
        val name: String
    ) {
        /**
         * The companion is empty, so extensions declared on Status.Companion can be called on
         * Status itself.
         */
        companion object
    }

    /**
     * All amounts are Long. Nothing here checks that they add up to totalInvoiced.
     */
    data class Invoice(
        val baseDonation: Long,
        val uniqueCode: Int,
        val rewardShippingFee: Long,
        val totalInvoiced: Long
    )

    data class PaymentMethod(
        val type: PaymentMethodType,
        val name: String
    )

    data class CampaignType(
        val campaignTypeId: String,
        val detail: CampaignTypeDetail
    )

    data class CampaignTypeDetail(
        val beneficiary: String,
        val promptText: String,
        val qrDestinationUrl: String,
        val showTotalDonation: Boolean,
        val templateOfCertificate: String,
        val minAmount: Long,
        val type: String
    )
}
