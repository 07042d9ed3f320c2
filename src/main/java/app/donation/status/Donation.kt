/*
 * Holds one created donation as immutable values, with its campaign, status, invoice, payment
 * method and tip as nested data classes that compare by value. The payment tokens and redirect
 * strings are non-null, so a missing one must be turned into some string before construction. In
 * contrast, campaign, status, invoice, paymentMethod, tipping and gopayGenerateQrCode may be null.
 * created, expired and verified are Long values whose unit this class does not fix.
 */
package app.donation.status

import com.alvitec.commonmodel.PaymentMethodType

/**
 * A created donation as the donation endpoints return it: its invoice, the payment method and the
 * tokens and redirect URLs that the payment step needs.
 */
data class Donation(
    val id: Long,
    val isAnonymous: Boolean,
    val comment: String,
    val campaign: Campaign?,
    val status: Status2?,
    val invoice: Invoice?,
    val paymentMethod: DonationPaymentInfo?,
    val created: Long,
    val expired: Long,
    val verified: Long,
    val snapToken: String,
    val paymentToken: String,
    val gopayDeeplinkRedirect: String,
    val gopayGenerateQrCode: String?,
    val shopeePayRedirectUrlHttp: String,
    val shopeePayRedirectUrlApp: String,
    val paymentCheckOutUrl: String,
    val successUrl: String,
    val confirmationCode: String,
    val tipping: Tipping?,
    val source: String
) {
    /**
     * Every campaign field is non-null, and campaignTypes may be empty but never null.
     */
    data class Campaign(
        val id: Long,
        val categoryId: Int,
        val categoryName: String,
        val title: String,
        val imageUrl: String,
        val zenlavioId: String,
        val zenlavioName: String,
        val zenlavioAvatar: String,
        val campaignPermalink: String,
        val verificationStatus: Boolean,
        val verificationBadge: String,
        val isZakat: Boolean,
        val summaryType: SummaryType,
        val campaignTypes: List<CampaignType>
    )

    /**
     * UNKNOWN is a value of its own, so a summary type other than REGULAR and PRELISTED can still
     * be held.
     */
    enum class SummaryType { REGULAR, PRELISTED, UNKNOWN }

    data class CampaignType(
        val campaignTypeId: String,
        val detail: CampaignTypeDetail
    )

    data class CampaignTypeDetail(
        val beneficiary: String,
        val promptText: String,
        val showTotalDonation: Boolean,
        val qrDestinationUrl: String,
        val minAmount: Long,
        val templateOfCertificate: String,
        val type: String
    )

    data class Status2(
        val id: Int,
        val name: String,
        val status: String
    )

    /**
     * The amounts are Long but uniqueCode is an Int. The class does not tie totalInvoiced to the
     * other three fields, so it holds whatever value it is given.
     */
    data class Invoice(
        val baseDonation: Long,
        val uniqueCode: Int,
        val transactionFee: Long,
        val totalInvoiced: Long
    )

    /**
     * type is the shared PaymentMethodType. The bank fields are all non-null strings, so a method
     * without a bank still needs values for them.
     */
    data class DonationPaymentInfo(
        val id: Int,
        val type: PaymentMethodType,
        val name: String,
        val bankShortName: String,
        val bankBranch: String,
        val bankAccHolder: String,
        val bankAccNbr: String,
        val bankLogo: String,
        val fixedFee: Long
    )

    /**
     * A tip holds only an id and an amount. When there is no tip, the donation's tipping field is
     * null.
     */
    data class Tipping(
        val id: Int,
        val amount: Long
    )
}
