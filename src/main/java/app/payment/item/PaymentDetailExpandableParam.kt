/*
 * Plain data holder that groups payment purpose, method type, amount strings, variable fee and a
 * visibility flag.
 */
package app.payment.item

import com.alvitec.commonmodel.PaymentMethodType
import donation.model.CampaignType2

data class PaymentDetailExpandableParam(
    val paymentPurpose: CampaignType2,
    val paymentMethodType: PaymentMethodType,
    val amount: String,
    val additionalAmount: String,
    val variableFee: String,
    val isVisible: Boolean
)
