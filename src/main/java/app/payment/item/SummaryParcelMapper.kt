/*
 * Maps two payment sources into the same SummaryParcel shape: an insurance payment instruction, or
 * a purchase detail with a transaction id and category name. Both paths set isPending to false,
 * zero the unique code and additional amount, and leave campaign types empty. The object holds no
 * state, so its calls may come in any order.
 */
package app.payment.item

import app.format.toLongOrZero
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.PaymentMethodType

internal object SummaryParcelMapper {

/**
 * A missing virtualAccount leaves name, number and logo empty, and a missing eWallet makes the QR
 * code null.
 */
fun fromInsurance(insurance: PaymentInstructionParam.Insurance): SummaryParcel = with(insurance) {
    SummaryParcel(
        donationId = transactionId.toLong(),
        isPending = false,
        invoice = SummaryParcel.InvoiceParcel(
            amount = amount,
            uniqueCode = 0,
            totalAmount = total,
            additionalAmount = 0
        ),
        paymentMethod = SummaryParcel.PaymentMethodParcel(
            paymentMethodType = paymentMethodType,
            name = virtualAccount?.name ?: "",
            bankAccNumber = virtualAccount?.number ?: "",
            bankLogo = virtualAccount?.bankLogo ?: "",
            fixedFee = fee,
            variableFee = variableFee
        ),
        dueDate = when (paymentMethodType) {
            // The due date comes from the virtual account expiry for VIRTUALACCOUNT and from the
            // e-wallet expiry otherwise, with 0 when that source is absent.
            PaymentMethodType.VIRTUALACCOUNT -> virtualAccount?.expiredAt ?: 0
            else -> eWallet?.expiredAt ?: 0
        },
        campaign = SummaryParcel.CampaignParcel(
            id = campaign.id.toLongOrZero(),
            childId = campaign.childId,
            name = campaign.name,
            categoryName = campaign.categoryName,
            campaignTypes = emptyList()
        ),
        paymentStatus = "",
        gopayGenerateQrCode = eWallet?.qrCodeUrl,
        idempotencyKey = idempotencyKey
    )
}

fun fromPurchaseDetail(purchaseDetail: PurchaseDetail, transactionId: String, categoryName: String): SummaryParcel = with(purchaseDetail) {
    // va is checked first, so a detail carrying both va and eWallet counts as VIRTUALACCOUNT. A
    // detail with neither gives UNKNOWN.
    val paymentMethodType = when{
        this.va != null -> PaymentMethodType.VIRTUALACCOUNT
        this.eWallet != null -> PaymentMethodType.WALLET
        else -> PaymentMethodType.UNKNOWN
    }

    // transactionId must be numeric, because String.toLong throws NumberFormatException otherwise.
    // channelName fills both name and bankShortname, and the campaign gets id 0, no child id and
    // categoryName as its name.
    SummaryParcel(
        donationId = transactionId.toLong(),
        isPending = false,
        invoice = SummaryParcel.InvoiceParcel(
            amount = this.amount.toLong(),
            uniqueCode = 0,
            totalAmount = this.total.toLong(),
            additionalAmount = 0
        ),
        paymentMethod = SummaryParcel.PaymentMethodParcel(
            paymentMethodType = paymentMethodType,
            name = this.channelName,
            bankShortname = this.channelName,
            bankAccNumber = this.va?.number ?: "",
            bankLogo = this.channelImgUrl,
            fixedFee = this.fee.toLong(),
            variableFee = this.variableFee.toDouble()
        ),
        dueDate = this.expiredAt ?: 0,
        campaign = SummaryParcel.CampaignParcel(
            id = 0,
            childId = null,
            name = categoryName,
            categoryName = categoryName,
            campaignTypes = emptyList()
        ),
        paymentStatus = this.status,
        gopayGenerateQrCode = this.eWallet?.qrCodeUrl
    )
}
}
