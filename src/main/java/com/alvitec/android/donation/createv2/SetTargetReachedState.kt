/*
 * Reducer that stores the donation amount and recomputes e-certificate eligibility against the
 * view model's wakafAmount.
 */
package com.alvitec.android.donation.createv2

class SetTargetReachedState(
    val amount: Long,
    val viewModel: CreateDonationV2ViewModel
) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        // The comparison is inclusive: an amount equal to wakafAmount counts as eligible.
        val nowEligible = amount >= viewModel.wakafAmount

        return state.copy(
            currentNominal = amount,
            isEligibleECertificateWakaf = nowEligible
        )
    }
}
