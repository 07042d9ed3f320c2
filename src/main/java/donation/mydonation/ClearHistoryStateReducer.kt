/*
 * Sets only the history section's display state to loading and copies every other field of the
 * donation state unchanged.
 */
package donation.mydonation

import app.common.state.ScreenState
import donation.DonationState

internal object ClearHistoryStateReducer : (DonationState) -> DonationState {
    override fun invoke(state: DonationState): DonationState {
        return state.copy(displayStateHistory = ScreenState.ScreenLoading.INSTANCE)
    }

}
