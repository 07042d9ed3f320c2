package com.alvitec.android.account.profile

import com.alvitec.android.account.R
import com.alvitec.android.account.api.model.ProfileParcel
import app.common.usecase.ZenlavioInfoItem
import format.formatDate
import item.AvatarLayoutViewModel
import item.CampaignerViewModelProvider
import item.InfoLayoutViewModel
import mvi.MviViewModel
import app.common.resource.StringResources
import tracker.ProfileTracker

internal class ProfileViewModel(val resourceProvider: StringResources, private val trackProfileInteraction: ProfileTracker): MviViewModel<ProfileViewModel.Intent, ProfileViewModel.State, ProfileViewModel.Effect>(State()) {

    /**
     * ProfileUpdated replaces the displayed rows and the stored profile in a single state update.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ProfileUpdated -> updateState(ProfileContentUpdate(listOf(
                AvatarLayoutViewModel(intent.profile.avatarUrl),
                InfoLayoutViewModel(resourceProvider.getString2(R.string.profile_name), intent.profile.name),
                InfoLayoutViewModel(resourceProvider.getString2(R.string.profile_dateofbirth), intent.profile.birthday.formatDate("dd MMMM yyyy")),
                InfoLayoutViewModel(resourceProvider.getString2(R.string.profile_bio), intent.profile.bio),
                CampaignerViewModelProvider
            ), intent.profile))
            is Intent.OnViewResumed -> trackProfileInteraction.handleEvent(ProfileTracker.ProfileEvent.EnterProfile(intent.activityName))
            // Does nothing until a ProfileUpdated has stored a profile.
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
         * Defaults to this activity's simple class name, which the tracker receives as the screen.
         */
        data class OnViewResumed(val activityName: String = ProfileActivity::class.java.simpleName): Intent()
        class ProfileUpdated(val profile: ProfileParcel): Intent()
        object OpenEditProfile: Intent()
    }

    sealed class Effect {
        data class ShowEditProfile(val profile: ProfileParcel): Effect()
    }

    /**
     * Sets contentList and profile together, so the edit action uses the profile the rows were
     * built from.
     */
    private class ProfileContentUpdate(private val list: List<ZenlavioInfoItem>, private val profile: ProfileParcel): (State) -> State {
        override fun invoke(state: State) = state.copy(contentList = list, profile = profile)
    }

}
