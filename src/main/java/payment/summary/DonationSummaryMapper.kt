package payment.summary

import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.PaymentMethodType
import app.donation.status.Donation

internal object DonationSummaryMapper {
    /**
     * Missing nested objects become 0, "", false or UNKNOWN, so only childId, zenlavioId,
     * dueDate and gopayGenerateQrCode can reach the parcel as null.
     */
    fun toSummaryParcel(donation: Donation): SummaryParcel {
        // isPending is true only for status code 2, so a null status gives false. variableFee is
        // always 0.0, whatever the payment info holds. org is a substring match, so any orgType
        // containing "org", such as "organization", counts. A null paymentInfo id gives "", and
        // null types give an empty campaignTypes list.
        return SummaryParcel(
            donationId = donation.id,
            isPending = donation.status?.code == 2,
            invoice = SummaryParcel.InvoiceParcel(
                amount = donation.invoice?.amount ?: 0L,
                uniqueCode = donation.invoice?.uniqueCode ?: 0,
                totalAmount = donation.invoice?.totalAmount ?: 0L,
                additionalAmount = donation.fee?.additionalAmount ?: 0L
            ),
            paymentMethod = SummaryParcel.PaymentMethodParcel(
                id = donation.paymentInfo?.id?.toString() ?: "",
                paymentMethodType = donation.paymentInfo?.paymentMethodType
                    ?: PaymentMethodType.UNKNOWN,
                name = donation.paymentInfo?.name ?: "",
                bankShortname = donation.paymentInfo?.bankShortname ?: "",
                bankBranch = donation.paymentInfo?.bankBranch ?: "",
                bankAccHolder = donation.paymentInfo?.bankAccHolder ?: "",
                bankAccNumber = donation.paymentInfo?.bankAccNumber ?: "",
                bankLogo = donation.paymentInfo?.bankLogo ?: "",
                fixedFee = donation.paymentInfo?.fixedFee ?: 0L,
                variableFee = 0.0
            ),
            dueDate = donation.dueDate,
            campaign = SummaryParcel.CampaignParcel(
                id = donation.campaign?.id ?: 0L,
                childId = donation.campaign?.childId,
                name = donation.campaign?.name ?: "",
                zenlavioName = donation.campaign?.zenlavioName ?: "",
                verified = donation.campaign?.verified ?: false,
                org = donation.campaign?.orgType?.contains("org") ?: false,
                avatar = donation.campaign?.avatar ?: "",
                campaignPermalink = donation.campaign?.permalink ?: "",
                zenlavioId = donation.campaign?.zenlavioId,
                categoryId = donation.campaign?.categoryId ?: 0,
                categoryName = donation.campaign?.categoryName ?: "",
                isZakat = donation.campaign?.isZakat ?: false,
                campaignTypes = donation.campaign?.types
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
