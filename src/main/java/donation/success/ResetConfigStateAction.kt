/*
 * State reducer that keeps the cross-sell config, sets shouldShowBottomSheet to false and leaves
 * every other state field unchanged.
 */
package donation.success

import dalmerio.DonationSuccessState

object ResetConfigStateAction : (DonationSuccessState) -> DonationSuccessState {
    override fun invoke(it: DonationSuccessState): DonationSuccessState =
        it.copy(
            donationStreakCrossSellState = it.donationStreakCrossSellState.copy(
                config = it.donationStreakCrossSellState.config,
                shouldShowBottomSheet = false
            )
        )
}
