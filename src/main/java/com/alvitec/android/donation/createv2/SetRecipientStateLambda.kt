/*
 * Builds a state-update function that copies the state with new recipient name, email and phone
 * values, leaving every other field as it was.
 */
package com.alvitec.android.donation.createv2

internal class SetRecipientStateLambda(
    private val recipientName: String,
    private val recipientEmail: String,
    private val recipientPhone: String,
) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(recipientName = recipientName, recipientEmail = recipientEmail, recipientPhone = recipientPhone)
    }
}
