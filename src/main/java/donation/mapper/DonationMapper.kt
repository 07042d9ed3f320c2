package donation.mapper

import app.donation.status.Donation
import app.donation.status.Donation.Campaign
import app.donation.status.Donation.CampaignType
import app.donation.status.Donation.CampaignTypeDetail
import app.donation.status.Donation.DonationPaymentInfo
import app.donation.status.Donation.Invoice
import app.donation.status.Donation.Status2
import app.donation.status.Donation.SummaryType
import app.donation.status.Donation.Tipping
import app.state3.Availability
import app.state3.Utm
import com.alvitec.android.donation.service.data.DonationService
import com.alvitec.android.donation.service.data.entity.DonationKatresnanEntity
import com.alvitec.commonmodel.PaymentMethodType

fun DonationKatresnanEntity.toDonation(): Donation? {
    // Only the first item of donations is mapped and any further items are dropped. A null or
    // empty list makes the whole result null.
    val donationItemEntity = donations?.firstOrNull() ?: return null

    // Fields such as id, comment and status come from donationItemEntity, while invoice,
    // paymentMethod, tokens and redirect URLs come from the outer entity. The payment type has its
    // hyphens turned into underscores and is compared case-insensitively with PaymentMethodType
    // names, so "e-wallet" would match a constant named E_WALLET. A null or unmatched type gives
    // UNKNOWN. fixedFee is always 0L, and a tipping entry with a null amount or id gets 0 for it.
    return Donation(
        id = donationItemEntity.id,
        isAnonymous = donationItemEntity.isAnonymous,
        comment = donationItemEntity.comment.orEmpty(),
        campaign = donationItemEntity.campaign?.let(::toCampaign),
        status = donationItemEntity.status?.let {
            // A status with a null name or status keeps its id and gets empty strings for those
            // two fields.
            Status2(
                id = it.id,
                name = it.name.orEmpty(),
                status = it.status.orEmpty()
            )
        },
        invoice = invoice?.let {
            Invoice(
                baseDonation = it.baseDonation,
                uniqueCode = it.uniqueCode,
                transactionFee = it.transactionFee,
                totalInvoiced = it.totalInvoiced
            )
        },
        paymentMethod = paymentMethod?.let { entity ->
            DonationPaymentInfo(
                id = entity.id,
                type = PaymentMethodType.values().find { it.name.equals(entity.type?.replace("-", "_"), ignoreCase = true) } ?: PaymentMethodType.UNKNOWN,
                name = entity.name.orEmpty(),
                bankShortName = entity.bankShortName.orEmpty(),
                bankBranch = entity.bankBranch.orEmpty(),
                bankAccHolder = entity.bankAccHolder.orEmpty(),
                bankAccNbr = entity.bankAccNbr.orEmpty(),
                bankLogo = entity.bankLogo.orEmpty(),
                fixedFee = 0L
            )
        },
        created = donationItemEntity.created,
        expired = donationItemEntity.expired,
        verified = donationItemEntity.verified,
        snapToken = snapToken.orEmpty(),
        paymentToken = paymentToken.orEmpty(),
        gopayDeeplinkRedirect = gopayDeeplinkRedirect.orEmpty(),
        gopayGenerateQrCode = gopayGenerateQrCode,
        shopeePayRedirectUrlHttp = shopeePayRedirectUrlHttp.orEmpty(),
        shopeePayRedirectUrlApp = shopeePayRedirectUrlApp.orEmpty(),
        paymentCheckOutUrl = paymentCheckOutUrl.orEmpty(),
        successUrl = successUrl.orEmpty(),
        source = donationItemEntity.source,
        confirmationCode = donationItemEntity.confirmationCode.orEmpty(),
        tipping = donationItemEntity.tippingEntity?.let { m ->
            Tipping(
                amount = m.amount?.toLong() ?: 0L,
                id = m.id?.toInt() ?: 0
            )
        }

    )
}

/**
 * Nulls become defaults here: categoryId becomes 0, flags become false and strings become empty.
 * summaryType is matched to SummaryType names the same way as the payment type and falls back to
 * UNKNOWN. Null entries in campaignTypes are dropped, and a null list gives an empty one.
 */
fun toCampaign(campaign: DonationKatresnanEntity.CampaignKatresnanEntity): Donation.Campaign {
    return Campaign(
        id = campaign.id,
        categoryId = campaign.categoryId?.toInt() ?: 0,
        categoryName = campaign.categoryName.orEmpty(),
        title = campaign.title.orEmpty(),
        imageUrl = campaign.image.orEmpty(),
        zenlavioId = campaign.zenlavioId.toString(),
        zenlavioName = campaign.zenlavio.orEmpty(),
        zenlavioAvatar = campaign.zenlavioAvatar.orEmpty(),
        campaignPermalink = campaign.campaignPermalink.orEmpty(),
        verificationStatus = campaign.verificationStatus ?: false,
        verificationBadge = campaign.verificationBadge.orEmpty(),
        isZakat = campaign.isZakat ?: false,
        summaryType = SummaryType.values().find { it.name.equals(campaign.summaryType?.replace("-", "_"), ignoreCase = true) }
            ?: SummaryType.UNKNOWN,
        campaignTypes = campaign.campaignTypes?.filterNotNull()?.map { type ->
            CampaignType(
                campaignTypeId = type.campaignTypeId.orEmpty(),
                detail = CampaignTypeDetail(
                    beneficiary = type.detail?.beneficiary.orEmpty(),
                    promptText = type.detail?.promptText.orEmpty(),
                    qrDestinationUrl = type.detail?.qrDestinationUrl.orEmpty(),
                    showTotalDonation = type.detail?.showTotalDonation ?: false,
                    minAmount = type.detail?.minAmount ?: 0L,
                    templateOfCertificate = type.detail?.templateOfCertificate.orEmpty(),
                    type = type.detail?.type.orEmpty()
                )
            )
        }.orEmpty()
    )
}

/**
 * Transform domain object to service object
 */
fun Availability.toUtmRequest(content: String): DonationService.UtmRequest {
    // A Utm keeps its source, medium and campaign, and a non-empty content argument replaces
    // utm.content: "banner" stays "banner", while "" falls back to utm.content. Any other
    // Availability gives empty source, medium and campaign, with content passed through unchanged.
    return when (val utm = this) {
        is Utm -> {
            DonationService.UtmRequest(
                source = utm.source,
                medium = utm.medium,
                campaign = utm.campaign,
                content = content.ifEmpty { utm.content }
            )
        }

        else -> {
            DonationService.UtmRequest(
                source = "",
                medium = "",
                campaign = "",
                content = content.ifEmpty { "" }
            )
        }
    }
}
