/*
 * Carries a completed payment's purpose, method, amounts as strings, and whether tipping should be
 * shown.
 */
package donation.model

import com.alvitec.commonmodel.PaymentMethodType

data class PaymentSuccess(
    val paymentPurpose: CampaignType2,
    val paymentMethodType: PaymentMethodType,
    val amount: String,
    val amountDonation: String,
    val amountOptional: String,
    val shouldShowTipping: Boolean
)
