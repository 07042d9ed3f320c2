/*
 * Turns a top-up wallet result into the payment summary parcel. Each missing invoice, payment
 * method or timestamp value becomes zero, empty text or the UNKNOWN payment type.
 */
package payment.mapper

import app.refund.TopUpWalletResult
import app.topup.TopUpStatus
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.PaymentMethodType

fun TopUpWalletResult.toSummaryParcel(): SummaryParcel {
    // An UNKNOWN status is shown as pending, the same as PENDING.
    val isPending = this.status == TopUpStatus.PENDING || this.status == TopUpStatus.UNKNOWN
    val summaryInvoice = this.invoice
    val invoiceParcel = SummaryParcel.InvoiceParcel(
        summaryInvoice?.createdAt ?: 0L,
        summaryInvoice?.validityDays ?: 0,
        summaryInvoice?.expiredAt ?: 0L,
        0L
    )
    val summaryMethod = this.paymentMethod
    val paymentMethodParcel = SummaryParcel.PaymentMethodParcel(
        summaryMethod?.id ?: "",
        summaryMethod?.paymentType ?: PaymentMethodType.UNKNOWN,
        summaryMethod?.name ?: "",
        summaryMethod?.shortName ?: "",
        summaryMethod?.branch ?: "",
        summaryMethod?.accountHolder ?: "",
        summaryMethod?.accountNumber ?: "",
        summaryMethod?.logoUrl ?: "",
        summaryMethod?.fixedFee ?: 0L,
        summaryMethod?.variableFee ?: 0.0
    )
    // The due date is the timestamp when present, otherwise 0.
    val timestampValue = this.timestamps?.timestamp ?: 0L
    return SummaryParcel(
        isPending = isPending,
        invoice = invoiceParcel,
        paymentMethod = paymentMethodParcel,
        dueDate = timestampValue,
        paymentStatus = this.status.name,
        gopayGenerateQrCode = this.gopayGenerateQrCode
    )
}
