package donation.success

import dalmerio.DonationSuccessState
import schedule.AutoDonationScheduleStatus

/**
 * Reducer replacing only the schedule status; all other state fields are kept.
 */
class SetCampaignStateAction(private val value: AutoDonationScheduleStatus) : (DonationSuccessState) -> DonationSuccessState {
    override fun invoke(state: DonationSuccessState): DonationSuccessState =
        state.copy(
            evsaZaScheduleStatus = value
        )
}
