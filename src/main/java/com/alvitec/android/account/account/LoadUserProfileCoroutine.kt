/*
 * Loads the user detail into the profile row. It shows a loading placeholder, fetches and saves
 * the detail on the IO dispatcher, and stores it on the view model. It then replaces the row with
 * either a display item that carries a completeness percentage or an error item.
 */
package com.alvitec.android.account.account

import kotlinx.coroutines.withContext
import app.network.result.ApiState
import app.user.usecase.GetAndSaveUserDetail

suspend fun loadUserProfile(viewModel: AccountViewModel) {
    // Without a profile row, the function returns before any network call. The index is only
    // reused for the placeholder, which is written before the first suspension.
    val index = viewModel.state.displayItems.indexOfFirst { it is ProfileItem2 }
    if (index == -1) return

    viewModel.modifyDisplayItems {
        it[index] = ProfileItem2("", "", 0, ProfileItem2.ProfileDisplayState.LOADING)
    }

    // Runs on the IO dispatcher, and the caller suspends until the ApiState arrives.
    val result = withContext(viewModel.ioDispatcher) {
        viewModel.getAndSaveUserDetail.executeCatching(GetAndSaveUserDetail.Params(true))
    }
    val profileItem: ProfileItem2 = when (result) {
        is ApiState.ErrorState -> ProfileItem2("", "", 0, ProfileItem2.ProfileDisplayState.ERROR)
        is ApiState.SuccessState.DataState -> {
            val userDetail = result.data
            // Only the data case updates viewModel.userDetail; an error or an empty result leaves
            // the previous value untouched.
            viewModel.userDetail = userDetail
            // Each filled profile field adds a quarter to the completeness.
            var complete = 0

            // The result ranges from 0 to 100. For example, a name and an image with birthday 0
            // and an empty biography give 50.
            if (userDetail.fullName.isNotEmpty()) complete += 25
            if (userDetail.image.isNotEmpty()) complete += 25
            if (userDetail.birthday != 0) complete += 25
            if (userDetail.biography.isNotEmpty()) complete += 25

            ProfileItem2(
                userDetail.fullName,
                userDetail.image,
                complete,
                ProfileItem2.ProfileDisplayState.DISPLAY_PROFILE
            )
        }
        is ApiState.SuccessState.EmptyState -> ProfileItem2("", "", 0, ProfileItem2.ProfileDisplayState.ERROR)
    }

    // The row is found again instead of reusing index, since the list may have changed while
    // suspended.
    viewModel.modifyDisplayItems { items ->
        val itemIndex = items.indexOfFirst { it is ProfileItem2 }
        if (itemIndex != -1) {
            items[itemIndex] = profileItem
        }
    }
}
