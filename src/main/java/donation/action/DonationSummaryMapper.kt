package donation.action

import app.donation.status.Donation
import app.util.toLongOrZero
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail
import com.alvitec.commonmodel.PaymentMethodType

/**
 * The status screen's view of a donation: created time as total, expiry as fee and verification
 * time as discount, as DonationDetailViewModel reads them.
 */
fun Donation.toDonationSummary(): DonationSummary = DonationSummary(
    donationId = id,
    zenlavio = campaign?.run {
        DonationSummary.Zenlavio(
            userId = id,
            maxAmount = null,
            title = title,
            image = imageUrl,
            zenlavioId = zenlavioId,
            zenlavio = zenlavioName,
            isVerified = verificationStatus,
            verificationBadge = verificationBadge,
            isOrganization = isZakat,
            campaignTypes = campaignTypes.map {
                DonationSummary.CampaignType(
                    it.campaignTypeId,
                    it.detail.run {
                        DonationSummary.CampaignTypeDetail(
                            beneficiary, promptText, qrDestinationUrl, showTotalDonation,
                            templateOfCertificate, minAmount, type,
                        )
                    },
                )
            },
        )
    },
    status = status?.run { DonationSummary.Status(id, name) },
    invoice = invoice?.run {
        DonationSummary.Invoice(baseDonation, uniqueCode, transactionFee, totalInvoiced)
    },
    paymentMethod = paymentMethod?.run { DonationSummary.PaymentMethod(type, name) },
    total = created,
    fee = expired,
    discount = verified.toLong(),
    confirmationCode = confirmationCode,
    source = source,
    total_amount = invoice?.totalInvoiced ?: 0L,
    period = "",
)

/**
 * An insurance purchase as a status-screen summary. The status text maps to an id: "success" is 6,
 * "pending" 2, "error" 1, anything else 0.
 */
fun PurchaseDetail.toDonationSummary(purchaseId: String): DonationSummary = DonationSummary(
    donationId = purchaseId.toLongOrZero(),
    zenlavio = null,
    status = DonationSummary.Status(
        id = when {
            status.contains("success") -> 6
            status.contains("pending") -> 2
            status.contains("error") -> 1
            else -> 0
        },
        name = status,
    ),
    invoice = DonationSummary.Invoice(amount.toLongOrZero(), 0, fee.toLongOrZero(), total.toLongOrZero()),
    // A virtual account is checked before an e-wallet; with neither there is no payment method.
    paymentMethod = when {
        va != null -> DonationSummary.PaymentMethod(PaymentMethodType.VIRTUALACCOUNT, channelName)
        eWallet != null -> DonationSummary.PaymentMethod(PaymentMethodType.WALLET, channelName)
        else -> null
    },
    total = createdAt,
    fee = expiredAt ?: 0L,
    discount = paidAt ?: 0L,
    confirmationCode = "",
    source = "",
    total_amount = total.toLongOrZero(),
    period = when (periodUnit) {
        "day" -> "$period hari"
        "year" -> "$period tahun"
        "month" -> "$period bulan"
        else -> ""
    },
)
