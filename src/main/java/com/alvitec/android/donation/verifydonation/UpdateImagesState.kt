/*
 * Works as a state reducer: it returns a copy of the view state with the photo list replaced and
 * the display set to ReadyState.
 */
package com.alvitec.android.donation.verifydonation

import app.common.usecase.ZenlavioInfoItem

class UpdateImagesState(val images: List<ZenlavioInfoItem>): (VerifyDonationViewModel.ViewState) -> (VerifyDonationViewModel.ViewState) {
    override fun invoke(state: VerifyDonationViewModel.ViewState): VerifyDonationViewModel.ViewState {
        return state.copy(photos = images, displayState = VerifyDonationViewModel.DisplayState.ReadyState)
    }
}
