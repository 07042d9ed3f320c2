/*
 * Builds a state-update function that returns a copy of the state with donor name, email and phone
 * replaced and all other fields kept.
 */
package com.alvitec.android.donation.createv2

internal class SetDonorStateLambda(
    private val donorName: String,
    private val donorEmail: String,
    private val donorPhone: String,
) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(donorName = donorName, donorEmail = donorEmail, donorPhone = donorPhone)
    }
}
