package donation.mydonation

import donation3.DonationStep

/**
 * Shows the streak-recovery coach mark once the introduce dialog was closed for good and the
 * entry-point coach mark was not.
 */
internal class CoachMarkTorteVexCheck(private val viewModel: MyDonationViewModel) {
    suspend operator fun invoke() {
        // The entry-point use case runs only when the dialog one answers true.
        if (viewModel.isMyDonationDialogNeverShow.execute(null) == true &&
            viewModel.isMyDonationTorteVexEntryPointNeverShow.execute(null) != true
        ) {
            viewModel.updateState { copy(coachMarkState = DonationStep.DonationStepTorteVex.instance) }
        }
    }
}
