package com.alvitec.donationservice.entity

import androidx.annotation.Keep
import app.donation.core.domain.model.Donation
import app.donation.core.domain.model.DonationStatus
import com.google.gson.annotations.SerializedName

@Keep
data class DonationEntity(
    val id: Long?,
    val userId: Long?,
    val isAnonymous: Boolean?,
    val comment: String?,
    val campaign: CampaignEntity?,
    val status: StatusEntity?,
    val invoice: InvoiceEntity?,
    val paymentMethod: PaymentMethodEntity?,
    val created: Long?,
    @SerializedName(value = "expired", alternate = ["expire"]) val expired: Long?,
    val verified: Long?,
    val snapToken: String?,
    val paymentToken: String?,
    val gopayDeeplinkRedirect: String?,
    val shopeepayRedirectUrlHttp: String?,
    val shopeepayRedirectUrlApp: String?,
    val paymentCheckoutUrl: String?,
    val successUrl: String?,
    val confirmationCode: String?
) {
    /**
     * Nested converters are reached through safe calls, so a response without an invoice object
     * yields invoice = null rather than a zeroed Invoice, whereas an absent created or expired
     * becomes 0L.
     */
    fun toDonation(): Donation {
        return Donation(
            id = id ?: 0L,
            isAnonymous = isAnonymous ?: false,
            comment = comment ?: "",
            campaign = campaign?.toCampaign(),
            status = status?.toStatus(),
            invoice = invoice?.toInvoice(),
            paymentMethod = paymentMethod?.toPaymentMethod(),
            created = created ?: 0L,
            expired = expired ?: 0L,
            verified = verified ?: 0,
            snapToken = snapToken ?: "",
            paymentToken = paymentToken ?: "",
            gopayDeeplinkRedirect = gopayDeeplinkRedirect ?: "",
            shopeepayRedirectUrlHttp = shopeepayRedirectUrlHttp ?: "",
            shopeepayRedirectUrlApp = shopeepayRedirectUrlApp ?: "",
            paymentCheckoutUrl = paymentCheckoutUrl ?: "",
            successUrl = successUrl ?: "",
            confirmationCode = confirmationCode ?: ""
        )
    }

    @Keep
    data class StatusEntity(val id: Int?, val name: String?, val status: String?) {
        /**
         * Each null falls back to id 0 and empty name and status strings.
         */
        fun toStatus(): Donation.Status {
            return Donation.Status(id = id ?: 0, name = name ?: "", status = status ?: "")
        }
    }

    /**
     * A campaign whose JSON omits verificationStatus or isZakat maps to false for both, so it
     * reads as neither verified nor zakat.
     */
    @Keep
    data class CampaignEntity(
        val id: Long?,
        val categoryId: Int?,
        val categoryName: String?,
        val childId: Long?,
        val title: String?,
        val image: String?,
        val zenlavio: String?,
        val zenlavioId: String?,
        val zenlavioAvatar: String?,
        val campaignPermalink: String?,
        val verificationStatus: Boolean?,
        val verificationBadge: String?,
        val isZakat: Boolean?
    ) {
        /**
         * The fields cross over here: zenlavioId fills zenlavio, and zenlavio fills
         * verifiedName. childId is the only field left nullable.
         */
        fun toCampaign(): Donation.Campaign {
            return Donation.Campaign(
                id = id ?: 0L,
                categoryId = categoryId ?: 0,
                categoryName = categoryName ?: "",
                childId = childId,
                title = title ?: "",
                image = image ?: "",
                zenlavio = zenlavioId ?: "",
                verifiedName = zenlavio ?: "",
                verifiedAvatar = zenlavioAvatar ?: "",
                permalink = campaignPermalink ?: "",
                verificationStatus = verificationStatus ?: false,
                verificationBadge = verificationBadge ?: "",
                isZakat = isZakat ?: false
            )
        }
    }

    @Keep
    data class PaymentMethodEntity(
        val type: String?,
        val name: String?,
        val bankShortname: String?,
        val bankBranch: String?,
        val bankAccHolder: String?,
        val bankAccNbr: String?,
        val bankLogo: String?,
        val fixedFee: Long?
    ) {
        /**
         * A payment method sent without fixedFee maps to a zero fee, and every missing bank detail
         * maps to an empty string.
         */
        fun toPaymentMethod(): Donation.PaymentMethod {
            return Donation.PaymentMethod(
                type = type ?: "",
                name = name ?: "",
                bankShortname = bankShortname ?: "",
                bankBranch = bankBranch ?: "",
                bankAccHolder = bankAccHolder ?: "",
                bankAccNbr = bankAccNbr ?: "",
                bankLogo = bankLogo ?: "",
                fixedFee = fixedFee ?: 0L
            )
        }
    }

    /**
     * rewardShippingFee is filled from reward_shipping_fee or transaction_fee, and totalInvoiced
     * from total_invoiced or total. If both keys of a pair appear, Gson keeps the one it processes
     * last.
     */
    @Keep
    data class InvoiceEntity(
        val baseDonation: Long?,
        val uniqueCode: Int?,
        @SerializedName(value = "reward_shipping_fee", alternate = ["transaction_fee"]) val rewardShippingFee: Long?,
        @SerializedName(value = "total_invoiced", alternate = ["total"]) val totalInvoiced: Long?
    ) {
        /**
         * totalInvoiced is passed as fee, so the domain fee holds the invoiced total. For example,
         * JSON with only a total key of 50123 gives fee = 50123, baseDonation = 0, uniqueCode = 0
         * and rewardShippingFee = 0.
         */
        fun toInvoice(): Donation.Invoice {
            return Donation.Invoice(
                baseDonation = baseDonation ?: 0L,
                uniqueCode = uniqueCode ?: 0,
                rewardShippingFee = rewardShippingFee ?: 0L,
                fee = totalInvoiced ?: 0L
            )
        }
    }

    @Keep
    data class DonationStatusEntity(
        val status: String?,
        val campaignId: Long?
    ) {
        /**
         * Arguments are passed by position: status first and campaignId second, defaulting to an
         * empty string and 0L.
         */
        fun toDonationStatus(): DonationStatus {
            return DonationStatus(
                status ?: "",
                campaignId ?: 0L
            )
        }
    }

}
