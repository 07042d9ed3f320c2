/*
 * Holds the display fields for a bank transfer item, shown both as a list item and as a payment
 * guide item.
 */
package app.payment.item

import app.format.formatCurrency
import com.alvitec.android.payment.api.model.SummaryParcel
import donation.model.CampaignType2

data class TransferInfoItemViewModel(
    val bankLogo: String,
    val accountName: String,
    val accountNumber: String,
    val nominal: String,
    val paymentType: CampaignType2
) : ItemViewModel, PaymentGuideItem {

    companion object {

        /**
         * Builds the item from payment summary parcels. The account details come from the payment
         * method and the amount from the invoice.
         */
        fun fromSummary(
            paymentMethod: SummaryParcel.PaymentMethodParcel,
            invoice: SummaryParcel.InvoiceParcel,
            paymentType: CampaignType2
        ): TransferInfoItemViewModel {
            return TransferInfoItemViewModel(
                bankLogo = paymentMethod.bankLogo,
                nominal = formatCurrency(invoice.totalAmount),
                accountName = paymentMethod.bankAccHolder,
                accountNumber = paymentMethod.bankAccNumber,
                paymentType = paymentType
            )
        }
    }
}
