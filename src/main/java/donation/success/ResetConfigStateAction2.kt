/*
 * Same reducer as ResetConfigStateAction: it copies the state with the same cross-sell config and
 * shouldShowBottomSheet forced to false.
 */
package donation.success

import dalmerio.DonationSuccessState

object ResetConfigStateAction2 : (DonationSuccessState) -> DonationSuccessState {
    override fun invoke(it: DonationSuccessState): DonationSuccessState =
        it.copy(
            donationStreakCrossSellState = it.donationStreakCrossSellState.copy(
                config = it.donationStreakCrossSellState.config,
                shouldShowBottomSheet = false
            )
        )
}
