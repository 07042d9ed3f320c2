/*
 * Holds the display fields for a virtual account item, for use as a list item and as a payment
 * guide item.
 */
package app.payment.item

import app.format.formatCurrency
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.CampaignType
import donation.model.CampaignType2

data class VAInfoItemViewModel(
    val paymentPurpose: CampaignType2,
    val campaignType: CampaignType,
    val bankLogo: String,
    val name: String,
    val number: String,
    val nominal: String
) : ItemViewModel, PaymentGuideItem {

    companion object {

        /**
         * Builds the item from summary parcels, with the purpose and campaign type passed in
         * unchanged.
         */
        fun fromSummary(
            paymentPurpose: CampaignType2,
            campaignType: CampaignType,
            paymentMethod: SummaryParcel.PaymentMethodParcel,
            invoice: SummaryParcel.InvoiceParcel
        ): VAInfoItemViewModel {
            return VAInfoItemViewModel(
                paymentPurpose = paymentPurpose,
                bankLogo = paymentMethod.bankLogo,
                nominal = formatCurrency(invoice.totalAmount),
                name = paymentMethod.name,
                number = paymentMethod.bankAccNumber,
                campaignType = campaignType
            )
        }
    }
}
