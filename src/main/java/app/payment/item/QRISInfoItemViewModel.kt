/*
 * List item model carrying a logo, QR code string, total amount and purpose.
 */
package app.payment.item

import donation.model.CampaignType2

data class QRISInfoItemViewModel(
    val qrisLogo: String,
    val qrCode: String,
    val totalAmount: String,
    val paymentPurpose: CampaignType2
): ItemViewModel
