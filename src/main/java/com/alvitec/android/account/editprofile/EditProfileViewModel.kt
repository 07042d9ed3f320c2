/*
 * Drives the profile edit screen as an MVI view model. Each intent from the view either replaces
 * the immutable State through copy or emits a one-shot Effect for the view to act on. ViewCreated
 * puts the birthday into state and asks the view to fill its other fields. BirthdayClicked turns
 * the stored birthday into date-picker values, and saving hands the entered text to
 * SaveProfileCoroutine inside viewModelScope.
 */
package com.alvitec.android.account.editprofile

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.user.usecase.UpdateProfileUseCase
import com.alvitec.android.account.api.model.ProfileParcel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import mvi.MviViewModel

class EditProfileViewModel(
    internal val updateProfile: UpdateProfileUseCase,
    internal val resourceProvider: StringResources
) : MviViewModel<EditProfileViewModel.Intent, EditProfileViewModel.State, EditProfileViewModel.Effect>(
    State()
) {
    // Birthday is kept in seconds; Date expects milliseconds
    val timeScale = 1000L
    internal val maxNameLength = 100
    internal val maxBioLength = 70

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> {
                // Only the birthday goes into state; name, avatar, bio and address go straight to
                // the view through the effect.
                updateState {
                    copy(birthday = intent.profile.birthday)
                }
                sendEffect(
                    Effect.InitProfileViews(
                        name = intent.profile.name,
                        avatarUrl = intent.profile.avatarUrl,
                        bio = intent.profile.bio,
                        address = intent.profile.address
                    )
                )
            }
            is Intent.BirthdayChanged -> {
                updateState {
                    copy(birthday = intent.birthday)
                }
            }
            is Intent.BirthdayClicked -> {
                val calendar = Calendar.getInstance()
                val year: Int
                val month: Int
                val day: Int

                // A birthday of 0 counts as unset, so the picker opens on year 1970, month 0, day
                // 1 instead of converting.
                if (state.birthday != 0L) {
                    // Seconds become milliseconds, e.g. 86400 × 1000 = 86400000.
                    val birthdayTime = state.birthday * timeScale
                    calendar.time = Date(birthdayTime)
                    year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH is zero-based, the same convention as the month = 0 default
                    // below.
                    month = calendar.get(Calendar.MONTH)
                    day = calendar.get(Calendar.DAY_OF_MONTH)
                } else {
                    year = 1970
                    month = 0
                    day = 1
                }
                sendEffect(Effect.ShowDatePicker(year = year, month = month, day = day))
            }
            is Intent.SaveButtonTapped -> {
                viewModelScope.launch {
                    // The view model itself is passed so the save can reach its use case and
                    // state; bio comes before address here, unlike in the intent.
                    SaveProfileCoroutine(intent.name, this@EditProfileViewModel, intent.bio, intent.address).save()
                }
            }
            is Intent.AvatarBitmapReceived -> {
                // Stores the bitmap with where it came from; fromDevice is true unless the sender
                // says otherwise.
                viewModelScope.launch {
                    updateState {
                        copy(
                            avatarBitmap = intent.bitmap,
                            bitmapFromDevice = intent.fromDevice
                        )
                    }
                }
            }
        }
    }

    data class State(
        val birthday: Long = 0L,
        val showNameIsEmptyError: Boolean = false,
        val avatarBitmap: Bitmap? = null,
        val bitmapFromDevice: Boolean = false
    )

    sealed class Intent {
        data class ViewCreated(val profile: ProfileParcel) : Intent()
        data class SaveButtonTapped(val name: String, val address: String, val bio: String) : Intent()
        object BirthdayClicked : Intent()

        data class AvatarBitmapReceived(
            val bitmap: Bitmap,
            val fromDevice: Boolean = true
        ) : Intent()

        /**
         * The birthday is in seconds, the same unit as State.birthday.
         */
        data class BirthdayChanged(val birthday: Long) : Intent()
    }

    sealed class Effect {
        data class InitProfileViews(val name: String, val address: String, val bio: String, val avatarUrl: String) : Effect()
        data class ShowDatePicker(val year: Int, val month: Int, val day: Int) : Effect()
        data class ShowLoading(val show: Boolean) : Effect()
        data class ShowError(val message: String) : Effect()
        data class EditProfileSuccess(val profile: ProfileParcel) : Effect()
        data class UpdateProfileDataOnClevertap(val userId: String, val profile: ProfileParcel) : Effect()
    }
}
