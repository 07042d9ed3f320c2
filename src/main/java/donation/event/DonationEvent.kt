/*
 * Sealed set of donation events; the view-created event carries its creation parameter, and the
 * other two carry no data.
 */
package donation.event

import com.alvitec.android.donation.api.model.CreateDonationFragmentParam

sealed interface DonationEvent {
    data class ViewCreated(
        val createDonationFragmentParam: CreateDonationFragmentParam
    ): DonationEvent
    data object ButtonPaymentClicked: DonationEvent
    data object DismissWakafConfirmationBottomSheet: DonationEvent
}
