/*
 * Flattens a Donation and its optional status, invoice, tipping, payment method and campaign
 * objects into one SummaryParcel. The mapper keeps no state between calls, so toSummaryParcel
 * depends only on its argument and can be called in any order.
 */
package payment.summary

import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.PaymentMethodType
import app.donation.status.Donation

/**
 * Fields are renamed on the way across: invoice amount comes from baseDonation, totalAmount from
 * totalInvoiced, campaign name from title and avatar from imageUrl, and the numeric payment method
 * id is turned into a string. isPending reads the status id, while paymentStatus takes the status
 * name. For example, a donation with no invoice and a tip of 5000 maps to amount 0, uniqueCode 0,
 * totalAmount 0 and additionalAmount 5000. Each campaign type is copied field by field with its
 * detail, in list order, and a missing list becomes empty. Being internal, the object is visible
 * only inside its module.
 */
internal object DonationSummaryMapper {
    /**
     * Missing nested objects become 0, "", false or UNKNOWN, so only childId, zenlavioId,
     * dueDate and gopayGenerateQrCode can reach the parcel as null.
     */
    fun toSummaryParcel(donation: Donation): SummaryParcel {
        // isPending is true only for status id 2, so a null status gives false. variableFee is
        // always 0.0, whatever the payment info holds. org is a substring match, so any
        // verification badge containing "org", such as "organization", counts. The tip is the
        // additional amount.
        return SummaryParcel(
            donationId = donation.id,
            isPending = donation.status?.id == 2,
            invoice = SummaryParcel.InvoiceParcel(
                amount = donation.invoice?.baseDonation ?: 0L,
                uniqueCode = donation.invoice?.uniqueCode ?: 0,
                totalAmount = donation.invoice?.totalInvoiced ?: 0L,
                additionalAmount = donation.tipping?.amount ?: 0L
            ),
            paymentMethod = SummaryParcel.PaymentMethodParcel(
                id = donation.paymentMethod?.id?.toString() ?: "",
                paymentMethodType = donation.paymentMethod?.type
                    ?: PaymentMethodType.UNKNOWN,
                name = donation.paymentMethod?.name ?: "",
                bankShortname = donation.paymentMethod?.bankShortName ?: "",
                bankBranch = donation.paymentMethod?.bankBranch ?: "",
                bankAccHolder = donation.paymentMethod?.bankAccHolder ?: "",
                bankAccNumber = donation.paymentMethod?.bankAccNbr ?: "",
                bankLogo = donation.paymentMethod?.bankLogo ?: "",
                fixedFee = donation.paymentMethod?.fixedFee ?: 0L,
                variableFee = 0.0
            ),
            dueDate = donation.expired,
            campaign = SummaryParcel.CampaignParcel(
                id = donation.campaign?.id ?: 0L,
                childId = null,
                name = donation.campaign?.title ?: "",
                zenlavioName = donation.campaign?.zenlavioName ?: "",
                verified = donation.campaign?.verificationStatus ?: false,
                org = donation.campaign?.verificationBadge?.contains("org") ?: false,
                avatar = donation.campaign?.imageUrl ?: "",
                campaignPermalink = donation.campaign?.campaignPermalink ?: "",
                zenlavioId = donation.campaign?.zenlavioId,
                categoryId = donation.campaign?.categoryId ?: 0,
                categoryName = donation.campaign?.categoryName ?: "",
                isZakat = donation.campaign?.isZakat ?: false,
                campaignTypes = donation.campaign?.campaignTypes
                    ?.map { type ->
                        SummaryParcel.CampaignType(
                            campaignTypeId = type.campaignTypeId,
                            detail = SummaryParcel.CampaignTypeDetail(
                                beneficiary = type.detail.beneficiary,
                                promptText = type.detail.promptText,
                                qrDestinationUrl = type.detail.qrDestinationUrl,
                                showTotalDonation = type.detail.showTotalDonation,
                                templateOfCertificate = type.detail.templateOfCertificate,
                                minAmount = type.detail.minAmount,
                                type = type.detail.type
                            )
                        )
                    }
                    ?: emptyList()
            ),
            paymentStatus = donation.status?.name ?: "",
            gopayGenerateQrCode = donation.gopayGenerateQrCode
        )
    }
}
