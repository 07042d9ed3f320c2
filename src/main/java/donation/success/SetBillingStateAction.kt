/*
 * Reducer that replaces the whole donationStreakCrossSellState with the captured value, including
 * its config and shouldShowBottomSheet flag.
 */
package donation.success

import dalmerio.DonationSuccessState

class SetBillingStateAction(private val value: DonationSuccessViewModel.DonationStreakCrossSellState) : (DonationSuccessState) -> DonationSuccessState {
    override fun invoke(state: DonationSuccessState): DonationSuccessState =
        state.copy(
            donationStreakCrossSellState = value
        )
}
