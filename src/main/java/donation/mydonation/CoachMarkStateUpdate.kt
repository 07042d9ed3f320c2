package donation.mydonation

import donation3.DonationStep

/**
 * Puts the coach-mark step that the screen reported in the state.
 */
internal class CoachMarkStateUpdate(private val viewModel: MyDonationViewModel, private val step: DonationStep) {
    operator fun invoke() {
        viewModel.updateState { copy(coachMarkState = step) }
    }
}
