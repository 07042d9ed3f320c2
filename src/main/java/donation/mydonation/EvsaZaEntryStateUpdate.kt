package donation.mydonation

import evsaza.entry.EvsaZaEntryState

/**
 * Reads whether the auto-donation entry shows and puts it in the state.
 */
internal class EvsaZaEntryStateUpdate(private val viewModel: MyDonationViewModel) {
    suspend operator fun invoke() {
        val entryState = viewModel.getEvsaZaEntryState.resolve() as EvsaZaEntryState
        viewModel.updateState { copy(evsaZaEntryState = entryState) }
    }
}
