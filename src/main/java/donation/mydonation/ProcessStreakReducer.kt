/*
 * Fills the streak section from a ShowStreakContent state. It sets the section to content, copies
 * the day display items and the streak count, and refreshes showTorteVexFeature from the config's
 * current loading status.
 */
package donation.mydonation

import app.common.state.ScreenState
import donation.DonationState
import donation.di.UpdateDonationStreakState

internal class ProcessStreakReducer(private val summary: UpdateDonationStreakState.StreakState, private val viewModel: MyDonationViewModel) : (DonationState) -> DonationState {

    override fun invoke(state: DonationState): DonationState {
        // Precondition: summary must be ShowStreakContent. Any other StreakState makes this cast
        // throw ClassCastException.
        return (summary as UpdateDonationStreakState.StreakState.ShowStreakContent).let {
            state.copy(
                displayStateStreak = ScreenState.ScreenContent.INSTANCE,
                donationDayDisplayItems = it.donationDayDisplayItems,
                streakCount = it.streakCount,
                showTorteVexFeature = viewModel.donationConfig.isLoading()
            )
        }
    }

}
