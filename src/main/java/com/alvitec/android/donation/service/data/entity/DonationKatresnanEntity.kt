/*
 * Holds the parsed shape of a donation payment response, which Gson builds from JSON by
 * reflection. The top-level entity carries payment hand-off values, such as QR text, deep links,
 * tokens, and checkout and success URLs. Beside them are nested objects for the donations, the
 * donation detail, the invoice, the payment method and the campaign. Nested classes are reused
 * across branches, so status, fee, tipping and campaign shapes match wherever they appear. No
 * logic runs here, so readers must null-check every optional branch after parsing.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DonationKatresnanEntity(
    val id: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("gopay_generate_qr_code")
    val gopayGenerateQrCode: String?,
    @SerializedName("gopay_deeplink_redirect")
    val gopayDeeplinkRedirect: String?,
    @SerializedName("payment_token")
    val paymentToken: String?,
    @SerializedName("payment_checkout_url")
    val paymentCheckOutUrl: String?,
    @SerializedName("snap_token")
    val snapToken: String?,
    @SerializedName("shopeepay_redirect_url_http")
    val shopeePayRedirectUrlHttp: String?,
    @SerializedName("shopeepay_redirect_url_app")
    val shopeePayRedirectUrlApp: String?,
    @SerializedName("success_url")
    val successUrl: String?,
    val donations: List<DonationEntity>?,
    val donationDetail: DonationDetailEntity?,
    val invoice: InvoiceKatresnanEntity?,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethodKatresnanEntity?,
    @SerializedName("open_code")
    val openCode: String?,
    val campaign: CampaignKatresnanEntity?

) {

    /**
     * Mirrors DonationEntity but without campaign and open_code. This class names the "tipping"
     * key tipping, while DonationEntity calls the same key tippingEntity. created, expired and
     * verified are plain Longs, so a missing key parses as 0 instead of failing.
     */
    @Keep
    data class DonationDetailEntity(
        val id: Long,
        @SerializedName("is_anonymous")
        val isAnonymous: Boolean,
        val comment: String?,
        val created: Long,
        val expired: Long,
        val verified: Long,
        val source: String,
        @SerializedName("confirmation_code")
        val confirmationCode: String?,
        val status: StatusKatresnanEntity?,
        @SerializedName("shareable_links")
        val shareableLink: ShareableLinksKatresnanEntity?,
        @SerializedName("detailed_fee")
        val detailedFee: DetailedFeeKatresnanEntity?,
        @SerializedName("tipping")
        val tipping: TippingEntity?,
    )

    /**
     * One element of the donations list. Unlike DonationDetailEntity, it carries its own campaign
     * and open_code, so each listed donation can point at a different campaign.
     */
    @Keep
    data class DonationEntity(
        val id: Long,
        @SerializedName("is_anonymous")
        val isAnonymous: Boolean,
        val comment: String?,
        val created: Long,
        val expired: Long,
        val verified: Long,
        val source: String,
        @SerializedName("confirmation_code")
        val confirmationCode: String?,
        val campaign: CampaignKatresnanEntity?,
        val status: StatusKatresnanEntity?,
        @SerializedName("shareable_links")
        val shareableLink: ShareableLinksKatresnanEntity?,
        @SerializedName("detailed_fee")
        val detailedFee: DetailedFeeKatresnanEntity?,
        @SerializedName("open_code")
        val openCode: String?,
        @SerializedName("tipping")
        val tippingEntity: TippingEntity?,
    )

    /**
     * Both fields are nullable, so a tipping object with absent keys still parses, and readers
     * must pick a default amount.
     */
    @Keep
    data class TippingEntity(
        val id: Int?,
        val amount: Long?
    )

    /**
     * Fee breakdown for one donation. Every part is a nullable Long, so a missing key yields null
     * rather than 0, and any sum must handle nulls first.
     */
    @Keep
    data class DetailedFeeKatresnanEntity(
        @SerializedName("gross_amount")
        val grossAmount: Long?,
        val amount: Long?,
        @SerializedName("platform_fee")
        val platformFee: Long?,
        @SerializedName("bank_charge_fee")
        val bankChargeFee: Long?,
        @SerializedName("marketing_fee")
        val marketingFee: Long?
    )

    /**
     * Each share URL may be null on its own, so one channel can be present without the other.
     */
    @Keep
    data class ShareableLinksKatresnanEntity(
        val facebook: String?,
        val whatsapp: String?
    )

    /**
     * id is a non-null Int, so an absent id reads as 0. name and status may each be null.
     */
    @Keep
    data class StatusKatresnanEntity(
        val id: Int,
        val name: String?,
        val status: String?
    )

    /**
     * All four amounts are non-null primitives. If invoice is present but a key is missing, Gson
     * leaves that value at 0 rather than rejecting the object.
     */
    @Keep
    data class InvoiceKatresnanEntity(
        @SerializedName("base_donation")
        val baseDonation: Long,
        @SerializedName("unique_code")
        val uniqueCode: Int,
        @SerializedName("transaction_fee")
        val transactionFee: Long,
        @SerializedName("total_invoiced")
        val totalInvoiced: Long
    )

    /**
     * type is declared as a non-null String, but Gson does not enforce Kotlin nullability. An
     * absent type can still arrive as null and fail only where it is first used.
     */
    @Keep
    data class PaymentMethodKatresnanEntity(
        val id: Int,
        val type: String,
        val name: String?,
        @SerializedName("bank_name")
        val bankName: String?,
        @SerializedName("bank_shortname")
        val bankShortName: String?,
        @SerializedName("bank_branch")
        val bankBranch: String?,
        @SerializedName("bank_acc_holder")
        val bankAccHolder: String?,
        @SerializedName("bank_acc_nbr")
        val bankAccNbr: String?,
        @SerializedName("bank_logo")
        val bankLogo: String?
    )

    /**
     * zenlavioId is non-nullable while zenlavio may be null. summaryType has no explicit key,
     * unlike the snake_case fields beside it.
     */
    @Keep
    data class CampaignKatresnanEntity(
        val id: Long,
        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        val title: String?,
        val zenlavio: String?,
        @SerializedName("zenlavio_id")
        val zenlavioId: Long,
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
        val image: String?,
        val summaryType: String?,
        @SerializedName("campaign_types")
        val campaignTypes: List<CampaignTypeEntity>?
    )

    /**
     * campaignTypeId is a nullable String, unlike the numeric ids elsewhere, and detail may be
     * absent.
     */
    @Keep
    data class CampaignTypeEntity(
        @SerializedName("campaign_type_id")
        val campaignTypeId: String?,
        @SerializedName("detail")
        val detail: CampaignTypeDetailEntity?
    )

    /**
     * Settings attached to one campaign type. Every field is nullable, including minAmount and
     * showTotalDonation, so readers must choose the behaviour for each missing value.
     */
    @Keep
    data class CampaignTypeDetailEntity(
        @SerializedName("beneficiary")
        val beneficiary: String?,
        @SerializedName("prompt_text")
        val promptText: String?,
        @SerializedName("qr_destination_url")
        val qrDestinationUrl: String?,
        @SerializedName("show_total_donation")
        val showTotalDonation: Boolean?,
        @SerializedName("sample_of_certificate")
        val sampleOfCertificate: String?,
        @SerializedName("template_of_certificate")
        val templateOfCertificate: String?,
        @SerializedName("min_amount")
        val minAmount: Long?,
        @SerializedName("type")
        val type: String?
    )
}
