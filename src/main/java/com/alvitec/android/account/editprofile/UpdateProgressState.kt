/*
 * Reducer that sets birthday to bytes divided by the view model's timeScale; other fields stay the
 * same.
 */
package com.alvitec.android.account.editprofile

internal class UpdateProgressState(private val bytes: Long, val viewModel: EditProfileViewModel): (EditProfileViewModel.State) -> EditProfileViewModel.State {
    override fun invoke(state: EditProfileViewModel.State) =
        state.copy(birthday = bytes / viewModel.timeScale)

}
