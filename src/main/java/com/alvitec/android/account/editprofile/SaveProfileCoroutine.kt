/*
 * Checks the name, encodes the avatar and sends a profile update, reporting progress and outcome
 * to EditProfileViewModel as state changes and effects. save() runs inside a coroutine. It first
 * stops on an empty name by setting showNameIsEmptyError, then shows loading. It encodes the
 * avatar bitmap to a JPEG data URI on the Default dispatcher and calls the update use case on the
 * IO dispatcher. After the call it hides loading and maps the ApiState result to success effects
 * or a ShowError effect. The nested helpers keep no state of their own and read what they need
 * from the view model.
 */
package com.alvitec.android.account.editprofile

import android.graphics.Bitmap
import android.util.Base64
import com.alvitec.android.account.api.model.ProfileParcel
import com.alvitec.android.commonandroid.R
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.result.ApiState
import app.user.usecase.UpdateProfileUseCase

internal class SaveProfileCoroutine(val name: String, val viewModel: EditProfileViewModel, val birthDate: String, val bio: String) {

    suspend fun save() {
        // An empty name returns here with the error flag set, and no effect or request follows; a
        // name of only spaces is not empty and passes.
        if (name.isEmpty())  {
            viewModel.updateState(ShowLoadingState)
            return
        }

        // Clears any earlier empty-name error before the save goes on.
        viewModel.updateState(HideLoadingState)

        viewModel.sendEffect(EditProfileViewModel.Effect.ShowLoading(true))

        // Scaling and JPEG compression are CPU work, so they run on Default; null means there is
        // no avatar bitmap.
        val base64 = withContext(Dispatchers.Default) {
            ImageBase64Encoder(viewModel).encode()
        }

        // A missing avatar is sent as an empty string rather than null.
        val updateProfileParams = UpdateProfileUseCase.UpdateProfileParams(
            name,
            viewModel.state.birthday,
            birthDate,
            base64 ?: ""
        )

        // Built from the local input before the request; the Clevertap effect gets this, while the
        // success effect gets data from the response.
        val profileParcel = ProfileParcel(
            name,
            bio,
            birthDate,
            base64 ?: "",
            viewModel.state.birthday
        )

        val result = withContext(Dispatchers.IO) {
            SaveResultFetcher(viewModel = viewModel, params = updateProfileParams).fetch()
        }

        viewModel.sendEffect(EditProfileViewModel.Effect.ShowLoading(false))

        when(result) {
            is ApiState.SuccessState.DataState -> {
                val updatedProfile = ProfileParcel(
                    result.data.fullName,
                    "",
                    result.data.biography,
                    result.data.avatar,
                    result.data.birthday
                )
                // Sent before EditProfileSuccess, so the analytics update is emitted first.
                viewModel.sendEffect(EditProfileViewModel.Effect.UpdateProfileDataOnClevertap(result.data.id, profileParcel))
                viewModel.sendEffect(EditProfileViewModel.Effect.EditProfileSuccess(updatedProfile))
            }
            is ApiState.ErrorState -> viewModel.sendEffect(EditProfileViewModel.Effect.ShowError(result.errorMessage))
            is ApiState.SuccessState.EmptyState -> viewModel.sendEffect(EditProfileViewModel.Effect.ShowError(viewModel.resourceProvider.getString2(R.string.default_empty_response_message)))
        }
    }


    /**
     * Reads the avatar bitmap and flags from the view model's current state, so it reflects
     * whatever state holds when encode() runs.
     */
    private class ImageBase64Encoder(val viewModel: EditProfileViewModel) {

        fun encode(): String? {
            viewModel.state.avatarBitmap?.apply {
                val quality: Int
                val width: Int
                val height: Int

                // Device bitmaps are halved in each side, e.g. 1200x800 becomes 600x400; JPEG
                // quality for compress is read as 0 to 100, here taken from maxBioLength or
                // maxNameLength.
                if (viewModel.state.bitmapFromDevice) {
                    quality = viewModel.maxBioLength
                    width = this.width / 2
                    height = this.height / 2
                } else {
                    quality = viewModel.maxNameLength
                    width = this.width
                    height = this.height
                }

                val baos = ByteArrayOutputStream()
                val finalBitmap = Bitmap.createScaledBitmap(this, width, height, false)
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)

                // NO_WRAP keeps the Base64 text on one line, so the data URI contains no line
                // breaks.
                return "data:image/jpeg;base64," + Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
            }
            // Reached only when avatarBitmap is null, because the apply block returns from
            // encode() itself.
            return null
        }

    }

    private class SaveResultFetcher(private val viewModel: EditProfileViewModel, private val params: UpdateProfileUseCase.UpdateProfileParams) {

        /**
         * Delegates to the view model's updateProfile use case; save() branches on the ApiState it
         * returns.
         */
        suspend fun fetch() = viewModel.updateProfile.executeCatching(params)

    }

    /**
     * Reducer that turns the empty-name error on; HideLoadingState below turns it off.
     */
    private object ShowLoadingState: (EditProfileViewModel.State) -> EditProfileViewModel.State {
        override fun invoke(state: EditProfileViewModel.State) =
            state.copy(showNameIsEmptyError = true)
    }

    private object HideLoadingState: (EditProfileViewModel.State) -> EditProfileViewModel.State {
        override fun invoke(state: EditProfileViewModel.State) =
            state.copy(showNameIsEmptyError = false)
    }

}
