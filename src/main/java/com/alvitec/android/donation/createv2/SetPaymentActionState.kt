/*
 * Reducer that copies the wakafTypeForm carried by action; action must be a SetWakafTypeForm
 * intent, or the cast throws ClassCastException.
 */
package com.alvitec.android.donation.createv2

class SetPaymentActionState(val action: CreateDonationV2ViewModel.ViewIntent) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(wakafTypeForm = (action as CreateDonationV2ViewModel.ViewIntent.SetWakafTypeForm).wakafTypeForm)
    }
}
