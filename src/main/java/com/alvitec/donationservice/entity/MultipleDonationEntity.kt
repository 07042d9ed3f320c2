package com.alvitec.donationservice.entity

import androidx.annotation.Keep
import b.a.a.l.h.MultipleDonation
import com.google.gson.annotations.SerializedName

@Keep
class MultipleDonationEntity(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("user_id")
    val userId: Long?,
    @SerializedName("kbsj_id")
    val kbsjId: String?,
    @SerializedName("gopay_deeplink_redirect")
    val gopayDeeplinkRedirect: String?,
    @SerializedName("shopeepay_redirect_url_http")
    val shopeepayRedirectUrlHttp: String?,
    @SerializedName("shopeepay_redirect_url_app")
    val shopeepayRedirectUrlApp: String?,
    @SerializedName("donations")
    val donations: List<DonationEntity>?,
    @SerializedName("invoice")
    val invoice: InvoiceEntity?,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethodEntity?,
    @SerializedName("payment_token")
    val paymentToken: String?,
    @SerializedName("payment_checkout_url")
    val paymentCheckoutUrl: String?,
    @SerializedName("is_member")
    val isMember: Boolean?,
    @SerializedName("is_verified")
    val isVerified: Boolean?,
    @SerializedName("is_first_donation")
    val isFirstDonation: Boolean?,
    @SerializedName("success_url")
    val successUrl: String?,
    @SerializedName("verification_token")
    val verificationToken: String?,
    @SerializedName("snap_token")
    val snapToken: String?
) {
    /**
     * Fills every missing scalar with a default, so afterwards an absent value cannot be told
     * apart from a real zero, empty string or false. For example, a payload with only id 12 yields
     * userId 0, an empty kbsjId and isMember false. paymentMethod, invoice and donations get no
     * default and stay null when absent, so callers must handle null for those three.
     */
    fun toMultipleDonation() = MultipleDonation(
        id = id ?: 0,
        userId = userId ?: 0,
        kbsjId = kbsjId.orEmpty(),
        isMember = isMember ?: false,
        isVerified = isVerified ?: false,
        isFirstDonation = isFirstDonation ?: false,
        successUrl = successUrl.orEmpty(),
        gopayDeeplinkRedirect = gopayDeeplinkRedirect.orEmpty(),
        shopeepayRedirectUrlHttp = shopeepayRedirectUrlHttp.orEmpty(),
        shopeepayRedirectUrlApp = shopeepayRedirectUrlApp.orEmpty(),
        verificationToken = verificationToken.orEmpty(),
        snapToken = snapToken.orEmpty(),
        paymentToken = paymentToken.orEmpty(),
        paymentCheckoutUrl = paymentCheckoutUrl.orEmpty(),
        paymentMethod = paymentMethod?.toPaymentMethod(),
        invoice = invoice?.toInvoice(),
        donations = donations?.map {
            // Elements are converted in list order; an empty donations array yields an empty list
            // rather than null.
            it.toDonation()
        }
    )

    @Keep
    class PaymentMethodEntity(
        @SerializedName("type")
        val type: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("bank_name")
        val bankName: String?,
        @SerializedName("bank_shortname")
        val bankShortname: String?,
        @SerializedName("bank_branch")
        val bankBranch: String?,
        @SerializedName("bank_acc_holder")
        val bankAccHolder: String?,
        @SerializedName("bank_acc_nbr")
        val bankAccNbr: String?,
        @SerializedName("bank_logo")
        val bankLogo: String?,
        @SerializedName("fixed_fee")
        val fixedFee: Long?
    ) {
        // fixedFee falls back to 0 when absent, which reads the same as a method with no fixed
        // fee; every text field falls back to an empty string.
        fun toPaymentMethod() = MultipleDonation.PaymentMethod(
            type = type.orEmpty(),
            name = name.orEmpty(),
            bankName = bankName.orEmpty(),
            bankShortname = bankShortname.orEmpty(),
            bankBranch = bankBranch.orEmpty(),
            bankAccHolder = bankAccHolder.orEmpty(),
            bankAccNbr = bankAccNbr.orEmpty(),
            bankLogo = bankLogo.orEmpty(),
            fixedFee = fixedFee ?: 0
        )
    }

    /**
     * uniqueCode is read as Int while the other amounts are Long.
     */
    @Keep
    class InvoiceEntity(
        @SerializedName("base_donation")
        val baseDonation: Long?,
        @SerializedName("unique_code")
        val uniqueCode: Int?,
        @SerializedName("transaction_fee")
        val transactionFee: Long?,
        @SerializedName("total_invoiced")
        val totalInvoiced: Long?
    ) {
        /**
         * Defaults each amount on its own and does not recompute totalInvoiced from the other
         * fields. For example, base_donation 50000 and unique_code 123 with no total_invoiced give
         * totalInvoiced 0, not 50123.
         */
        fun toInvoice() = MultipleDonation.Invoice(
            baseDonation = baseDonation ?: 0,
            uniqueCode = uniqueCode ?: 0,
            transactionFee = transactionFee ?: 0,
            totalInvoiced = totalInvoiced ?: 0
        )
    }

    /**
     * One entry of the donations array; created, expired and verified are read as Long numbers and
     * passed through unchanged.
     */
    @Keep
    class DonationEntity(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("is_anonymous")
        val isAnonymous: Boolean?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("created")
        val created: Long?,
        @SerializedName("expired")
        val expired: Long?,
        @SerializedName("verified")
        val verified: Long?,
        @SerializedName("source")
        val source: String?,
        @SerializedName("campaign")
        val campaign: CampaignEntity?,
        @SerializedName("status")
        val status: StatusEntity?,
        @SerializedName("shareable_link")
        val shareableLink: ShareableLinkEntity?
    ) {
        /**
         * Scalars get the usual empty, zero or false defaults, while campaign, status and
         * shareableLink are converted only when present and otherwise stay null.
         */
        fun toDonation() = MultipleDonation.Donation(
            id = id ?: 0,
            isAnonymous = isAnonymous ?: false,
            comment = comment.orEmpty(),
            created = created ?: 0,
            expired = expired ?: 0,
            verified = verified ?: 0,
            source = source.orEmpty(),
            campaign = campaign?.toCampaign(),
            status = status?.toStatus(),
            shareableLink = shareableLink?.toShareableLink()
        )

        @Keep
        class CampaignEntity(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("category_id")
            val categoryId: Int?,
            @SerializedName("category_name")
            val categoryName: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("zenlavio")
            val zenlavio: String?,
            @SerializedName("zenlavio_id")
            val zenlavioId: Long?,
            @SerializedName("zenlavio_avatar")
            val zenlavioAvatar: String?,
            @SerializedName("campaign_permalink")
            val campaignPermalink: String?,
            @SerializedName("verification_status")
            val verificationStatus: Boolean?,
            @SerializedName("verification_badge")
            val verificationBadge: String?,
            @SerializedName("is_zakat")
            val isZakat: Boolean?,
            @SerializedName("short_url")
            val shortUrl: String?,
            @SerializedName("image")
            val image: String?
        ) {
            // verificationStatus and isZakat default to false when missing, so a campaign with no
            // flags reads as unverified and not zakat.
            fun toCampaign() = MultipleDonation.Donation.Campaign(
                id = id ?: 0,
                categoryId = categoryId ?: 0,
                categoryName = categoryName.orEmpty(),
                title = title.orEmpty(),
                zenlavio = zenlavio.orEmpty(),
                zenlavioId = zenlavioId ?: 0,
                zenlavioAvatar = zenlavioAvatar.orEmpty(),
                campaignPermalink = campaignPermalink.orEmpty(),
                verificationStatus = verificationStatus ?: false,
                verificationBadge = verificationBadge.orEmpty(),
                isZakat = isZakat ?: false,
                shortUrl = shortUrl.orEmpty(),
                image = image.orEmpty()
            )
        }

        @Keep
        class StatusEntity(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("status")
            val status: String?
        ) {
            /**
             * status.orEmpty() reads this entity's own status string, not the enclosing donation's
             * status object.
             */
            fun toStatus() = MultipleDonation.Donation.Status(
                id = id ?: 0,
                name = name.orEmpty(),
                status = status.orEmpty()
            )
        }

        @Keep
        class ShareableLinkEntity(
            @SerializedName("facebook")
            val facebook: String?,
            @SerializedName("whatsapp")
            val whatsapp: String?
        ) {
            /**
             * A missing link becomes an empty string, so callers should check for emptiness before
             * opening it.
             */
            fun toShareableLink() = MultipleDonation.Donation.ShareableLink(
                facebook = facebook.orEmpty(),
                whatsapp = whatsapp.orEmpty()
            )
        }
    }
}
