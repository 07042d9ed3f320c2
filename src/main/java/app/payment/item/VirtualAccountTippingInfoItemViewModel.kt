package app.payment.item

import app.format.Formats
import app.format.PercentFormat
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.PaymentMethodType
import donation.model.CampaignType2

data class VirtualAccountTippingInfoItemViewModel(
    val paymentPurpose: CampaignType2,
    val paymentMethodType: PaymentMethodType,
    val bankLogo: String,
    val name: String,
    val number: String,
    val total: String,
    val nominal: String,
    val tipping: String,
    val variableFee: String
) : ItemViewModel {

    companion object {

        fun create(
            paymentMethod: SummaryParcel.PaymentMethodParcel,
            invoice: SummaryParcel.InvoiceParcel,
            paymentPurpose: CampaignType2
        ): VirtualAccountTippingInfoItemViewModel {
            // For WAKAF the invoice total already is the grand total, so nominal comes from
            // amount. Otherwise the additional amount is added on top: total 50000 and 2000 more
            // show 52000 as total and 50000 as nominal.
            val totalAndNominal = when (paymentPurpose) {
                CampaignType2.WAKAF ->
                    Pair(
                        Formats.formatCurrency(invoice.totalAmount),
                        Formats.formatCurrency(invoice.amount)
                    )
                else ->
                    Pair(
                        Formats.formatCurrency(invoice.totalAmount + invoice.additionalAmount),
                        Formats.formatCurrency(invoice.totalAmount)
                    )
            }
            // The tipping line always shows the additional amount, whatever the purpose. The variable fee is
            // shown as a percent string.
            return VirtualAccountTippingInfoItemViewModel(
                paymentPurpose = paymentPurpose,
                paymentMethodType = paymentMethod.paymentMethodType,
                bankLogo = paymentMethod.bankLogo,
                name = paymentMethod.name,
                number = paymentMethod.bankAccNumber,
                total = totalAndNominal.first,
                nominal = totalAndNominal.second,
                tipping = Formats.formatCurrency(invoice.additionalAmount),
                variableFee = PercentFormat.formatPercent(paymentMethod.variableFee)
            )
        }
    }
}
