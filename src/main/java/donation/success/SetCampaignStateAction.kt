/*
 * Reducer that stores the captured DonationStreakResult as evsaZaScheduleStatus, whose name
 * DonationSuccessContent passes to EvsaZaSection.
 */
package donation.success

import dalmerio.DonationSuccessState
import app.donation2.DonationStreakResult

class SetCampaignStateAction(private val value: DonationStreakResult) : (DonationSuccessState) -> DonationSuccessState {
    override fun invoke(state: DonationSuccessState): DonationSuccessState =
        state.copy(
            evsaZaScheduleStatus = value
        )
}
