/*
 * Defines the action values a donation screen can emit, as data objects for payload-free events
 * and data classes carrying the identifiers each event needs; the interface is not sealed, so a
 * `when` over it needs an else branch.
 */
package donation.action

import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType

interface DonationAction {
    data object BackPressed : DonationAction

    data class ViewCreated(
        val param: DonationStatusParam,
    ) : DonationAction

    /**
     * Carries the same parameter type as ViewCreated, so handlers tell the two apart only by
     * class.
     */
    data class CheckUpdateStatus(
        val param: DonationStatusParam,
    ) : DonationAction

    data class DonateButtonClicked(
        val campaignId: String,
        val isZakat: Boolean,
    ) : DonationAction

    /**
     * Unlike DonateButtonClicked, isZakat here is nullable and defaults to null, so callers may
     * omit it.
     */
    data class VerifyDonateButtonClicked(
        val donationId: String,
        val confirmationCode: String,
        val isZakat: Boolean? = null,
    ) : DonationAction

    data class SeePaymentInstructionClicked(
        val donationId: String,
        val donationType: DonationType,
        val paymentMethodType: PaymentMethodType,
    ) : DonationAction

    data object HelpClicked : DonationAction

    data class CampaignImageClicked(
        val campaignId: String,
    ) : DonationAction
}
