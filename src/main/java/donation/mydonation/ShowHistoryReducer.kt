/*
 * Sets the streak section's display state to error and leaves every other field as it was.
 */
package donation.mydonation

import app.common.state.ScreenState
import donation.DonationState

internal object ShowHistoryReducer : (DonationState) -> DonationState {
    override fun invoke(state: DonationState): DonationState {
        return state.copy(displayStateStreak = ScreenState.ScreenError.INSTANCE)
    }

}
