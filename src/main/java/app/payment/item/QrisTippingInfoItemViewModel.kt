/*
 * Holds the display strings for a QRIS payment item: logo, QR code, and the total split into
 * donation, tipping and variable fee.
 */
package app.payment.item

import com.alvitec.commonmodel.PaymentMethodType
import donation.model.CampaignType2

data class QrisTippingInfoItemViewModel(
    val paymentPurpose: CampaignType2,
    val paymentMethodType: PaymentMethodType,
    val qrisLogo: String,
    val qrCode: String,
    val totalAmount: String,
    val donationAmount: String,
    val tippingAmount: String,
    val variableFee: String
) : ItemViewModel
