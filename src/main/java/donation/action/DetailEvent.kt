/*
 * Lists the events a donation detail flow can emit; being sealed, a when over DetailEvent can
 * cover every case without an else branch.
 */
package donation.action

import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType

sealed interface DetailEvent {
    data object BackPressed : DetailEvent

    data class OpenCampaignDetail(val campaignId: String, val order: Int?, val autoOpenCreateDonation: Boolean) : DetailEvent

    data class OpenVerificationDonation(
        val donationId: Long,
        val confirmationCode: String,
        val isZakat: Boolean
    ) : DetailEvent

    data object OpenHelp : DetailEvent

    /**
     * donationId is a String here but a Long in OpenVerificationDonation, so passing the same
     * donation to both needs a conversion.
     */
    data class OpenPaymentGuide(
        val donationType: DonationType,
        val campaignType: CampaignType,
        val donationId: String
    ) : DetailEvent

    data class OpenPaymentInstruction(val param: PaymentInstructionParam.DonationAndZakat) : DetailEvent

    data class OpenInsurancePaymentSuccess(val paymentSuccess: InsurancePaymentSuccessParam): DetailEvent
}
