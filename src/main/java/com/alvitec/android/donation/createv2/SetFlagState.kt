/*
 * Reducer that sets isSummaryExpand to the inverse of enabled, so enabled = true yields false.
 */
package com.alvitec.android.donation.createv2

class SetFlagState(val enabled: Boolean) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        return state.copy(isSummaryExpand = !enabled)
    }
}
