/*
 * Maps the JSON body of a create-donation response, as parsed by Gson, into the app's
 * MultipleDonation domain model. The outer entity holds top-level fields plus nested payment
 * method, invoice and donation entities, and each donation in turn nests campaign, status and
 * shareable-link entities. Conversion runs top-down: toMultipleDonation calls each nested
 * converter, and each of those converts its own children. Missing scalars become zero, empty
 * string or false, while missing nested objects and the donation list stay null in the domain
 * model.
 */
package com.alvitec.android.kbpdonationservice.data.entity

import androidx.annotation.Keep
import app.shared.domain.donation.model.MultipleDonation
import com.google.gson.annotations.SerializedName

@Keep
class KbpCreateDonationEntity(
    @SerializedName("id") val id: Long?,
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("kbsj_id") val kbsjId: String?,
    @SerializedName("is_member") val isMember: Boolean?,
    @SerializedName("is_verified") val isVerified: Boolean?,
    @SerializedName("is_first_donation") val isFirstDonation: Boolean?,
    @SerializedName("success_url") val successUrl: String?,
    @SerializedName("gopay_deeplink_redirect") val gopayDeeplinkRedirect: String?,
    @SerializedName("shopeepay_redirect_url_http") val shopeepayRedirectUrlHttp: String?,
    @SerializedName("shopeepay_redirect_url_app") val shopeepayRedirectUrlApp: String?,
    @SerializedName("verification_token") val verificationToken: String?,
    @SerializedName("snap_token") val snapToken: String?,
    @SerializedName("payment_token") val paymentToken: String?,
    @SerializedName("payment_checkout_url") val paymentCheckoutUrl: String?,
    @SerializedName("payment_method") val paymentMethod: PaymentMethodEntity?,
    @SerializedName("invoice") val invoice: InvoiceEntity?,
    @SerializedName("donations") val donations: List<DonationEntity>?
) {

    /**
     * Builds the domain object in one pass with no validation. Scalars fall back to neutral
     * values, so a missing id cannot be told apart from an id of 0 once converted. donations,
     * invoice and paymentMethod are passed on as null when absent rather than defaulted, and an
     * empty donations array maps to an empty list. For example, {"id":null,"invoice":null} gives
     * id 0 and invoice null.
     */
    fun toMultipleDonation() = MultipleDonation(
        id = id ?: 0,
        userId = userId ?: 0,
        kbsjId = kbsjId ?: "",
        gopayDeeplinkRedirect = gopayDeeplinkRedirect ?: "",
        shopeepayRedirectUrlHttp = shopeepayRedirectUrlHttp ?: "",
        shopeepayRedirectUrlApp = shopeepayRedirectUrlApp ?: "",
        donations = donations?.map { entity -> entity.toDonation() },
        invoice = invoice?.toInvoice(),
        paymentMethod = paymentMethod?.toPaymentMethod(),
        paymentToken = paymentToken ?: "",
        paymentCheckoutUrl = paymentCheckoutUrl ?: "",
        successUrl = successUrl ?: "",
        verificationToken = verificationToken ?: "",
        snapToken = snapToken ?: "",
        isMember = isMember ?: false,
        isVerified = isVerified ?: false,
        isFirstDonation = isFirstDonation ?: false
    )

    /**
     * Payment method details returned with the donation, including bank transfer account fields
     * and a fixed fee.
     */
    @Keep
    data class PaymentMethodEntity(
        @SerializedName("type") val type: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("bank_name") val bankName: String?,
        @SerializedName("bank_shortname") val bankShortname: String?,
        @SerializedName("bank_branch") val bankBranch: String?,
        @SerializedName("bank_acc_holder") val bankAccHolder: String?,
        @SerializedName("bank_acc_nbr") val bankAccNbr: String?,
        @SerializedName("bank_logo") val bankLogo: String?,
        @SerializedName("fixed_fee") val fixedFee: Long?
    ) {
        // Each string falls back to an empty string and fixedFee to 0, so a payment method with no
        // bank fields still converts without any nulls.
        fun toPaymentMethod() = MultipleDonation.PaymentMethod(
            type = type ?: "",
            name = name ?: "",
            bankName = bankName ?: "",
            bankShortname = bankShortname ?: "",
            bankBranch = bankBranch ?: "",
            bankAccHolder = bankAccHolder ?: "",
            bankAccNbr = bankAccNbr ?: "",
            bankLogo = bankLogo ?: "",
            fixedFee = fixedFee ?: 0
        )

    }

    /**
     * Amount breakdown of the invoice. The four amounts are stored as received, and none of them
     * is computed here.
     */
    @Keep
    data class InvoiceEntity(
        @SerializedName("base_donation") val baseDonation: Long?,
        @SerializedName("unique_code") val uniqueCode: Int?,
        @SerializedName("transaction_fee") val transactionFee: Long?,
        @SerializedName("total_invoiced") val totalInvoiced: Long?
    ) {
        /**
         * Each missing amount becomes 0, so an invoice object with every key absent converts to
         * all-zero amounts rather than null. Only a missing invoice object as a whole yields null
         * in toMultipleDonation.
         */
        fun toInvoice() = MultipleDonation.Invoice(
            baseDonation = baseDonation ?: 0,
            uniqueCode = uniqueCode ?: 0,
            transactionFee = transactionFee ?: 0,
            totalInvoiced = totalInvoiced ?: 0
        )
    }

    /**
     * One entry of the response's donations list. Here created, expired and verified are numeric
     * Long values, not parsed dates.
     */
    @Keep
    data class DonationEntity(
        @SerializedName("id") val id: Long?,
        @SerializedName("is_anonymous") val isAnonymous: Boolean?,
        @SerializedName("comment") val comment: String?,
        @SerializedName("created") val created: Long?,
        @SerializedName("expired") val expired: Long?,
        @SerializedName("verified") val verified: Long?,
        @SerializedName("source") val source: String?,
        @SerializedName("campaign") val campaign: CampaignEntity?,
        @SerializedName("status") val status: StatusEntity?,
        @SerializedName("shareable_link") val shareableLink: ShareableLinkEntity?
    ) {
        /**
         * Called once per list element from toMultipleDonation. A missing created, expired or
         * verified value becomes 0, and campaign, status and shareableLink stay null when absent.
         */
        fun toDonation() = MultipleDonation.Donation(
            id = id ?: 0,
            isAnonymous = isAnonymous ?: false,
            comment = comment ?: "",
            created = created ?: 0,
            expired = expired ?: 0,
            verified = verified ?: 0,
            source = source ?: "",
            campaign = campaign?.toCampaign(),
            status = status?.toStatus(),
            shareableLink = shareableLink?.toShareableLink()
        )

        /**
         * Campaign summary attached to a donation.
         */
        @Keep
        data class CampaignEntity(
            @SerializedName("id") val id: Long?,
            @SerializedName("category_id") val categoryId: Int?,
            @SerializedName("category_name") val categoryName: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("zenlavio") val zenlavio: String?,
            @SerializedName("zenlavio_id") val zenlavioId: Long?,
            @SerializedName("zenlavio_avatar") val zenlavioAvatar: String?,
            @SerializedName("campaign_permalink") val campaignPermalink: String?,
            @SerializedName("verification_status") val verificationStatus: Boolean?,
            @SerializedName("verification_badge") val verificationBadge: String?,
            @SerializedName("is_zakat") val isZakat: Boolean?,
            @SerializedName("short_url") val shortUrl: String?,
            @SerializedName("image") val image: String?
        ) {
            // Numeric keys default to 0, text to an empty string and the two flags to false. As a
            // result, verificationStatus and isZakat read as false whenever the server omits them.
            fun toCampaign() = MultipleDonation.Donation.Campaign(
                id = id ?: 0,
                categoryId = categoryId ?: 0,
                categoryName = categoryName ?: "",
                title = title ?: "",
                zenlavio = zenlavio ?: "",
                zenlavioId = zenlavioId ?: 0,
                zenlavioAvatar = zenlavioAvatar ?: "",
                campaignPermalink = campaignPermalink ?: "",
                verificationStatus = verificationStatus ?: false,
                verificationBadge = verificationBadge ?: "",
                isZakat = isZakat ?: false,
                shortUrl = shortUrl ?: "",
                image = image ?: ""
            )
        }

        /**
         * Donation status with a numeric id plus two text fields.
         */
        @Keep
        data class StatusEntity(
            @SerializedName("id") val id: Int?,
            @SerializedName("name") val name: String?,
            @SerializedName("status") val status: String?
        ) {
            /**
             * A missing id becomes 0 and missing text becomes an empty string.
             */
            fun toStatus() = MultipleDonation.Donation.Status(
                id = id ?: 0,
                name = name ?: "",
                status = status ?: ""
            )
        }

        /**
         * Share links for the donation, keyed by facebook and whatsapp.
         */
        @Keep
        data class ShareableLinkEntity(
            @SerializedName("facebook") val facebook: String?,
            @SerializedName("whatsapp") val whatsapp: String?
        ) {
            /**
             * Either link becomes an empty string when absent, so an absent link shows up as an
             * empty string rather than null.
             */
            fun toShareableLink() = MultipleDonation.Donation.ShareableLink(
                facebook = facebook ?: "",
                whatsapp = whatsapp ?: ""
            )
        }
    }
}
