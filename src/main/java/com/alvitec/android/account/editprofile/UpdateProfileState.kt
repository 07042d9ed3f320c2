/*
 * Reducer that copies only the birthday from a ProfileParcel into EditProfileViewModel.State and
 * leaves every other field unchanged.
 */
package com.alvitec.android.account.editprofile

import com.alvitec.android.account.api.model.ProfileParcel

internal class UpdateProfileState(private val profile: ProfileParcel): (EditProfileViewModel.State) -> EditProfileViewModel.State {
    override fun invoke(state: EditProfileViewModel.State) = state.copy(birthday = profile.birthday)
}
