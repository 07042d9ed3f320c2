/*
 * A state reducer for a picked amount: it decides whether the full-name input shows and clears
 * every name, address, ID and birth-date field.
 */
package com.alvitec.android.donation.createv2

class UpdatePickAmountState(private val viewModel: CreateDonationV2ViewModel,
                            private val pickAmount: CreateDonationV2ViewModel.ViewIntent.PickAmountItem):
    (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State{

    override operator fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        // The threshold is inclusive. With wakafAmount at 100000, picking 100000 shows the input
        // and 99999 hides it, and the fields are cleared either way.
        return state.copy(showInputFullName = pickAmount.fragmentParam.pickAmountNominal >= viewModel.wakafAmount,
            name = "", fullnameWakaf = "", address = "", fundraiserName = "", idCard = "", dob = "")
    }
}
