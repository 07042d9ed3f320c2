/*
 * A state reducer: given the current state, it returns a copy with the name stored in fullname for
 * wakaf, otherwise in nameNonWakaf.
 */
package com.alvitec.android.donation.createv2

class SetFullnameState(private val isWakaf: Boolean,
                       private val fullname: String):
    (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State{

    override operator fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        if (isWakaf){
            return state.copy(fullname = fullname)
        }else{
            return state.copy(nameNonWakaf = fullname)
        }
    }
}
