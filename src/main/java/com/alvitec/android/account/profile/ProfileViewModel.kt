/*
 * Turns profile data into a list of display items and routes profile screen actions to state
 * changes, analytics or effects. handleIntent deals with each intent directly. ProfileUpdated
 * replaces the content list and the stored profile through a reducer. OnViewResumed records an
 * enter-profile analytics event. OpenEditProfile emits ShowEditProfile only if a profile has been
 * stored already.
 */
package com.alvitec.android.account.profile

import com.alvitec.android.account.R
import com.alvitec.android.account.api.model.ProfileParcel
import app.common.usecase.ZenlavioInfoItem
import format.formatDate
import mvi.MviViewModel
import app.common.resource.StringResources
import app.account2.ProfileAnalyticsHandler
import app.profile.DefaultViewModelProvider
import app.profile.ProfileAvatarNewItemViewModel
import app.profile.ProfileInfoNewItemViewModel

internal class ProfileViewModel(val resourceProvider: StringResources, private val trackProfileInteraction: ProfileAnalyticsHandler): MviViewModel<ProfileViewModel.Intent, ProfileViewModel.State, ProfileViewModel.Effect>(State()) {

    override fun handleIntent(intent: Intent) {
        // The list goes avatar, name, date of birth, bio, then a default item; the birthday is
        // shown as day, full month name and four-digit year.
        when (intent) {
            is Intent.ProfileUpdated -> updateState(ProfileContentUpdate(listOf(
                ProfileAvatarNewItemViewModel(intent.profile.avatarUrl),
                ProfileInfoNewItemViewModel(resourceProvider.getString2(R.string.profile_name), intent.profile.name),
                ProfileInfoNewItemViewModel(resourceProvider.getString2(R.string.profile_dateofbirth), intent.profile.birthday.formatDate("dd MMMM yyyy")),
                ProfileInfoNewItemViewModel(resourceProvider.getString2(R.string.profile_bio), intent.profile.bio),
                DefaultViewModelProvider.INSTANCE
            ), intent.profile))
            is Intent.OnViewResumed -> trackProfileInteraction(ProfileAnalyticsHandler.ProfileEvent.EnterProfile(intent.activityName))
            // Before any ProfileUpdated the profile is null, so tapping edit does nothing.
            Intent.OpenEditProfile -> state.profile?.let {
                sendEffect(Effect.ShowEditProfile(it))
            }
        }
    }

    data class State(
        val contentList: List<ZenlavioInfoItem> = emptyList(),
        val profile: ProfileParcel? = null,
    )

    sealed class Intent {
        /**
         * The name defaults to ProfileActivity's simple class name, which the analytics event
         * reports.
         */
        data class OnViewResumed(val activityName: String = ProfileActivity::class.java.simpleName): Intent()
        class ProfileUpdated(val profile: ProfileParcel): Intent()
        object OpenEditProfile: Intent()
    }

    sealed class Effect {
        data class ShowEditProfile(val profile: ProfileParcel): Effect()
    }

    /**
     * Sets both fields in one copy, so the displayed list and the profile handed to the editor
     * stay in step.
     */
    private class ProfileContentUpdate(private val list: List<ZenlavioInfoItem>, private val profile: ProfileParcel): (State) -> State {
        override fun invoke(state: State) = state.copy(contentList = list, profile = profile)
    }

}
